/*
 * Inflates the invite_contacts_activity layout and binds its two required children, a fragment
 * container and a toolbar, to final fields. Both inflate overloads end in bind, which looks up
 * each child by id beneath the root and throws NullPointerException naming the first id it cannot
 * find. Callers then reach the views through the fields and put getRoot() on screen.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welnerex.R;

public final class InviteContactsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the inflated root to RelativeLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView mainContent;

  @NonNull
  public final MaterialToolbar mtInvestment;

  private InviteContactsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView mainContent, @NonNull MaterialToolbar mtInvestment) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.mtInvestment = mtInvestment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching
    // happens in the next step. Calling with attachToParent true and a null parent therefore fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.invite_contacts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteContactsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the id that was not found and breaks out of the block,
    // so the code after the block reports that exact id. For example, if main_content is found but
    // mt_investment is not, the message names mt_investment.
    missingId: {
      id = R.id.main_content;
      FragmentContainerView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mt_investment;
      MaterialToolbar mtInvestment = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestment == null) {
        break missingId;
      }

      return new InviteContactsActivityBinding((RelativeLayout) rootView, mainContent,
          mtInvestment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
