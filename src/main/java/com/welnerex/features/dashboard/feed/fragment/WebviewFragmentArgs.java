/*
 * Holds two string navigation arguments, externalUrl and link, in one map keyed by name.
 * fromBundle and fromSavedStateHandle read them in, toBundle and toSavedStateHandle write them
 * out, and the Builder assembles or copies a set. The two read factories store an empty string for
 * a missing key and throw on an explicit null, so their instances always hold both keys. A Builder
 * may leave a key absent; the getter then returns null, while toBundle and toSavedStateHandle
 * write an empty string in its place.
 */
package com.welnerex.features.dashboard.feed.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebviewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only Strings are put in, and each getter casts on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WebviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebviewFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so setter calls made on a Builder after build do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty; each key below is filled either from the bundle or with the empty-string
    // default.
    WebviewFragmentArgs result = new WebviewFragmentArgs();
    // Makes the bundle use this class's loader when it unparcels its contents.
    bundle.setClassLoader(WebviewFragmentArgs.class.getClassLoader());
    // A present key holding null throws instead of falling back to the default: a bundle with link
    // mapped to null fails, while a bundle with no link entry yields an empty link.
    if (bundle.containsKey("externalUrl")) {
      String externalUrl = bundle.getString("externalUrl");
      if (externalUrl == null) {
        throw new IllegalArgumentException("Argument \"externalUrl\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("externalUrl", externalUrl);
    } else {
      result.arguments.put("externalUrl", "");
    }
    if (bundle.containsKey("link")) {
      String link;
      link = bundle.getString("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("link", link);
    } else {
      result.arguments.put("link", "");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebviewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WebviewFragmentArgs result = new WebviewFragmentArgs();
    // Same rules as fromBundle: an absent key becomes an empty string, and a present key holding
    // null throws.
    if (savedStateHandle.contains("externalUrl")) {
      String externalUrl;
      externalUrl = savedStateHandle.get("externalUrl");
      if (externalUrl == null) {
        throw new IllegalArgumentException("Argument \"externalUrl\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("externalUrl", externalUrl);
    } else {
      result.arguments.put("externalUrl", "");
    }
    if (savedStateHandle.contains("link")) {
      String link;
      link = savedStateHandle.get("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("link", link);
    } else {
      result.arguments.put("link", "");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getExternalUrl() {
    // Unchecked cast; the result is null only for an instance built from a Builder that never set
    // externalUrl.
    return (String) arguments.get("externalUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLink() {
    return (String) arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey checks matter only for Builder-made instances, because instances from the
    // two read factories always hold both keys.
    if (arguments.containsKey("externalUrl")) {
      String externalUrl = (String) arguments.get("externalUrl");
      __result.putString("externalUrl", externalUrl);
    } else {
      __result.putString("externalUrl", "");
    }
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.putString("link", link);
    } else {
      __result.putString("link", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle: an absent key is written as an empty string, so reading the result back
    // always yields both keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("externalUrl")) {
      String externalUrl = (String) arguments.get("externalUrl");
      __result.set("externalUrl", externalUrl);
    } else {
      __result.set("externalUrl", "");
    }
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.set("link", link);
    } else {
      __result.set("link", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebviewFragmentArgs that = (WebviewFragmentArgs) object;
    // Key presence is compared before the values, and the values are then compared with a
    // null-aware equals.
    if (arguments.containsKey("externalUrl") != that.arguments.containsKey("externalUrl")) {
      return false;
    }
    if (getExternalUrl() != null ? !getExternalUrl().equals(that.getExternalUrl()) : that.getExternalUrl() != null) {
      return false;
    }
    if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
      return false;
    }
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values with the usual multiplier of 31, using 0 for null; with both values
    // empty, the result goes 1, then 31, then 31 * 31 = 961.
    result = 31 * result + (getExternalUrl() != null ? getExternalUrl().hashCode() : 0);
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebviewFragmentArgs{"
        + "externalUrl=" + getExternalUrl()
        + ", link=" + getLink()
        + "}";
  }

  /**
   * Mutable set of arguments for outgoing navigation; each setter returns the builder for
   * chaining, and build copies the current map into a new instance.
   */
  public static final class Builder {
    @SuppressWarnings("FieldMayBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WebviewFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so single values can be changed
      // without touching that instance.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves both keys absent; building without calling a setter gives getters that return null.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WebviewFragmentArgs build() {
      WebviewFragmentArgs result = new WebviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExternalUrl(@NonNull String externalUrl) {
      // The @NonNull annotation does not stop a null at run time, so this check makes a null
      // argument fail at once.
      if (externalUrl == null) {
        throw new IllegalArgumentException("Argument \"externalUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("externalUrl", externalUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings({
        "unchecked",
        "GetterOnBuilder"
    })
    @NonNull
    public String getExternalUrl() {
      // Returns the builder's current value, which is null until the setter or the copying
      // constructor supplies it.
      return (String) arguments.get("externalUrl");
    }

    @SuppressWarnings({
        "unchecked",
        "GetterOnBuilder"
    })
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }
  }
}
