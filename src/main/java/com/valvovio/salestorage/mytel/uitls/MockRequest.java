package com.valvovio.salestorage.mytel.uitls;

/**
 * Stands in for the server call that exchanges a one-key login token for the phone number.
 * The stand-in login SDK issues tokens of the form "phone:<number>".
 */
public class MockRequest {

    public static String getPhoneNumber(String token) {
        return token.substring(token.indexOf(':') + 1);
    }
}
