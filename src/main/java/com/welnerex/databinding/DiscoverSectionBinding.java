/*
 * Binds a discover section layout: a ConstraintLayout root with a RecyclerView and three
 * AppCompatTextViews for a filter label, a tap prompt and a header. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the four children in declaration order and
 * throws a NullPointerException naming the first absent ID.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class DiscoverSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtTapClick;

  @NonNull
  public final AppCompatTextView txtTopSahiFolioHeader;

  private DiscoverSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtFilter,
      @NonNull AppCompatTextView txtTapClick, @NonNull AppCompatTextView txtTopSahiFolioHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtFilter = txtFilter;
    this.txtTapClick = txtTapClick;
    this.txtTopSahiFolioHeader = txtTopSahiFolioHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; attachToParent true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.discover_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverSectionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The lookup order is recyclerView, txt_filter, txtTapClick, txtTopSahiFolioHeader, and the
    // first null ends the block with id set to that entry.
    missingId: {
      // R.id.recyclerView differs in case from R.id.recyclerview used by the discover-all
      // bindings, and Java treats them as separate identifiers.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ID uses an underscore while the field is camel case; the field name is derived from
      // the ID, not the reverse.
      id = R.id.txt_filter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtTapClick;
      AppCompatTextView txtTapClick = ViewBindings.findChildViewById(rootView, id);
      if (txtTapClick == null) {
        break missingId;
      }

      id = R.id.txtTopSahiFolioHeader;
      AppCompatTextView txtTopSahiFolioHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSahiFolioHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new DiscoverSectionBinding((ConstraintLayout) rootView, recyclerView, txtFilter,
          txtTapClick, txtTopSahiFolioHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
