package com.mitavan.pool.classs;

/**
 * Reply of the token request; only the access token is read.
 */
public class User {
    /**
     * Filled by Gson from the reply's access_token key; it stays null when the key is absent.
     */
    String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
