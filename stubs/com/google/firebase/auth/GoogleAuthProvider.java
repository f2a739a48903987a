// Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase.auth), a library no
// registry serves.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    /** The access token is not kept: the stand-in checks the ID token alone. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
