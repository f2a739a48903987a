/*
 * Binds a click on a view inside a CustomSwitchPreference to one of its two static switch
 * handlers, with kind picking the handler and the preference passed along.
 */
package me.mystream.project.ui;

import android.view.View;

public final class PreferenceClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomSwitchPreference preference;

    public PreferenceClickListener(CustomSwitchPreference preference, int i) {
        this.kind = i;
        this.preference = preference;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the checked handler, and all other values go to the click handler.
        switch (kind) {
            case 0:
                CustomSwitchPreference.onSwitchCheckedListener(preference, view);
                break;
            default:
                CustomSwitchPreference.onSwitchClickListener(preference, view);
                break;
        }
    }
}
