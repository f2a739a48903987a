/*
 * Forwards view clicks in the preferences fragment to either its back or its update handler,
 * chosen by kind.
 */
package me.mystream.project.ui.preferences;

/**
 * View click listener for the preferences fragment, selected by kind.
 */
public final class PreferencesFragmentClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final PreferencesFragment fragment;

    public PreferencesFragmentClickListener(PreferencesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        // Kind 0 calls the back handler; any other value, not just 1, calls the update handler,
        // each receiving the clicked view.
        switch (kind) {
            case 0:
                PreferencesFragment.onBackClick(fragment, view);
                break;
            default:
                PreferencesFragment.onUpdateClick(fragment, view);
                break;
        }
    }
}
