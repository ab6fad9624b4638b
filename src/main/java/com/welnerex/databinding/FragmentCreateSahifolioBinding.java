/*
 * Binds the views of the layout fragment_create_sahifolio to typed, non-null fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each of its 23 child views
 * by id and calls the private constructor only when all are found. If any view is missing, bind
 * throws instead of returning a partly filled binding. A binding is read-only after construction;
 * callers read the public fields and getRoot.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FragmentCreateSahifolioBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout, so the layout's top-level
   * element must be a ConstraintLayout for binding to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is assigned once in the constructor. That constructor is
   * reached only after bind has found the view, so the field is never null on a constructed
   * binding.
   */
  @NonNull
  public final MaterialButton btnCreateSahifolio;

  @NonNull
  public final LinearLayout clSelectedCoin;

  @NonNull
  public final AppCompatImageView coinThumbnail;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Guidelines are checked like any other view, so removing guideline1 or guideline2 from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton mbPoint10;

  @NonNull
  public final MaterialButton mbPoint100;

  @NonNull
  public final MaterialButton mbPoint25;

  @NonNull
  public final MaterialButton mbPoint50;

  @NonNull
  public final MaterialTextView mtPointBalance;

  @NonNull
  public final MaterialTextView mtSelectPointSubTitle;

  @NonNull
  public final MaterialTextView mtSelectPointTitle;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout selectCoinPanel;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView txtCurrentGain;

  @NonNull
  public final TextView txtCurrentPrice;

  @NonNull
  public final TextView txtMarketCap;

  @NonNull
  public final MaterialTextView txtSelectCrypto;

  /**
   * Private, so instances come only from bind, which passes each view it found; the argument order
   * must match the field list bind passes in.
   */
  private FragmentCreateSahifolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateSahifolio, @NonNull LinearLayout clSelectedCoin,
      @NonNull AppCompatImageView coinThumbnail, @NonNull EditText etPoints,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull MaterialButton mbPoint10,
      @NonNull MaterialButton mbPoint100, @NonNull MaterialButton mbPoint25,
      @NonNull MaterialButton mbPoint50, @NonNull MaterialTextView mtPointBalance,
      @NonNull MaterialTextView mtSelectPointSubTitle, @NonNull MaterialTextView mtSelectPointTitle,
      @NonNull MaterialTextView mtTitle, @NonNull MaterialToolbar mtToolbar,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout selectCoinPanel,
      @NonNull TextInputLayout tilTitle, @NonNull TextView txtCurrentGain,
      @NonNull TextView txtCurrentPrice, @NonNull TextView txtMarketCap,
      @NonNull MaterialTextView txtSelectCrypto) {
    this.rootView = rootView;
    this.btnCreateSahifolio = btnCreateSahifolio;
    this.clSelectedCoin = clSelectedCoin;
    this.coinThumbnail = coinThumbnail;
    this.etPoints = etPoints;
    this.fragmentContainer = fragmentContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.mbPoint10 = mbPoint10;
    this.mbPoint100 = mbPoint100;
    this.mbPoint25 = mbPoint25;
    this.mbPoint50 = mbPoint50;
    this.mtPointBalance = mtPointBalance;
    this.mtSelectPointSubTitle = mtSelectPointSubTitle;
    this.mtSelectPointTitle = mtSelectPointTitle;
    this.mtTitle = mtTitle;
    this.mtToolbar = mtToolbar;
    this.progressBar = progressBar;
    this.selectCoinPanel = selectCoinPanel;
    this.tilTitle = tilTitle;
    this.txtCurrentGain = txtCurrentGain;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtMarketCap = txtMarketCap;
    this.txtSelectCrypto = txtSelectCrypto;
  }

  /**
   * Returns the root view stored at construction, which is what a caller attaches to the window or
   * returns from a fragment's view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to generate
   * LayoutParams from and are dropped; use the three-argument form when those attributes matter.
   */
  @NonNull
  public static FragmentCreateSahifolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it; any missing view
   * surfaces here as the exception from bind.
   */
  @NonNull
  public static FragmentCreateSahifolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; passing parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_create_sahifolio, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing null with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSahifolioBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A labeled block lets every failed lookup jump to one shared throw below. Lookups run in
    // declaration order, so if several views are missing, only the first in this order is
    // reported. For example, with both etPoints and mtTitle absent, the message names etPoints.
    missingId: {
      id = R.id.btnCreateSahifolio;
      MaterialButton btnCreateSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSahifolio == null) {
        break missingId;
      }

      id = R.id.clSelectedCoin;
      LinearLayout clSelectedCoin = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedCoin == null) {
        break missingId;
      }

      id = R.id.coinThumbnail;
      AppCompatImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel case, so an error for this
      // view names fragment_container, not fragmentContainer.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.mtPointBalance;
      MaterialTextView mtPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (mtPointBalance == null) {
        break missingId;
      }

      id = R.id.mtSelectPointSubTitle;
      MaterialTextView mtSelectPointSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSelectPointSubTitle == null) {
        break missingId;
      }

      id = R.id.mtSelectPointTitle;
      MaterialTextView mtSelectPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSelectPointTitle == null) {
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

      id = R.id.selectCoinPanel;
      ConstraintLayout selectCoinPanel = ViewBindings.findChildViewById(rootView, id);
      if (selectCoinPanel == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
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

      id = R.id.txtMarketCap;
      TextView txtMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketCap == null) {
        break missingId;
      }

      id = R.id.txtSelectCrypto;
      MaterialTextView txtSelectCrypto = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCrypto == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout, even though every child was found.
      return new FragmentCreateSahifolioBinding((ConstraintLayout) rootView, btnCreateSahifolio,
          clSelectedCoin, coinThumbnail, etPoints, fragmentContainer, guideline1, guideline2,
          mbPoint10, mbPoint100, mbPoint25, mbPoint50, mtPointBalance, mtSelectPointSubTitle,
          mtSelectPointTitle, mtTitle, mtToolbar, progressBar, selectCoinPanel, tilTitle,
          txtCurrentGain, txtCurrentPrice, txtMarketCap, txtSelectCrypto);
    }
    // id still holds the constant of the failed lookup. For example, a missing etPoints yields
    // "Missing required view with ID: com.welnerex:id/etPoints".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only hint of which view failed, because id was overwritten just before
    // each lookup and the break leaves it at the failing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
