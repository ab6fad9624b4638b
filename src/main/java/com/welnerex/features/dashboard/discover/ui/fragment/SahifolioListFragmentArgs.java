/*
 * Carries the filter and title string arguments of a navigation destination in one map keyed by
 * name. Instances are built with fromBundle, fromSavedStateHandle or Builder.build, and are turned
 * back into a Bundle or a SavedStateHandle with toBundle or toSavedStateHandle. Both read paths
 * put an empty string in place of an absent key and throw on a key that is present but null, so
 * their results always hold both keys.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SahifolioListFragmentArgs implements NavArgs {
  /**
   * This map holds at most the keys filter and title. A missing key reads back as null from the
   * getters.
   */
  private final HashMap arguments = new HashMap();

  private SahifolioListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SahifolioListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SahifolioListFragmentArgs fromBundle(Bundle bundle) {
    SahifolioListFragmentArgs __result = new SahifolioListFragmentArgs();
    // The class loader is set before any read so that the Bundle can unparcel its contents.
    bundle.setClassLoader(SahifolioListFragmentArgs.class.getClassLoader());
    // A missing key falls back to the empty string, while a key stored with a null value throws.
    // For example, an empty Bundle yields filter "" and title "" rather than an error.
    if (bundle.containsKey("filter")) {
      String filter;
      filter = bundle.getString("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      __result.arguments.put("filter", "");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SahifolioListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SahifolioListFragmentArgs __result = new SahifolioListFragmentArgs();
    // The same default-or-throw rule as fromBundle applies here, so both sources give equal
    // objects for the same stored values.
    if (savedStateHandle.contains("filter")) {
      String filter;
      filter = savedStateHandle.get("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      __result.arguments.put("filter", "");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  /**
   * This returns null only when the key was never set, which happens for an object built from an
   * empty Builder.
   */
  public String getFilter() {
    return (String) arguments.get("filter");
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key is written as an empty string, so the Bundle always gets both entries.
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.putString("filter", filter);
    } else {
      __result.putString("filter", "");
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.set("filter", filter);
    } else {
      __result.set("filter", "");
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SahifolioListFragmentArgs that = (SahifolioListFragmentArgs) object;
    // Key presence is compared before the values. An object lacking filter therefore differs from
    // one holding "", yet both hash alike because "".hashCode() is 0.
    if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
      return false;
    }
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash starts at 1 and folds in each value with a factor of 31. With both values null or
    // empty, the result is 31 * 31 = 961.
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SahifolioListFragmentArgs{"
        + "filter=" + getFilter()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * A new Builder starts with no keys. The copy constructor instead starts from another object's
   * entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SahifolioListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public SahifolioListFragmentArgs build() {
      SahifolioListFragmentArgs result = new SahifolioListFragmentArgs(arguments);
      return result;
    }

    public Builder setFilter(String filter) {
      // Null is rejected up front, so a built object never stores null under filter; the key
      // simply stays absent until it is set.
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    public Builder setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    public String getFilter() {
      return (String) arguments.get("filter");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
