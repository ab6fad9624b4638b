/*
 * Holds typed references to the four views of the item_select_age layout, and offers static
 * factories that build the binding either by inflating that layout or by wrapping a view that is
 * already inflated. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding. The view fields are final and are set once in the
 * constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

public abstract class ItemSelectAgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRightImage;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final MaterialCardView mcAge;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they have already resolved. _localFieldCount tells the base class
   * how many observable fields it has to track.
   */
  protected ItemSelectAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRightImage, ConstraintLayout layoutMain, MaterialCardView mcAge,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightImage = ivRightImage;
    this.layoutMain = layoutMain;
    this.mcAge = mcAge;
    this.title = title;
  }

  @NonNull
  public static ItemSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. It goes to the inflater as the parent for layout parameters and, when
    // attachToRoot is true, as the view the new layout is added to.
    return ViewDataBinding.<ItemSelectAgeBinding>inflateInternal(inflater, R.layout.item_select_age, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that gets no layout
    // parameters from any parent.
    return ViewDataBinding.<ItemSelectAgeBinding>inflateInternal(inflater, R.layout.item_select_age, null, false, component);
  }

  public static ItemSelectAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_select_age layout, since the lookup is
    // keyed by that layout id.
    return (ItemSelectAgeBinding)bind(component, view, R.layout.item_select_age);
  }
}
