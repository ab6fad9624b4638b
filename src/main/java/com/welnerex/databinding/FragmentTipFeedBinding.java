/*
 * Holds typed references to the views of the fragment_tip_feed layout so callers can reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and hands
 * its root to bind, or from calling bind directly on a root that is already inflated. bind looks
 * up each required child by id in a fixed order and builds the object only when every one is
 * found. Otherwise it throws with the name of the first missing id. The root must itself be a
 * ConstraintLayout, and it is exposed both through getRoot and through the cvPoll field.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

/**
 * Every public field is final and set once by the private constructor, so an instance never
 * changes which views it points to. The only way to build one is through bind, which inflate also
 * calls.
 */
public final class FragmentTipFeedBinding implements ViewBinding {
    /**
     * The top view passed to bind. It is the same object as cvPoll, because bind uses the root for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btCoinDetails;

    @NonNull
    public final MaterialButton btEnroll;

    @NonNull
    public final Chip chActionDetails;

    @NonNull
    public final ImageView coinThumbnail;

    @NonNull
    public final MaterialCardView cvNews;

    /**
     * Not looked up among the children: bind assigns the root view itself here, so this field
     * always refers to the same ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout cvPoll;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView hourLeft;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final TextView labelBuySellPrice;

    @NonNull
    public final TextView labelExpectedGain;

    @NonNull
    public final TextView labelSell;

    @NonNull
    public final TextView labelStopLoss;

    @NonNull
    public final TextView labelTargetPrice;

    @NonNull
    public final LinearLayout lytSummary;

    @NonNull
    public final ConstraintLayout pricePanel;

    @NonNull
    public final ConstraintLayout selectCoinPanel;

    @NonNull
    public final TextView targetMissed;

    @NonNull
    public final LinearLayout timeLeft;

    @NonNull
    public final TextView tipClosed;

    @NonNull
    public final TextView txtBottomText;

    @NonNull
    public final TextView txtBuySellPrice;

    @NonNull
    public final TextView txtCurrentGain;

    @NonNull
    public final TextView txtCurrentPrice;

    @NonNull
    public final TextView txtExpectedGain;

    @NonNull
    public final TextView txtMarketCap;

    @NonNull
    public final TextView txtPostedOn;

    @NonNull
    public final TextView txtStopLoss;

    @NonNull
    public final TextView txtSubtitle;

    /**
     * Declared as ReadMoreTextView rather than TextView, so bind requires the view under this id
     * to be that class, or the assignment there fails.
     */
    @NonNull
    public final ReadMoreTextView txtSummary;

    @NonNull
    public final TextView txtTargetPrice;

    @NonNull
    public final TextView txtTitle;

