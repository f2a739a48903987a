// Stand-in for Firebase Auth's GetTokenResult (com.google.firebase.auth), a library no registry
// serves.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
