/*
 * Static entry points for authentication sync, where syncAuth passes its argument straight to
 * checkAuth.
 */
package me.mystream.project.sync;

public abstract class AuthSyncHelper {
    public static void checkAuth(AuthAPI api) {
    }

    public static void syncAuth(AuthAPI api_data) {
        checkAuth(api_data);
    }
}
