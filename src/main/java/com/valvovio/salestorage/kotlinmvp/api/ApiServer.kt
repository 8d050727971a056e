/*
 * Declares an empty singleton object with no members.
 */
package com.valvovio.salestorage.kotlinmvp.api

object ApiServer
