/*
 * Routes clicks on the update screen to download or back handlers, casting its one untyped target
 * to what each kind needs.
 */
package me.mystream.project.ui.preferences;

/**
 * Click listener for the update screen, selected by kind.
 */
public final class PreferencesUpdateClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public PreferencesUpdateClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        // Kind 0 needs a LinearLayout and kind 1 a MaterialButton for the two download handlers;
        // any other kind needs the PreferencesUpdate and goes back.
        switch (kind) {
            case 0:
                DownloadSuccessUpdate.onSettingsDownloadClick((android.widget.LinearLayout) target,
                        view);
                break;
            case 1:
                DownloadSuccessUpdate.onDownloadButtonClick((com.google.android.material.button.MaterialButton) target,
                        view);
                break;
            default:
                PreferencesUpdate.onBackClick((PreferencesUpdate) target, view);
                break;
        }
    }
}
