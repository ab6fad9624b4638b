/*
 * Wraps the sell screen layout (R.layout.sell_sahifolio_fragment) and exposes its root
 * ConstraintLayout plus 26 child views as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind resolves every required id under the root in a
 * fixed order and only then calls the private constructor, so no instance exists with a null
 * field. A missing view aborts the whole bind with a NullPointerException that names the first
 * absent id. Nothing is shared between instances.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Each instance belongs to the one view tree it was bound from, so every inflate or bind call
 * yields a separate set of references.
 */
public final class SellSahifolioFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSellSahifolio;

  @NonNull
  public final MaterialCardView coinBg;

  @NonNull
  public final EditText etPoints;

  /**
   * Bound from the id fragment_container, the one field here whose layout id is not written the
   * same way as the field name.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final MaterialButton mbPoint10;

  @NonNull
  public final MaterialButton mbPoint100;

  @NonNull
  public final MaterialButton mbPoint25;

  @NonNull
  public final MaterialButton mbPoint50;

  @NonNull
  public final MaterialTextView mtCoinCost;

  @NonNull
  public final MaterialTextView mtCoinHandle;

  @NonNull
  public final MaterialTextView mtCoinName;

  @NonNull
  public final MaterialTextView mtCurrPrice;

  @NonNull
  public final MaterialTextView mtCurrentPointTitle;

  @NonNull
  public final MaterialTextView mtCurrentPointValue;

  @NonNull
  public final MaterialTextView mtDesc;

  @NonNull
  public final MaterialTextView mtExitCurrPoint;

  @NonNull
  public final MaterialTextView mtExitSubtitle;

  @NonNull
  public final MaterialTextView mtInvestedPointTitle;

  @NonNull
  public final MaterialTextView mtInvestedPointValue;

  @NonNull
  public final MaterialTextView mtOverallGainTitle;

  @NonNull
  public final MaterialTextView mtOverallGainValue;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself stores the references without any checks.
   */
  private SellSahifolioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSellSahifolio, @NonNull MaterialCardView coinBg,
      @NonNull EditText etPoints, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView ivCoin, @NonNull MaterialButton mbPoint10,
      @NonNull MaterialButton mbPoint100, @NonNull MaterialButton mbPoint25,
      @NonNull MaterialButton mbPoint50, @NonNull MaterialTextView mtCoinCost,
      @NonNull MaterialTextView mtCoinHandle, @NonNull MaterialTextView mtCoinName,
      @NonNull MaterialTextView mtCurrPrice, @NonNull MaterialTextView mtCurrentPointTitle,
      @NonNull MaterialTextView mtCurrentPointValue, @NonNull MaterialTextView mtDesc,
      @NonNull MaterialTextView mtExitCurrPoint, @NonNull MaterialTextView mtExitSubtitle,
      @NonNull MaterialTextView mtInvestedPointTitle, @NonNull MaterialTextView mtInvestedPointValue,
      @NonNull MaterialTextView mtOverallGainTitle, @NonNull MaterialTextView mtOverallGainValue,
      @NonNull MaterialTextView mtTitle, @NonNull MaterialToolbar mtToolbar,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.btnSellSahifolio = btnSellSahifolio;
    this.coinBg = coinBg;
    this.etPoints = etPoints;
    this.fragmentContainer = fragmentContainer;
    this.ivCoin = ivCoin;
    this.mbPoint10 = mbPoint10;
    this.mbPoint100 = mbPoint100;
    this.mbPoint25 = mbPoint25;
    this.mbPoint50 = mbPoint50;
    this.mtCoinCost = mtCoinCost;
    this.mtCoinHandle = mtCoinHandle;
    this.mtCoinName = mtCoinName;
    this.mtCurrPrice = mtCurrPrice;
    this.mtCurrentPointTitle = mtCurrentPointTitle;
    this.mtCurrentPointValue = mtCurrentPointValue;
    this.mtDesc = mtDesc;
    this.mtExitCurrPoint = mtExitCurrPoint;
    this.mtExitSubtitle = mtExitSubtitle;
    this.mtInvestedPointTitle = mtInvestedPointTitle;
    this.mtInvestedPointValue = mtInvestedPointValue;
    this.mtOverallGainTitle = mtOverallGainTitle;
    this.mtOverallGainValue = mtOverallGainValue;
    this.mtTitle = mtTitle;
    this.mtToolbar = mtToolbar;
    this.progressBar = progressBar;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view object handed to bind, not a copy, so changes made through it show in
    // the live tree.
    return rootView;
  }

  @NonNull
  public static SellSahifolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build LayoutParams from, so the
    // root's layout_ attributes in the XML are not applied until some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellSahifolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent. A non-null parent still supplies LayoutParams. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.sell_sahifolio_fragment, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null. The
    // view is added before bind, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all 26 ids, including a view
   * inflated elsewhere. findChildViewById searches below rootView, and its result is cast to the
   * declared type, so a view with the right id but another class fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public static SellSahifolioFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSellSahifolio;
      // Example: if the first two lookups succeed but etPoints is not found, id holds
      // R.id.etPoints at the break. None of the later lookups run.
      MaterialButton btnSellSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (btnSellSahifolio == null) {
        break missingId;
      }

      id = R.id.coinBg;
      MaterialCardView coinBg = ViewBindings.findChildViewById(rootView, id);
      if (coinBg == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.mbPoint10;
      MaterialButton mbPoint10 = ViewBindings.findChildViewById(rootView, id);
      if (mbPoint10 == null) {
        break missingId;
      }

      id = R.id.mbPoint100;
      MaterialButton mbPoint100 = ViewBindings.findChildViewById(rootView, id);
      if (mbPoint100 == null) {
        break missingId;
      }

      id = R.id.mbPoint25;
      MaterialButton mbPoint25 = ViewBindings.findChildViewById(rootView, id);
      if (mbPoint25 == null) {
        break missingId;
      }

      id = R.id.mbPoint50;
      MaterialButton mbPoint50 = ViewBindings.findChildViewById(rootView, id);
      if (mbPoint50 == null) {
        break missingId;
      }

      id = R.id.mtCoinCost;
      MaterialTextView mtCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinCost == null) {
        break missingId;
      }

      id = R.id.mtCoinHandle;
      MaterialTextView mtCoinHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinHandle == null) {
        break missingId;
      }

      id = R.id.mtCoinName;
      MaterialTextView mtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinName == null) {
        break missingId;
      }

      id = R.id.mtCurrPrice;
      MaterialTextView mtCurrPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrPrice == null) {
        break missingId;
      }

      id = R.id.mtCurrentPointTitle;
      MaterialTextView mtCurrentPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPointTitle == null) {
        break missingId;
      }

      id = R.id.mtCurrentPointValue;
      MaterialTextView mtCurrentPointValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPointValue == null) {
        break missingId;
      }

      id = R.id.mtDesc;
      MaterialTextView mtDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtDesc == null) {
        break missingId;
      }

      id = R.id.mtExitCurrPoint;
      MaterialTextView mtExitCurrPoint = ViewBindings.findChildViewById(rootView, id);
      if (mtExitCurrPoint == null) {
        break missingId;
      }

      id = R.id.mtExitSubtitle;
      MaterialTextView mtExitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mtExitSubtitle == null) {
        break missingId;
      }

      id = R.id.mtInvestedPointTitle;
      MaterialTextView mtInvestedPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestedPointTitle == null) {
        break missingId;
      }

      id = R.id.mtInvestedPointValue;
      MaterialTextView mtInvestedPointValue = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestedPointValue == null) {
        break missingId;
      }

      id = R.id.mtOverallGainTitle;
      MaterialTextView mtOverallGainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGainTitle == null) {
        break missingId;
      }

      id = R.id.mtOverallGainValue;
      MaterialTextView mtOverallGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGainValue == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout. Any other root fails here
      // even when all 26 ids were found.
      return new SellSahifolioFragmentBinding((ConstraintLayout) rootView, btnSellSahifolio,
          coinBg, etPoints, fragmentContainer, ivCoin, mbPoint10, mbPoint100, mbPoint25, mbPoint50,
          mtCoinCost, mtCoinHandle, mtCoinName, mtCurrPrice, mtCurrentPointTitle,
          mtCurrentPointValue, mtDesc, mtExitCurrPoint, mtExitSubtitle, mtInvestedPointTitle,
          mtInvestedPointValue, mtOverallGainTitle, mtOverallGainValue, mtTitle, mtToolbar,
          progressBar, tilTitle);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry. With tilTitle
    // as the only missing view, the message ends in ":id/tilTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout change that drops or renames one of these
    // ids fails at the first bind, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