    /**
     * Takes the views in the same order as the fields, and bind passes them by position.
     * Reordering these parameters without matching the call in bind would silently swap views of
     * the same type, such as two TextViews, with no compile error.
     */
    private FragmentTipFeedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btCoinDetails,
            @NonNull MaterialButton btEnroll, @NonNull Chip chActionDetails, @NonNull ImageView coinThumbnail,
            @NonNull MaterialCardView cvNews, @NonNull ConstraintLayout cvPoll, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull TextView hourLeft, @NonNull AppCompatImageView ivInfo,
            @NonNull TextView labelBuySellPrice, @NonNull TextView labelExpectedGain, @NonNull TextView labelSell,
            @NonNull TextView labelStopLoss, @NonNull TextView labelTargetPrice, @NonNull LinearLayout lytSummary,
            @NonNull ConstraintLayout pricePanel, @NonNull ConstraintLayout selectCoinPanel,
            @NonNull TextView targetMissed, @NonNull LinearLayout timeLeft, @NonNull TextView tipClosed,
            @NonNull TextView txtBottomText, @NonNull TextView txtBuySellPrice, @NonNull TextView txtCurrentGain,
            @NonNull TextView txtCurrentPrice, @NonNull TextView txtExpectedGain, @NonNull TextView txtMarketCap,
            @NonNull TextView txtPostedOn, @NonNull TextView txtStopLoss, @NonNull TextView txtSubtitle,
            @NonNull ReadMoreTextView txtSummary, @NonNull TextView txtTargetPrice, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btCoinDetails = btCoinDetails;
        this.btEnroll = btEnroll;
        this.chActionDetails = chActionDetails;
        this.coinThumbnail = coinThumbnail;
        this.cvNews = cvNews;
        this.cvPoll = cvPoll;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.hourLeft = hourLeft;
        this.ivInfo = ivInfo;
        this.labelBuySellPrice = labelBuySellPrice;
        this.labelExpectedGain = labelExpectedGain;
        this.labelSell = labelSell;
        this.labelStopLoss = labelStopLoss;
        this.labelTargetPrice = labelTargetPrice;
        this.lytSummary = lytSummary;
        this.pricePanel = pricePanel;
        this.selectCoinPanel = selectCoinPanel;
        this.targetMissed = targetMissed;
        this.timeLeft = timeLeft;
        this.tipClosed = tipClosed;
        this.txtBottomText = txtBottomText;
        this.txtBuySellPrice = txtBuySellPrice;
        this.txtCurrentGain = txtCurrentGain;
        this.txtCurrentPrice = txtCurrentPrice;
        this.txtExpectedGain = txtExpectedGain;
        this.txtMarketCap = txtMarketCap;
        this.txtPostedOn = txtPostedOn;
        this.txtStopLoss = txtStopLoss;
        this.txtSubtitle = txtSubtitle;
        this.txtSummary = txtSummary;
        this.txtTargetPrice = txtTargetPrice;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the ConstraintLayout handed to bind. When the instance came from inflate with
     * attachToParent true, that view is already a child of the given parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTipFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater builds no layout params for the root from a parent,
        // and the root's own layout_* attributes are dropped. The returned root is not attached
        // anywhere, and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTipFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so the returned view is
        // the layout's root rather than parent. Parent is still passed so the inflater can create
        // layout params that suit it.
        View root = inflater.inflate(R.layout.fragment_tip_feed, parent, false);
        // Attachment is done by hand here instead of by the inflater. When attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks a required view, bind throws. With attachToParent true, the root has
        // already been added to parent by that point.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains all the required ids, not only one inflated by this
     * class. The root must be a ConstraintLayout, because it is cast for both cvPoll and the root
     * field.
     */
    @NonNull
    public static FragmentTipFeedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup can leave through break with id recording which lookup failed. The success
        // path returns from inside the block, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in field order, and when several views are missing only the first in
            // this order is reported. For example, if both hourLeft and txtTitle are absent, the
            // search stops at hourLeft and the message names hourLeft.
            id = R.id.btCoinDetails;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id. The result is cast to the declared type on assignment, so a view with the right
            // id but the wrong class fails with ClassCastException instead of the missing-view
            // error.
            MaterialButton btCoinDetails = ViewBindings.findChildViewById(rootView, id);
            if (btCoinDetails == null) {
                break missingId;
            }

            id = R.id.btEnroll;
            MaterialButton btEnroll = ViewBindings.findChildViewById(rootView, id);
            if (btEnroll == null) {
                break missingId;
            }

            id = R.id.chActionDetails;
            Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
            if (chActionDetails == null) {
                break missingId;
            }

            id = R.id.coinThumbnail;
            ImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (coinThumbnail == null) {
                break missingId;
            }

            id = R.id.cvNews;
            MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
            if (cvNews == null) {
                break missingId;
            }

            // No id is set and no null check is made: the root is cast directly. A root that is
            // not a ConstraintLayout therefore throws ClassCastException here, after the five
            // earlier lookups have succeeded.
            ConstraintLayout cvPoll = (ConstraintLayout) rootView;

