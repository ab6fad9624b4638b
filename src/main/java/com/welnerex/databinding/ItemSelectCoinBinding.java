/*
 * Holds typed references to the five views of the item_select_coin layout: a button, a constraint
 * layout, an image and two text views. It also exposes static factories that either inflate the
 * layout or wrap an existing root view. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the component-taking versions. Those
 * versions pass R.layout.item_select_coin to ViewDataBinding, which creates the concrete binding.
 * Each view field is final and is assigned only in the constructor, so it keeps pointing at the
 * view resolved when the binding was made.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public abstract class ItemSelectCoinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final ConstraintLayout clPeople;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final MaterialTextView txtName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Receives the views already looked up by the subclass. _localFieldCount is the number of
   * observable fields the base class should watch.
   */
  protected ItemSelectCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSelect, ConstraintLayout clPeople, AppCompatImageView imgProfile,
      MaterialTextView txtName, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.clPeople = clPeople;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static ItemSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added under root. When it is false, root
    // only supplies layout parameters, and it may be null.
    return ViewDataBinding.<ItemSelectCoinBinding>inflateInternal(inflater, R.layout.item_select_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller gets a detached view tree and must add getRoot()
    // to a container itself.
    return ViewDataBinding.<ItemSelectCoinBinding>inflateInternal(inflater, R.layout.item_select_coin, null, false, component);
  }

  public static ItemSelectCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned value is cast to this type, so view should be the root of an item_select_coin
    // layout.
    return (ItemSelectCoinBinding)bind(component, view, R.layout.item_select_coin);
  }
}
