/*
 * Wraps the view tree of the fragment_player_phone layout, whose root must be a ConstraintLayout,
 * and hands out typed references to its child views through public final fields. The flow always
 * ends in bind, either directly or through one of the two inflate overloads: bind looks up every
 * child by id, in a fixed order, and only then calls the private constructor. If any id is not
 * found, no instance is built and bind throws, naming the first absent id. The root view is stored
 * twice, as rootView and as playerBackgroundPhone, so getRoot() and that field return the same
 * object.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import me.mystream.project.R;

public final class FragmentPlayerPhoneBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot(); bind casts it to ConstraintLayout, so a
     * layout with any other root class fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field holds a child found by id in bind. None is null, because bind throws
     * instead of building a binding when a lookup fails.
     */
    @NonNull
    public final MaterialButton downloadButton;

    @NonNull
    public final TextView noLinksFound;

    /**
     * Not looked up by id: bind assigns the root itself here, so this is the same instance as
     * getRoot() and rootView.
     */
    @NonNull
    public final ConstraintLayout playerBackgroundPhone;

    @NonNull
    public final TextView playerDescription;

    @NonNull
    public final ImageView playerLoadingGoBack;

    @NonNull
    public final FrameLayout playerLoadingOverlay;

    @NonNull
    public final ImageView playerLoadingOverlayCover;

    @NonNull
    public final TextView playerMetaRatingAlternative;

    @NonNull
    public final LinearLayout playerMetaRatingHolder;

    @NonNull
    public final TextView playerMetaStatus2;

    @NonNull
    public final LinearLayout playerMetaStatusHolder;

    @NonNull
    public final ImageView playerMetaStatusIcon;

    @NonNull
    public final TextView playerMetaStudio;

    @NonNull
    public final LinearLayout playerMetaStudioHolder;

    @NonNull
    public final ImageView playerMetaStudioIcon;

    @NonNull
    public final TextView playerNextAiring;

    @NonNull
    public final TextView playerNextAiringTime;

    @NonNull
    public final TextView playerSubtitle;

    @NonNull
    public final ChipGroup playerTag;

    @NonNull
    public final TextView playerTitle;

    @NonNull
    public final FrameLayout playerTorrentInfo;

    /**
     * Media3 player surface from the layout; the binding only holds the reference and attaches no
     * player to it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RatingBar ratingStar;

    @NonNull
    public final LinearLayout resultCoverHolder;

    @NonNull
    public final LinearLayout resultEpisodesTabHolder;

    @NonNull
    public final LinearLayout resultNextAiringHolder;

    @NonNull
    public final FrameLayout resultPosterBackgroundHolder;

    @NonNull
    public final NestedScrollView resultScroll;

    @NonNull
    public final MaterialButton resultSource;

    /**
     * Typed as plain View, so any view class carrying the result_statusbar id satisfies the lookup
     * in bind.
     */
    @NonNull
    public final View resultStatusbar;

    @NonNull
    public final MaterialButton resultSubscribe;

    @NonNull
    public final TabLayout seasonTabLayout;

    @NonNull
    public final ViewPager2 seasonViewpager;

    @NonNull
    public final FrameLayout videoGoBackHolderHolder;

    @NonNull
    public final TextView videoTorrentProgress;

    @NonNull
    public final TextView videoTorrentSeeders;

    /**
     * Reached only from bind, after every lookup has succeeded. It stores the references as given
     * and performs no checks of its own.
     */
    private FragmentPlayerPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton downloadButton, @NonNull TextView noLinksFound,
            @NonNull ConstraintLayout playerBackgroundPhone, @NonNull TextView playerDescription,
            @NonNull ImageView playerLoadingGoBack, @NonNull FrameLayout playerLoadingOverlay,
            @NonNull ImageView playerLoadingOverlayCover,
            @NonNull TextView playerMetaRatingAlternative,
            @NonNull LinearLayout playerMetaRatingHolder, @NonNull TextView playerMetaStatus2,
            @NonNull LinearLayout playerMetaStatusHolder, @NonNull ImageView playerMetaStatusIcon,
            @NonNull TextView playerMetaStudio, @NonNull LinearLayout playerMetaStudioHolder,
            @NonNull ImageView playerMetaStudioIcon, @NonNull TextView playerNextAiring,
            @NonNull TextView playerNextAiringTime, @NonNull TextView playerSubtitle,
            @NonNull ChipGroup playerTag, @NonNull TextView playerTitle,
            @NonNull FrameLayout playerTorrentInfo, @NonNull PlayerView playerView,
            @NonNull RatingBar ratingStar, @NonNull LinearLayout resultCoverHolder,
            @NonNull LinearLayout resultEpisodesTabHolder,
            @NonNull LinearLayout resultNextAiringHolder,
            @NonNull FrameLayout resultPosterBackgroundHolder, @NonNull NestedScrollView resultScroll,
            @NonNull MaterialButton resultSource, @NonNull View resultStatusbar,
            @NonNull MaterialButton resultSubscribe, @NonNull TabLayout seasonTabLayout,
            @NonNull ViewPager2 seasonViewpager, @NonNull FrameLayout videoGoBackHolderHolder,
            @NonNull TextView videoTorrentProgress, @NonNull TextView videoTorrentSeeders) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.noLinksFound = noLinksFound;
        this.playerBackgroundPhone = playerBackgroundPhone;
        this.playerDescription = playerDescription;
        this.playerLoadingGoBack = playerLoadingGoBack;
        this.playerLoadingOverlay = playerLoadingOverlay;
        this.playerLoadingOverlayCover = playerLoadingOverlayCover;
        this.playerMetaRatingAlternative = playerMetaRatingAlternative;
        this.playerMetaRatingHolder = playerMetaRatingHolder;
        this.playerMetaStatus2 = playerMetaStatus2;
        this.playerMetaStatusHolder = playerMetaStatusHolder;
        this.playerMetaStatusIcon = playerMetaStatusIcon;
        this.playerMetaStudio = playerMetaStudio;
        this.playerMetaStudioHolder = playerMetaStudioHolder;
        this.playerMetaStudioIcon = playerMetaStudioIcon;
        this.playerNextAiring = playerNextAiring;
        this.playerNextAiringTime = playerNextAiringTime;
        this.playerSubtitle = playerSubtitle;
        this.playerTag = playerTag;
        this.playerTitle = playerTitle;
        this.playerTorrentInfo = playerTorrentInfo;
        this.playerView = playerView;
        this.ratingStar = ratingStar;
        this.resultCoverHolder = resultCoverHolder;
        this.resultEpisodesTabHolder = resultEpisodesTabHolder;
        this.resultNextAiringHolder = resultNextAiringHolder;
        this.resultPosterBackgroundHolder = resultPosterBackgroundHolder;
        this.resultScroll = resultScroll;
        this.resultSource = resultSource;
        this.resultStatusbar = resultStatusbar;
        this.resultSubscribe = resultSubscribe;
        this.seasonTabLayout = seasonTabLayout;
        this.seasonViewpager = seasonViewpager;
        this.videoGoBackHolderHolder = videoGoBackHolderHolder;
        this.videoTorrentProgress = videoTorrentProgress;
        this.videoTorrentSeeders = videoTorrentSeeders;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as playerBackgroundPhone; callers that change the root through either
        // reference see the change through the other.
        return rootView;
    }

    /**
     * Convenience overload for inflating with no parent and without attaching the result.
     */
    @NonNull
    public static FragmentPlayerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root, so the
        // layout_* attributes on the root element are not applied until some container later
        // assigns params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
     * because addView is called on it directly.
     */
    @NonNull
    public static FragmentPlayerPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, so the inflater returns the inflated root
        // rather than the parent. Parent is still passed so the root's layout params are built for
        // that container type.
        View root = inflater.inflate(R.layout.fragment_player_phone, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, which keeps root pointing at the layout's
            // own root, the view that bind expects.
            parent.addView(root);
        }
        // Binding runs on the inflated root, not on parent, so only views inside this layout are
        // searched.
        return bind(root);
    }

    /**
     * Accepts a view tree that was already inflated elsewhere and checks it against the layout's
     * expected children. Each lookup stores its id in id before searching, so a failure leaves id
     * naming that exact view. For example, if player_title is absent, the block exits with id
     * equal to R.id.player_title, the remaining lookups are skipped, and the exception message
     * names player_title.
     */
    @NonNull
    public static FragmentPlayerPhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Labeled block: each break jumps to the code after the block, and the only way out that
        // returns normally is the constructor call at its end.
        missingId: {
            id = R.id.download_button;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and yields null if nothing matches. A match of the wrong class fails with a
            // ClassCastException at this assignment rather than returning null.
            MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.no_links_found;
            TextView noLinksFound = ViewBindings.findChildViewById(rootView, id);
            if (noLinksFound == null) {
                break missingId;
            }

            // The root is taken directly instead of searched for, because findChildViewById does
            // not match the root view. This cast runs before the later lookups, so a
            // non-ConstraintLayout root fails here even if children are also missing.
            ConstraintLayout playerBackgroundPhone = (ConstraintLayout) rootView;

            id = R.id.player_description;
            TextView playerDescription = ViewBindings.findChildViewById(rootView, id);
            if (playerDescription == null) {
                break missingId;
            }

            id = R.id.player_loading_go_back;
            // Lookups proceed strictly in this order, so when several views are absent the
            // reported id is always the earliest one in this sequence.
            ImageView playerLoadingGoBack = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingGoBack == null) {
                break missingId;
            }

            id = R.id.player_loading_overlay;
            FrameLayout playerLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingOverlay == null) {
                break missingId;
            }

            id = R.id.player_loading_overlay_cover;
            ImageView playerLoadingOverlayCover = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingOverlayCover == null) {
                break missingId;
            }

            id = R.id.player_meta_rating_alternative;
            TextView playerMetaRatingAlternative = ViewBindings.findChildViewById(rootView, id);
            if (playerMetaRatingAlternative == null) {
                break missingId;
            }

            id = R.id.player_meta_rating_holder;
            LinearLayout playerMetaRatingHolder = ViewBindings.findChildViewById(rootView, id);
            if (playerMetaRatingHolder == null) {
                break missingId;
            }

            id = R.id.player_meta_status_2;
            TextView playerMetaStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (playerMetaStatus2 == null) {
                break missingId;
            }

            id = R.id.player_meta_status_holder;
            LinearLayout playerMetaStatusHolder = ViewBindings.findChildViewById(rootView, id);
            if (playerMetaStatusHolder == null) {
                break missingId;
            }

            id = R.id.player_meta_status_icon;
            ImageView playerMetaStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (playerMetaStatusIcon == null) {
                break missingId;
            }

            id = R.id.player_meta_studio;
            TextView playerMetaStudio = ViewBindings.findChildViewById(rootView, id);
            if (playerMetaStudio == null) {
                break missingId;
            }

            id = R.id.player_meta_studio_holder;
            LinearLayout playerMetaStudioHolder = ViewBindings.findChildViewById(rootView, id);
            if (playerMetaStudioHolder == null) {
                break missingId;
            }

            id = R.id.player_meta_studio_icon;
            ImageView playerMetaStudioIcon = ViewBindings.findChildViewById(rootView, id);
            if (playerMetaStudioIcon == null) {
                break missingId;
            }

            id = R.id.player_next_airing;
            TextView playerNextAiring = ViewBindings.findChildViewById(rootView, id);
            if (playerNextAiring == null) {
                break missingId;
            }

            id = R.id.player_next_airing_time;
            TextView playerNextAiringTime = ViewBindings.findChildViewById(rootView, id);
            if (playerNextAiringTime == null) {
                break missingId;
            }

            id = R.id.player_subtitle;
            TextView playerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (playerSubtitle == null) {
                break missingId;
            }

            id = R.id.player_tag;
            ChipGroup playerTag = ViewBindings.findChildViewById(rootView, id);
            if (playerTag == null) {
                break missingId;
            }

            id = R.id.player_title;
            TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerTitle == null) {
                break missingId;
            }

            id = R.id.player_torrent_info;
            FrameLayout playerTorrentInfo = ViewBindings.findChildViewById(rootView, id);
            if (playerTorrentInfo == null) {
                break missingId;
            }

            id = R.id.player_view;
            // A PlayerView is required like every other view here; a layout variant without it
            // cannot be bound by this class.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.rating_star;
            RatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar == null) {
                break missingId;
            }

            id = R.id.result_cover_holder;
            LinearLayout resultCoverHolder = ViewBindings.findChildViewById(rootView, id);
            if (resultCoverHolder == null) {
                break missingId;
            }

            id = R.id.result_episodes_tab_holder;
            LinearLayout resultEpisodesTabHolder = ViewBindings.findChildViewById(rootView, id);
            if (resultEpisodesTabHolder == null) {
                break missingId;
            }

            id = R.id.result_next_airing_holder;
            LinearLayout resultNextAiringHolder = ViewBindings.findChildViewById(rootView, id);
            if (resultNextAiringHolder == null) {
                break missingId;
            }

            id = R.id.result_poster_background_holder;
            FrameLayout resultPosterBackgroundHolder = ViewBindings.findChildViewById(rootView, id);
            if (resultPosterBackgroundHolder == null) {
                break missingId;
            }

            id = R.id.result_scroll;
            NestedScrollView resultScroll = ViewBindings.findChildViewById(rootView, id);
            if (resultScroll == null) {
                break missingId;
            }

            id = R.id.result_source;
            MaterialButton resultSource = ViewBindings.findChildViewById(rootView, id);
            if (resultSource == null) {
                break missingId;
            }

            id = R.id.result_statusbar;
            // The generic return type resolves to View here, so no subclass check narrows this
            // lookup.
            View resultStatusbar = ViewBindings.findChildViewById(rootView, id);
            if (resultStatusbar == null) {
                break missingId;
            }

            id = R.id.result_subscribe;
            MaterialButton resultSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (resultSubscribe == null) {
                break missingId;
            }

            id = R.id.season_tab_layout;
            TabLayout seasonTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (seasonTabLayout == null) {
                break missingId;
            }

            id = R.id.season_viewpager;
            ViewPager2 seasonViewpager = ViewBindings.findChildViewById(rootView, id);
            if (seasonViewpager == null) {
                break missingId;
            }

            id = R.id.video_go_back_holder_holder;
            // Same pattern as above: a null result ends the block with id still set to
            // video_go_back_holder_holder.
            FrameLayout videoGoBackHolderHolder = ViewBindings.findChildViewById(rootView, id);
            if (videoGoBackHolderHolder == null) {
                break missingId;
            }

            id = R.id.video_torrent_progress;
            TextView videoTorrentProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoTorrentProgress == null) {
                break missingId;
            }

            id = R.id.video_torrent_seeders;
            // Last required lookup; after it succeeds, every local passed to the constructor below
            // is known to be non-null.
            TextView videoTorrentSeeders = ViewBindings.findChildViewById(rootView, id);
            if (videoTorrentSeeders == null) {
                break missingId;
            }

            // rootView is cast again here, giving the same object already assigned to
            // playerBackgroundPhone, so both constructor arguments point at the root.
            return new FragmentPlayerPhoneBinding((ConstraintLayout) rootView, downloadButton,
                    noLinksFound, playerBackgroundPhone, playerDescription, playerLoadingGoBack,
                    playerLoadingOverlay, playerLoadingOverlayCover, playerMetaRatingAlternative,
                    playerMetaRatingHolder, playerMetaStatus2, playerMetaStatusHolder,
                    playerMetaStatusIcon, playerMetaStudio, playerMetaStudioHolder,
                    playerMetaStudioIcon, playerNextAiring, playerNextAiringTime, playerSubtitle,
                    playerTag, playerTitle, playerTorrentInfo, playerView, ratingStar,
                    resultCoverHolder, resultEpisodesTabHolder, resultNextAiringHolder,
                    resultPosterBackgroundHolder, resultScroll, resultSource, resultStatusbar,
                    resultSubscribe, seasonTabLayout, seasonViewpager, videoGoBackHolderHolder,
                    videoTorrentProgress, videoTorrentSeeders);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        // getResourceName turns the numeric id into the package:type/entry form, such as
        // <package>:id/player_title, making the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so every caller either gets a complete binding or an
        // unchecked exception. The message is the fixed prefix joined with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
