/*
 * Binds the connect-exchange screen's layout to typed fields, so callers reach its views without
 * looking them up again. Callers either inflate the layout with one of the two inflate methods or
 * pass an existing root to bind, and both paths end in bind. It finds every required child by id,
 * wraps the included toolbar in its own binding, and only then builds the object. If any child is
 * absent, no binding is returned and a NullPointerException names the first id that was not found.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.welnerex.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps the views it was built
 * with; a fresh inflation needs a fresh binding.
 */
public final class FragmentConnectExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView coinExchange;

  /**
   * Holds a nested binding over the included toolbar rather than the raw view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final TextInputLayout inputPublicKey;

  @NonNull
  public final TextInputLayout inputSecretKey;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MaterialCardView thumbnailCard;

  @NonNull
  public final EditText txtApiSecret;

  @NonNull
  public final EditText txtPublicKey;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private FragmentConnectExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnect, @NonNull TextView change, @NonNull TextView coinExchange,
      @NonNull CommonToolbarBinding include, @NonNull TextInputLayout inputPublicKey,
      @NonNull TextInputLayout inputSecretKey, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioButton, @NonNull CardView rootCard,
      @NonNull ConstraintLayout selectLayout, @NonNull ImageView thumbnail,
      @NonNull MaterialCardView thumbnailCard, @NonNull EditText txtApiSecret,
      @NonNull EditText txtPublicKey) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.change = change;
    this.coinExchange = coinExchange;
    this.include = include;
    this.inputPublicKey = inputPublicKey;
    this.inputSecretKey = inputSecretKey;
    this.progressBar = progressBar;
    this.radioButton = radioButton;
    this.rootCard = rootCard;
    this.selectLayout = selectLayout;
    this.thumbnail = thumbnail;
    this.thumbnailCard = thumbnailCard;
    this.txtApiSecret = txtApiSecret;
    this.txtPublicKey = txtPublicKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentConnectExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout parameters for the
    // root, and attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_connect_exchange, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the root is added before bind runs, so bind sees the
      // same tree whichever way it was reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the exception code below, so the binding is built
    // only when all fourteen lookups succeed.
    missingId: {
      id = R.id.btnConnect;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has this id.
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.coin_exchange;
      TextView coinExchange = ViewBindings.findChildViewById(rootView, id);
      if (coinExchange == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View and then handed to CommonToolbarBinding.bind, which builds the
      // nested binding kept in the include field.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      CommonToolbarBinding binding_include = CommonToolbarBinding.bind(include);

      id = R.id.inputPublicKey;
      TextInputLayout inputPublicKey = ViewBindings.findChildViewById(rootView, id);
      if (inputPublicKey == null) {
        break missingId;
      }

      id = R.id.inputSecretKey;
      TextInputLayout inputSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (inputSecretKey == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rootCard;
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.select_layout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailCard;
      MaterialCardView thumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCard == null) {
        break missingId;
      }

      id = R.id.txtApiSecret;
      EditText txtApiSecret = ViewBindings.findChildViewById(rootView, id);
      if (txtApiSecret == null) {
        break missingId;
      }

      id = R.id.txtPublicKey;
      EditText txtPublicKey = ViewBindings.findChildViewById(rootView, id);
      if (txtPublicKey == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentConnectExchangeBinding((ConstraintLayout) rootView, btnConnect, change,
          coinExchange, binding_include, inputPublicKey, inputSecretKey, progressBar, radioButton,
          rootCard, selectLayout, thumbnail, thumbnailCard, txtApiSecret, txtPublicKey);
    }
    // id still holds the value set just before the break, so only the first missing view in lookup
    // order is named: if btnConnect and thumbnail were both absent, the message names btnConnect,
    // in the form package:id/btnConnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
