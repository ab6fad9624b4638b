/*
 * Binds the fragment_coin_graph layout to typed view references. inflate builds the view tree from
 * that layout resource and passes its root to bind. bind looks up each required child by id, stops
 * at the first one it cannot find, and otherwise hands all of them to the private constructor. The
 * resulting object holds the root FrameLayout plus twenty-eight child views as final fields, so
 * callers reach views through fields instead of repeated lookups. An instance can only be obtained
 * through inflate or bind, and bind either returns a fully populated binding or throws.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FragmentCoinGraphBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the view it receives to that class;
   * getRoot is the only way out, so a caller can attach or return the whole tree.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and every public view field below is assigned exactly once in the constructor and is
   * never null, since bind only reaches the constructor after each lookup returned a view.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RadioButton max;

  @NonNull
  public final TextView maxChange;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final RadioButton oneDay;

  @NonNull
  public final TextView oneDayChange;

  @NonNull
  public final TextView oneDayLabel;

  @NonNull
  public final RadioButton oneMonth;

  @NonNull
  public final TextView oneMonthChange;

  @NonNull
  public final TextView oneMonthLabel;

  @NonNull
  public final RadioButton oneWeek;

  @NonNull
  public final TextView oneWeekChange;

  @NonNull
  public final TextView oneWeekLabel;

  @NonNull
  public final RadioButton oneYear;

  @NonNull
  public final TextView oneYearChange;

  @NonNull
  public final TextView oneYearLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton threeMonth;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewSemiCircular1;

  @NonNull
  public final View viewSemiCircular2;

  /**
   * Private so that instances come only from bind, where every argument is a view found under the
   * same root; it just stores references and performs no checks of its own.
   */
  private FragmentCoinGraphBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChart,
      @NonNull LineChart lineChart, @NonNull ConstraintLayout mainContainer,
      @NonNull RadioButton max, @NonNull TextView maxChange, @NonNull TextView maxLabel,
      @NonNull RadioButton oneDay, @NonNull TextView oneDayChange, @NonNull TextView oneDayLabel,
      @NonNull RadioButton oneMonth, @NonNull TextView oneMonthChange,
      @NonNull TextView oneMonthLabel, @NonNull RadioButton oneWeek,
      @NonNull TextView oneWeekChange, @NonNull TextView oneWeekLabel,
      @NonNull RadioButton oneYear, @NonNull TextView oneYearChange,
      @NonNull TextView oneYearLabel, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton threeMonth,
      @NonNull MaterialTextView title, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewSemiCircular1,
      @NonNull View viewSemiCircular2) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.lineChart = lineChart;
    this.mainContainer = mainContainer;
    this.max = max;
    this.maxChange = maxChange;
    this.maxLabel = maxLabel;
    this.oneDay = oneDay;
    this.oneDayChange = oneDayChange;
    this.oneDayLabel = oneDayLabel;
    this.oneMonth = oneMonth;
    this.oneMonthChange = oneMonthChange;
    this.oneMonthLabel = oneMonthLabel;
    this.oneWeek = oneWeek;
    this.oneWeekChange = oneWeekChange;
    this.oneWeekLabel = oneWeekLabel;
    this.oneYear = oneYear;
    this.oneYearChange = oneYearChange;
    this.oneYearLabel = oneYearLabel;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.threeMonth = threeMonth;
    this.title = title;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewSemiCircular1 = viewSemiCircular1;
    this.viewSemiCircular2 = viewSemiCircular2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance on each call: the view that inflate passed to bind, or the view a
    // caller handed to bind directly.
    return rootView;
  }

  @NonNull
  public static FragmentCoinGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
    // parameters from parent without adding it. With true, inflate would return parent instead of
    // the layout's own root, and bind needs that own root to search and cast.
    View root = inflater.inflate(R.layout.fragment_coin_graph, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView is invoked on null
    // and throws before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here even though the root may already have
    // been added to parent just above.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a FrameLayout holding every required
   * id; each call builds a new binding and the result is never null.
   */
  @NonNull
  public static FragmentCoinGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, skips
    // the return and falls through to the throw, while a full pass leaves through the return
    // inside the block.
    missingId: {
      // Lookups run in a fixed order from barChart to viewSemiCircular2, so if both lineChart and
      // title are absent the block breaks at lineChart and only lineChart's name appears in the
      // message.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.max;
      RadioButton max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.maxChange;
      TextView maxChange = ViewBindings.findChildViewById(rootView, id);
      if (maxChange == null) {
        break missingId;
      }

      id = R.id.maxLabel;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.oneDay;
      RadioButton oneDay = ViewBindings.findChildViewById(rootView, id);
      if (oneDay == null) {
        break missingId;
      }

      id = R.id.oneDayChange;
      TextView oneDayChange = ViewBindings.findChildViewById(rootView, id);
      if (oneDayChange == null) {
        break missingId;
      }

      id = R.id.oneDayLabel;
      TextView oneDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (oneDayLabel == null) {
        break missingId;
      }

      id = R.id.oneMonth;
      RadioButton oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.oneMonthChange;
      TextView oneMonthChange = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthChange == null) {
        break missingId;
      }

      id = R.id.oneMonthLabel;
      TextView oneMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthLabel == null) {
        break missingId;
      }

      id = R.id.oneWeek;
      RadioButton oneWeek = ViewBindings.findChildViewById(rootView, id);
      if (oneWeek == null) {
        break missingId;
      }

      id = R.id.oneWeekChange;
      TextView oneWeekChange = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekChange == null) {
        break missingId;
      }

      id = R.id.oneWeekLabel;
      TextView oneWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekLabel == null) {
        break missingId;
      }

      id = R.id.oneYear;
      RadioButton oneYear = ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.oneYearChange;
      TextView oneYearChange = ViewBindings.findChildViewById(rootView, id);
      if (oneYearChange == null) {
        break missingId;
      }

      id = R.id.oneYearLabel;
      TextView oneYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (oneYearLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.threeMonth;
      RadioButton threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewLine5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewSemiCircular1;
      View viewSemiCircular1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSemiCircular1 == null) {
        break missingId;
      }

      id = R.id.viewSemiCircular2;
      View viewSemiCircular2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSemiCircular2 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type that contains every id fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentCoinGraphBinding((FrameLayout) rootView, barChart, lineChart,
          mainContainer, max, maxChange, maxLabel, oneDay, oneDayChange, oneDayLabel, oneMonth,
          oneMonthChange, oneMonthLabel, oneWeek, oneWeekChange, oneWeekLabel, oneYear, oneYearChange,
          oneYearLabel, progressBar, radioGroup, threeMonth, title, viewLine1, viewLine2, viewLine4,
          viewLine5, viewSemiCircular1, viewSemiCircular2);
    }
    // Reached only through a break; getResourceName turns the recorded id into its full name in
    // the form package:type/entry, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on every field of any returned binding
    // being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
