/*
 * Handles clicks whose handler needs only one captured object: two AccountFragment notices that
 * take a Context, and hiding the tips card, which takes a ConstraintLayout.
 */
package me.mystream.project.ui.account;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AccountContextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AccountContextClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The type the target must have depends on kind: 0 and 1 need a Context and everything
        // else a ConstraintLayout, and a mismatch throws ClassCastException at click time.
        switch (kind) {
            case 0:
                AccountFragment.showMultiAccountUnsupported((Context) target, view);
                break;
            case 1:
                AccountFragment.showDownloadUnsupported((Context) target, view);
                break;
            default:
                AccountFragment$onViewCreated$3$1.hideTipsCard((ConstraintLayout) target, view);
                break;
        }
    }
}
