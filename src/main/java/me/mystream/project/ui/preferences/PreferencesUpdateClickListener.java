package me.mystream.project.ui.preferences;

/**
 * Click listener for the update screen, selected by kind.
 */
public final class PreferencesUpdateClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Holds a LinearLayout for kind 0, a MaterialButton for kind 1, and the PreferencesUpdate
     * screen for any other kind.
     */
    public final Object target;

    public PreferencesUpdateClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        // A target of the wrong type for its kind fails only at click time, with a
        // ClassCastException.
        switch (kind) {
            case 0:
                PreferencesUpdate$refreshDownloadStatus$1$1$3.refreshDownloadStatus$lambda$6$lambda$5$lambda$3((android.widget.LinearLayout) target,
                        view);
                break;
            case 1:
                PreferencesUpdate$refreshDownloadStatus$1$1$3.refreshDownloadStatus$lambda$6$lambda$5$lambda$4((com.google.android.material.button.MaterialButton) target,
                        view);
                break;
            default:
                PreferencesUpdate.onViewCreated$lambda$0((PreferencesUpdate) target, view);
                break;
        }
    }
}
