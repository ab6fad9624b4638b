/*
 * Binds a screenshot_fragment tree to typed fields for its seven named children. Callers either
 * use inflate, which creates the tree from that layout and routes it into bind, or call bind
 * directly on a view they inflated themselves. Either way, bind fetches each id in declaration
 * order and throws on the first absent one, so a returned holder has every field set.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class ScreenshotFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgFeed;

    @NonNull
    public final Chip chActionDetails;

    @NonNull
    public final Chip chFeed;

    @NonNull
    public final MaterialCardView cvNews;

    @NonNull
    public final AppCompatImageView ivFeed;

    /**
     * The layout must hold a ReadMoreTextView under this id, since bind assigns the lookup
     * straight to that type.
     */
    @NonNull
    public final ReadMoreTextView tvFeedMessage;

    @NonNull
    public final MaterialTextView tvSwipe;

    /**
     * Private, so a holder can only come from bind, where each argument has been checked for null
     * first.
     */
    private ScreenshotFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgFeed, @NonNull Chip chActionDetails, @NonNull Chip chFeed, @NonNull MaterialCardView cvNews, @NonNull AppCompatImageView ivFeed, @NonNull ReadMoreTextView tvFeedMessage, @NonNull MaterialTextView tvSwipe) {
        this.rootView = rootView;
        this.bgFeed = bgFeed;
        this.chActionDetails = chActionDetails;
        this.chFeed = chFeed;
        this.cvNews = cvNews;
        this.ivFeed = ivFeed;
        this.tvFeedMessage = tvFeedMessage;
        this.tvSwipe = tvSwipe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenshotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attach, so the root is built without a parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenshotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied below rather than passed to inflate, which keeps root as the
        // returned view in both cases; with true, parent must not be null.
        View root = inflater.inflate(R.layout.screenshot_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenshotFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then holds the id that was not found.
        int id;
        // If tvFeedMessage were the only missing view, the six earlier lookups succeed and the
        // break leaves id equal to R.id.tvFeedMessage.
        missingId: {
            id = R.id.bgFeed;
            AppCompatImageView bgFeed = ViewBindings.findChildViewById(rootView, id);
            if (bgFeed == null) {
                break missingId;
            }

            id = R.id.chActionDetails;
            Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
            if (chActionDetails == null) {
                break missingId;
            }

            id = R.id.chFeed;
            Chip chFeed = ViewBindings.findChildViewById(rootView, id);
            if (chFeed == null) {
                break missingId;
            }

            id = R.id.cvNews;
            MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
            if (cvNews == null) {
                break missingId;
            }

            id = R.id.ivFeed;
            AppCompatImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
            if (ivFeed == null) {
                break missingId;
            }

            id = R.id.tvFeedMessage;
            ReadMoreTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedMessage == null) {
                break missingId;
            }

            id = R.id.tvSwipe;
            MaterialTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
            if (tvSwipe == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ScreenshotFragmentBinding((ConstraintLayout) rootView, bgFeed, chActionDetails, chFeed, cvNews, ivFeed, tvFeedMessage, tvSwipe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child surfaces at bind time as a NullPointerException whose message holds the
        // resource name of the absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
