/*
 * Activity result callback that hands a result back to its FragmentWebCast, with kind deciding
 * both the handler and how the untyped result is cast.
 */
package me.mystream.project.ui.cast;

import androidx.activity.result.ActivityResultCallback;

import com.journeyapps.barcodescanner.ScanIntentResult;

public final class ResultDispatcher implements ActivityResultCallback {
    public final FragmentWebCast cast;
    public final int kind;

    public ResultDispatcher(FragmentWebCast cast, int kind) {
        super();
        this.kind = kind;
        this.cast = cast;
    }

    @Override
    public final void onActivityResult(java.lang.Object obj) {
        // Kind 0 expects a ScanIntentResult and any other kind a Boolean; registering with the
        // wrong kind makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentWebCast.onScanResult(this.cast, (ScanIntentResult) obj);
                break;
            default:
                FragmentWebCast.onCameraPermissionResult(this.cast, (Boolean) obj);
                break;
        }
    }
}