            // The two Guidelines are required like any other view, so removing either from the
            // layout makes bind throw even though they draw nothing.
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.hourLeft;
            TextView hourLeft = ViewBindings.findChildViewById(rootView, id);
            if (hourLeft == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.labelBuySellPrice;
            TextView labelBuySellPrice = ViewBindings.findChildViewById(rootView, id);
            if (labelBuySellPrice == null) {
                break missingId;
            }

            id = R.id.labelExpectedGain;
            TextView labelExpectedGain = ViewBindings.findChildViewById(rootView, id);
            if (labelExpectedGain == null) {
                break missingId;
            }

            id = R.id.labelSell;
            TextView labelSell = ViewBindings.findChildViewById(rootView, id);
            if (labelSell == null) {
                break missingId;
            }

            id = R.id.labelStopLoss;
            TextView labelStopLoss = ViewBindings.findChildViewById(rootView, id);
            if (labelStopLoss == null) {
                break missingId;
            }

            id = R.id.labelTargetPrice;
            TextView labelTargetPrice = ViewBindings.findChildViewById(rootView, id);
            if (labelTargetPrice == null) {
                break missingId;
            }

            id = R.id.lytSummary;
            LinearLayout lytSummary = ViewBindings.findChildViewById(rootView, id);
            if (lytSummary == null) {
                break missingId;
            }

            id = R.id.pricePanel;
            ConstraintLayout pricePanel = ViewBindings.findChildViewById(rootView, id);
            if (pricePanel == null) {
                break missingId;
            }

            id = R.id.selectCoinPanel;
            ConstraintLayout selectCoinPanel = ViewBindings.findChildViewById(rootView, id);
            if (selectCoinPanel == null) {
                break missingId;
            }

            id = R.id.targetMissed;
            TextView targetMissed = ViewBindings.findChildViewById(rootView, id);
            if (targetMissed == null) {
                break missingId;
            }

            id = R.id.timeLeft;
            LinearLayout timeLeft = ViewBindings.findChildViewById(rootView, id);
            if (timeLeft == null) {
                break missingId;
            }

            id = R.id.tipClosed;
            TextView tipClosed = ViewBindings.findChildViewById(rootView, id);
            if (tipClosed == null) {
                break missingId;
            }

            id = R.id.txtBottomText;
            TextView txtBottomText = ViewBindings.findChildViewById(rootView, id);
            if (txtBottomText == null) {
                break missingId;
            }

            id = R.id.txtBuySellPrice;
            TextView txtBuySellPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtBuySellPrice == null) {
                break missingId;
            }

            id = R.id.txtCurrentGain;
            TextView txtCurrentGain = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentGain == null) {
                break missingId;
            }

            id = R.id.txtCurrentPrice;
            TextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentPrice == null) {
                break missingId;
            }

            id = R.id.txtExpectedGain;
            TextView txtExpectedGain = ViewBindings.findChildViewById(rootView, id);
            if (txtExpectedGain == null) {
                break missingId;
            }

            id = R.id.txtMarketCap;
            TextView txtMarketCap = ViewBindings.findChildViewById(rootView, id);
            if (txtMarketCap == null) {
                break missingId;
            }

            id = R.id.txtPostedOn;
            TextView txtPostedOn = ViewBindings.findChildViewById(rootView, id);
            if (txtPostedOn == null) {
                break missingId;
            }

            id = R.id.txtStopLoss;
            TextView txtStopLoss = ViewBindings.findChildViewById(rootView, id);
            if (txtStopLoss == null) {
                break missingId;
            }

            id = R.id.txtSubtitle;
            TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            // Found by id like the others, but the cast on assignment also demands the
            // ReadMoreTextView class, so a plain TextView with this id fails here.
            id = R.id.txtSummary;
            ReadMoreTextView txtSummary = ViewBindings.findChildViewById(rootView, id);
            if (txtSummary == null) {
                break missingId;
            }

            id = R.id.txtTargetPrice;
            TextView txtTargetPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtTargetPrice == null) {
                break missingId;
            }

            // The last required lookup. Reaching the return below means all 33 child views were
            // found, and the root has been taken as cvPoll.
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter and passed alongside cvPoll, so
            // both fields end up holding the same object.
            return new FragmentTipFeedBinding((ConstraintLayout) rootView, btCoinDetails, btEnroll, chActionDetails,
                    coinThumbnail, cvNews, cvPoll, guideline1, guideline2, hourLeft, ivInfo, labelBuySellPrice,
                    labelExpectedGain, labelSell, labelStopLoss, labelTargetPrice, lytSummary, pricePanel,
                    selectCoinPanel, targetMissed, timeLeft, tipClosed, txtBottomText, txtBuySellPrice, txtCurrentGain,
                    txtCurrentPrice, txtExpectedGain, txtMarketCap, txtPostedOn, txtStopLoss, txtSubtitle, txtSummary,
                    txtTargetPrice, txtTitle);
        }
        // Only reached through a break, so id always holds the resource id of the first required
        // view that was not found. getResourceName gives the full name in package:type/entry form,
        // such as "com.welnerex:id/btEnroll".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate or bind are not forced to
        // handle it. It reaches them directly whenever the layout and this class disagree on the
        // required ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
