// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth), a library no registry
// serves. There is no sign-in server: it knows only the user a test sets.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** For tests only: the user that is signed in, or null for none. */
    public void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    /** Succeeds only for the ID token of the user a test set; any other credential fails. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        FirebaseUser user = currentUser;
        if (user != null && credential.idToken != null && credential.idToken.equals(user.idToken())) {
            source.setResult(new AuthResult(user));
        } else {
            source.setException(new IllegalArgumentException("The credential cannot be checked"));
        }
        return source.getTask();
    }
}
