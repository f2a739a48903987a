// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth), a library no registry
// serves.
package com.google.firebase.auth;

/** The outcome of a sign-in: the user it signed in. */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
