/*
 * Runnable that keeps three values and, when run, casts them for one of four static calls that
 * show results or messages or handle an intent URL.
 */
package me.mystream.project;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;

import me.mystream.project.utils.ui.UiText;

/** Runnable that captures three values for the action selected by {@code kind}. */
public final class CoroutineRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public CoroutineRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 to 2 takes the default branch, which reads first and second as
        // FragmentActivity and third as a String.
        switch (this.kind) {
            case 0:
                AppIntentLoader.showResults((CoroutineScope) this.first, (FragmentActivity) this.second, (LoadDataResponse) this.third);
                break;
            case 1:
                CommonActivity.showMessage((Activity) this.first, (String) this.second, (Integer) this.third);
                break;
            case 2:
                CommonActivity.showUiTextMessage((Activity) this.first, (UiText) this.second, (Integer) this.third);
                break;
            default:
                // Arguments go out as second, first, third, which undoes the swap made in the
                // three-argument constructor: new CoroutineRunnable(x, y, url) stores x in second
                // and y in first, so handleIntentUrl receives x, y, url.
                MainActivity.Companion.handleIntentUrl((FragmentActivity) this.second, (FragmentActivity) this.first, (String) this.third);
                break;
        }
    }

    /**
     * Fixes kind 3 so that run takes the default branch.
     */
    public CoroutineRunnable(FragmentActivity fragmentActivity, FragmentActivity fragmentActivity2, String str) {
        this.kind = 3;
        this.second = fragmentActivity;
        this.first = fragmentActivity2;
        this.third = str;
    }
}
