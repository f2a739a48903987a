// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth), a library no registry
// serves.
package com.google.firebase.auth;

/** A Google ID token handed to {@link FirebaseAuth#signInWithCredential}. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
