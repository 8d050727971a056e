/*
 * Holds request paths; LOGIN has no leading slash and, being a var, can be reassigned at runtime.
 */
package com.valvovio.salestorage.kotlinmvp.api

object ConsUrl {

    var LOGIN = "api/passwordLogin"

}
