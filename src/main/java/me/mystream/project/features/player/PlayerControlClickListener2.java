/*
 * One click listener class serves thirty fragment controls: the `kind` set at construction picks
 * the handler, and each handler gets the bound `PlayerFragment` and the clicked view. Kind 0 goes
 * to `onDownloadClicked` in `PlayerFragment$setDownloadFunc$1`. Kinds 1 through 28 map one to one
 * onto `onControlClick1` through `onControlClick28`, and any other value ends at
 * `onControlClick29`.
 */
package me.mystream.project.features.player;

import android.view.View;

public final class PlayerControlClickListener2 implements View.OnClickListener {
    // Selects which control handler receives the click.
    public final int kind;
    /**
     * The fragment is fixed per instance, so one listener reused on several views gives them all
     * the same fragment and handler; only the clicked view tells them apart.
     */
    public final PlayerFragment fragment;

    /**
     * Kind is not checked; any value outside 0 to 28, including a negative one, selects
     * `onControlClick29`.
     */
    public PlayerControlClickListener2(PlayerFragment playerFragment, int i) {
        this.kind = i;
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (this.kind) {
            // Kind 0 is the only case that goes to `PlayerFragment$setDownloadFunc$1` rather than
            // to `PlayerFragment`.
            case 0:
                PlayerFragment$setDownloadFunc$1.onDownloadClicked(this.fragment, view);
                return;
            case 1:
                PlayerFragment.onControlClick1(this.fragment, view);
                return;
            case 2:
                PlayerFragment.onControlClick2(this.fragment, view);
                return;
            case 3:
                PlayerFragment.onControlClick3(this.fragment, view);
                return;
            case 4:
                PlayerFragment.onControlClick4(this.fragment, view);
                return;
            case 5:
                PlayerFragment.onControlClick5(this.fragment, view);
                return;
            case 6:
                PlayerFragment.onControlClick6(this.fragment, view);
                return;
            case 7:
                PlayerFragment.onControlClick7(this.fragment, view);
                return;
            case 8:
                PlayerFragment.onControlClick8(this.fragment, view);
                return;
            case 9:
                PlayerFragment.onControlClick9(this.fragment, view);
                return;
            case 10:
                PlayerFragment.onControlClick10(this.fragment, view);
                return;
            case 11:
                PlayerFragment.onControlClick11(this.fragment, view);
                return;
            case 12:
                PlayerFragment.onControlClick12(this.fragment, view);
                return;
            case 13:
                PlayerFragment.onControlClick13(this.fragment, view);
                return;
            case 14:
                PlayerFragment.onControlClick14(this.fragment, view);
                return;
            case 15:
                PlayerFragment.onControlClick15(this.fragment, view);
                return;
            case 16:
                PlayerFragment.onControlClick16(this.fragment, view);
                return;
            case 17:
                PlayerFragment.onControlClick17(this.fragment, view);
                return;
            case 18:
                PlayerFragment.onControlClick18(this.fragment, view);
                return;
            case 19:
                PlayerFragment.onControlClick19(this.fragment, view);
                return;
            case 20:
                PlayerFragment.onControlClick20(this.fragment, view);
                return;
            case 21:
                PlayerFragment.onControlClick21(this.fragment, view);
                return;
            case 22:
                PlayerFragment.onControlClick22(this.fragment, view);
                return;
            case 23:
                PlayerFragment.onControlClick23(this.fragment, view);
                return;
            case 24:
                PlayerFragment.onControlClick24(this.fragment, view);
                return;
            case 25:
                PlayerFragment.onControlClick25(this.fragment, view);
                return;
            case 26:
                PlayerFragment.onControlClick26(this.fragment, view);
                return;
            case 27:
                PlayerFragment.onControlClick27(this.fragment, view);
                return;
            case 28:
                PlayerFragment.onControlClick28(this.fragment, view);
                return;
            // For example, kind 29 and kind 42 both reach this handler, because default catches
            // every value that has no case of its own.
            default:
                PlayerFragment.onControlClick29(this.fragment, view);
                return;
        }
    }
}
