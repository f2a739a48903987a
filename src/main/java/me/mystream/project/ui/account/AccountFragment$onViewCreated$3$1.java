package me.mystream.project.ui.account;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.mystream.project.AcraApplication;
import me.mystream.project.ui.TipsLayout;

/**
 * The account tips card's close button in AccountFragment, for AccountContextClickListener (any
 * kind but 0 and 1), which names it.
 */
public final class AccountFragment$onViewCreated$3$1 {
    private AccountFragment$onViewCreated$3$1() {
    }

    /** Hides the card and remembers the dismissal, so the card is not shown again. */
    public static void hideTipsCard(ConstraintLayout tipsCard, View view) {
        TipsLayout.INSTANCE.hideTipsCard(tipsCard);
        AcraApplication.Companion.setKey("tips", "library_tips", false);
    }
}
