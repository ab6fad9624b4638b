/*
 * Holds typed references to the views of the sahifolio_fragment layout so callers can reach them
 * without their own id lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root they already
 * have. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that view's resource name. Only when all are found does it call the
 * private constructor. The fields are final, so a binding stays tied to that one view tree for its
 * lifetime.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * refers to a view that bind found, and getRoot returns the view bind was given, cast to
 * ConstraintLayout.
 */
public final class SahifolioFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot to satisfy ViewBinding; it is the object passed to bind
   * itself, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first view bind looks up, so when several required views are absent, the exception names
   * this one.
   */
  @NonNull
  public final MaterialTextView TransactionsTitle;

  @NonNull
  public final ConstraintLayout clInvest;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final MaterialCardView cvPoints;

  @NonNull
  public final MaterialCardView cvSahifolioDetails;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so showing or
   * hiding the group changes them together, and a visibility set on one of those views alone can
   * be overridden by the group when layout runs.
   */
  @NonNull
  public final Group gpWhatsappShare;

  @NonNull
  public final Group groupOnboarding;

  @NonNull
  public final Group groupUnlockTimer;

  /**
   * Guidelines draw nothing; they only give constraint anchors, so moving one through its layout
   * params shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivCoinList;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShareBackground;

  /**
   * Compose content is not part of the XML-inflated tree, so this view shows nothing until content
   * is supplied to it with setContent.
   */
  @NonNull
  public final ComposeView lytSahifolioLocked;

  /**
   * Found by id through findChildViewById like the other children, separately from the root object
   * handed to bind.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton mbInvest;

  /**
   * Typed as MaterialTextView, not MaterialButton like mbInvest and mbShare, so only text view
   * methods are available on it without a cast.
   */
  @NonNull
  public final MaterialTextView mbLearnMore;

  @NonNull
  public final MaterialButton mbShare;

  @NonNull
  public final MaterialTextView mtAvailable;

  @NonNull
  public final MaterialTextView mtCurrent;

  @NonNull
  public final MaterialTextView mtCurrentValue;

  /**
   * Distinct from mtCurrentValue; the two names differ only by the trailing s, so check the id in
   * the layout before choosing one.
   */
  @NonNull
  public final MaterialTextView mtCurrentValues;

  @NonNull
  public final MaterialTextView mtInvested;

  @NonNull
  public final MaterialTextView mtInvestedCoins;

  @NonNull
  public final MaterialTextView mtInvestedValue;

  @NonNull
  public final MaterialTextView mtOneDayGain;

  @NonNull
  public final MaterialTextView mtOneDayGainValue;

  @NonNull
  public final MaterialTextView mtOverallGain;

  @NonNull
  public final MaterialTextView mtOverallGainValue;

  @NonNull
  public final MaterialTextView mtPoints;

  @NonNull
  public final MaterialTextView mtValueText;

  /**
   * Bound from the id nested_scroll_view, the only field whose name differs from its id, so
   * searching the layout for nestedScrollView finds nothing.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCoins;

  @NonNull
  public final AppCompatImageView transactionArrow;

  @NonNull
  public final MaterialTextView tvSahifolioDesc;

  @NonNull
  public final MaterialTextView tvSahifolioTitle;

  @NonNull
  public final AppCompatTextView txtUnlockTimerDesc;

  @NonNull
  public final MaterialTextView txtUnlockTimerVal;

  /**
   * The four trailing fields are plain Views, so callers get only View methods on them, such as
   * visibility or background changes.
   */
  @NonNull
  public final View viewContainer;

  @NonNull
  public final View viewLinePoints;

  @NonNull
  public final View viewSahifolio;

  @NonNull
  public final View viewUnlockTimer;

  /**
   * Only stores the references and checks nothing itself; it relies on bind to have rejected every
   * null before calling it.
   */
  private SahifolioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView TransactionsTitle, @NonNull ConstraintLayout clInvest,
      @NonNull ConstraintLayout clShare, @NonNull MaterialCardView cvPoints,
      @NonNull MaterialCardView cvSahifolioDetails, @NonNull Group gpWhatsappShare,
      @NonNull Group groupOnboarding, @NonNull Group groupUnlockTimer, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivCoinList, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivShareBackground, @NonNull ComposeView lytSahifolioLocked,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialButton mbInvest,
      @NonNull MaterialTextView mbLearnMore, @NonNull MaterialButton mbShare,
      @NonNull MaterialTextView mtAvailable, @NonNull MaterialTextView mtCurrent,
      @NonNull MaterialTextView mtCurrentValue, @NonNull MaterialTextView mtCurrentValues,
      @NonNull MaterialTextView mtInvested, @NonNull MaterialTextView mtInvestedCoins,
      @NonNull MaterialTextView mtInvestedValue, @NonNull MaterialTextView mtOneDayGain,
      @NonNull MaterialTextView mtOneDayGainValue, @NonNull MaterialTextView mtOverallGain,
      @NonNull MaterialTextView mtOverallGainValue, @NonNull MaterialTextView mtPoints,
      @NonNull MaterialTextView mtValueText, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCoins,
      @NonNull AppCompatImageView transactionArrow, @NonNull MaterialTextView tvSahifolioDesc,
      @NonNull MaterialTextView tvSahifolioTitle, @NonNull AppCompatTextView txtUnlockTimerDesc,
      @NonNull MaterialTextView txtUnlockTimerVal, @NonNull View viewContainer,
      @NonNull View viewLinePoints, @NonNull View viewSahifolio, @NonNull View viewUnlockTimer) {
    this.rootView = rootView;
    this.TransactionsTitle = TransactionsTitle;
    this.clInvest = clInvest;
    this.clShare = clShare;
    this.cvPoints = cvPoints;
    this.cvSahifolioDetails = cvSahifolioDetails;
    this.gpWhatsappShare = gpWhatsappShare;
    this.groupOnboarding = groupOnboarding;
    this.groupUnlockTimer = groupUnlockTimer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivCoinList = ivCoinList;
    this.ivShare = ivShare;
    this.ivShareBackground = ivShareBackground;
    this.lytSahifolioLocked = lytSahifolioLocked;
    this.mainLayout = mainLayout;
    this.mbInvest = mbInvest;
    this.mbLearnMore = mbLearnMore;
    this.mbShare = mbShare;
    this.mtAvailable = mtAvailable;
    this.mtCurrent = mtCurrent;
    this.mtCurrentValue = mtCurrentValue;
    this.mtCurrentValues = mtCurrentValues;
    this.mtInvested = mtInvested;
    this.mtInvestedCoins = mtInvestedCoins;
    this.mtInvestedValue = mtInvestedValue;
    this.mtOneDayGain = mtOneDayGain;
    this.mtOneDayGainValue = mtOneDayGainValue;
    this.mtOverallGain = mtOverallGain;
    this.mtOverallGainValue = mtOverallGainValue;
    this.mtPoints = mtPoints;
    this.mtValueText = mtValueText;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvCoins = rvCoins;
    this.transactionArrow = transactionArrow;
    this.tvSahifolioDesc = tvSahifolioDesc;
    this.tvSahifolioTitle = tvSahifolioTitle;
    this.txtUnlockTimerDesc = txtUnlockTimerDesc;
    this.txtUnlockTimerVal = txtUnlockTimerVal;
    this.viewContainer = viewContainer;
    this.viewLinePoints = viewLinePoints;
    this.viewSahifolio = viewSahifolio;
    this.viewUnlockTimer = viewUnlockTimer;
  }

  /**
   * Returns the view given to bind; after inflate with attachToParent false it has no parent yet,
   * so the caller must add it to a hierarchy, for example by returning it from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element that need a parent to
   * resolve against are not applied, and the root is left unattached.
   */
  @NonNull
  public static SahifolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params suited to that parent, but always
   * passes false for attaching, so inflate returns the layout's own root instead of the parent;
   * attaching is then done by addView.
   */
  @NonNull
  public static SahifolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sahifolio_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all required ids; the root itself must be a
   * ConstraintLayout, which only the cast at the end checks, throwing ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public static SahifolioFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block is the only way to reach the code after it, because the
    // block otherwise ends in return; at that point id holds the id of the lookup that failed.
    missingId: {
      id = R.id.TransactionsTitle;
      // findChildViewById returns null when no view with the id is found; its return type is
      // generic, so the assignment also casts, and a view of another class under this id fails
      // with ClassCastException instead of yielding null.
      MaterialTextView TransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TransactionsTitle == null) {
        break missingId;
      }

      id = R.id.clInvest;
      ConstraintLayout clInvest = ViewBindings.findChildViewById(rootView, id);
      if (clInvest == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cvPoints;
      MaterialCardView cvPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvPoints == null) {
        break missingId;
      }

      id = R.id.cvSahifolioDetails;
      MaterialCardView cvSahifolioDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvSahifolioDetails == null) {
        break missingId;
      }

      id = R.id.gpWhatsappShare;
      Group gpWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (gpWhatsappShare == null) {
        break missingId;
      }

      id = R.id.groupOnboarding;
      Group groupOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (groupOnboarding == null) {
        break missingId;
      }

      id = R.id.groupUnlockTimer;
      Group groupUnlockTimer = ViewBindings.findChildViewById(rootView, id);
      if (groupUnlockTimer == null) {
        break missingId;
      }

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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivCoinList;
      AppCompatImageView ivCoinList = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinList == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareBackground;
      AppCompatImageView ivShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBackground == null) {
        break missingId;
      }

      id = R.id.lytSahifolioLocked;
      ComposeView lytSahifolioLocked = ViewBindings.findChildViewById(rootView, id);
      if (lytSahifolioLocked == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mbInvest;
      MaterialButton mbInvest = ViewBindings.findChildViewById(rootView, id);
      if (mbInvest == null) {
        break missingId;
      }

      id = R.id.mbLearnMore;
      MaterialTextView mbLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (mbLearnMore == null) {
        break missingId;
      }

      id = R.id.mbShare;
      MaterialButton mbShare = ViewBindings.findChildViewById(rootView, id);
      if (mbShare == null) {
        break missingId;
      }

      id = R.id.mtAvailable;
      MaterialTextView mtAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mtAvailable == null) {
        break missingId;
      }

      id = R.id.mtCurrent;
      MaterialTextView mtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrent == null) {
        break missingId;
      }

      id = R.id.mtCurrentValue;
      MaterialTextView mtCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValue == null) {
        break missingId;
      }

      id = R.id.mtCurrentValues;
      MaterialTextView mtCurrentValues = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValues == null) {
        break missingId;
      }

      id = R.id.mtInvested;
      MaterialTextView mtInvested = ViewBindings.findChildViewById(rootView, id);
      if (mtInvested == null) {
        break missingId;
      }

      id = R.id.mtInvestedCoins;
      MaterialTextView mtInvestedCoins = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestedCoins == null) {
        break missingId;
      }

      id = R.id.mtInvestedValue;
      MaterialTextView mtInvestedValue = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestedValue == null) {
        break missingId;
      }

      id = R.id.mtOneDayGain;
      MaterialTextView mtOneDayGain = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGain == null) {
        break missingId;
      }

      id = R.id.mtOneDayGainValue;
      MaterialTextView mtOneDayGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGainValue == null) {
        break missingId;
      }

      id = R.id.mtOverallGain;
      MaterialTextView mtOverallGain = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGain == null) {
        break missingId;
      }

      id = R.id.mtOverallGainValue;
      MaterialTextView mtOverallGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGainValue == null) {
        break missingId;
      }

      id = R.id.mtPoints;
      MaterialTextView mtPoints = ViewBindings.findChildViewById(rootView, id);
      if (mtPoints == null) {
        break missingId;
      }

      id = R.id.mtValueText;
      MaterialTextView mtValueText = ViewBindings.findChildViewById(rootView, id);
      if (mtValueText == null) {
        break missingId;
      }

      // A missing view here is reported under its resource id, as
      // com.welnerex:id/nested_scroll_view, not under the field name.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCoins;
      RecyclerView rvCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvCoins == null) {
        break missingId;
      }

      id = R.id.transactionArrow;
      AppCompatImageView transactionArrow = ViewBindings.findChildViewById(rootView, id);
      if (transactionArrow == null) {
        break missingId;
      }

      id = R.id.tvSahifolioDesc;
      MaterialTextView tvSahifolioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSahifolioDesc == null) {
        break missingId;
      }

      id = R.id.tvSahifolioTitle;
      MaterialTextView tvSahifolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSahifolioTitle == null) {
        break missingId;
      }

      id = R.id.txtUnlockTimerDesc;
      AppCompatTextView txtUnlockTimerDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockTimerDesc == null) {
        break missingId;
      }

      id = R.id.txtUnlockTimerVal;
      MaterialTextView txtUnlockTimerVal = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockTimerVal == null) {
        break missingId;
      }

      // No cast can fail for these plain View lookups; only absence stops bind here.
      id = R.id.viewContainer;
      View viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewLinePoints;
      View viewLinePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePoints == null) {
        break missingId;
      }

      id = R.id.viewSahifolio;
      View viewSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (viewSahifolio == null) {
        break missingId;
      }

      id = R.id.viewUnlockTimer;
      View viewUnlockTimer = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockTimer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; long runs of
      // neighbours share a type, such as the MaterialTextViews from mtAvailable to mtValueText, so
      // a swapped pair would still compile and bind the wrong views.
      return new SahifolioFragmentBinding((ConstraintLayout) rootView, TransactionsTitle, clInvest,
          clShare, cvPoints, cvSahifolioDetails, gpWhatsappShare, groupOnboarding, groupUnlockTimer,
          guideline1, guideline2, guideline3, ivCoinList, ivShare, ivShareBackground,
          lytSahifolioLocked, mainLayout, mbInvest, mbLearnMore, mbShare, mtAvailable, mtCurrent,
          mtCurrentValue, mtCurrentValues, mtInvested, mtInvestedCoins, mtInvestedValue,
          mtOneDayGain, mtOneDayGainValue, mtOverallGain, mtOverallGainValue, mtPoints, mtValueText,
          nestedScrollView, progressBar, rvCoins, transactionArrow, tvSahifolioDesc,
          tvSahifolioTitle, txtUnlockTimerDesc, txtUnlockTimerVal, viewContainer, viewLinePoints,
          viewSahifolio, viewUnlockTimer);
    }
    // getResourceName returns the fully qualified form, e.g. a missing clShare yields "Missing
    // required view with ID: com.welnerex:id/clShare". The exception type is NullPointerException
    // even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, so a layout lacking several of them
    // needs repeated runs to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
