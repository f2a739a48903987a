// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth), a library no registry
// serves.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A signed-in account; its ID token is the one a credential must carry to sign it in. */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final boolean emailVerified;
    private final String idToken;

    /** For tests: the account that {@link FirebaseAuth#setCurrentUser} makes known. */
    public FirebaseUser(String uid, String email, String displayName, Uri photoUrl,
                        boolean emailVerified, String idToken) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.emailVerified = emailVerified;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /** The token never expires here, so forceRefresh changes nothing. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    String idToken() {
        return idToken;
    }
}
