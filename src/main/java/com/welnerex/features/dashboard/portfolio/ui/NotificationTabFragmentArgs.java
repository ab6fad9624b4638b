/*
 * Carries three int navigation arguments, notification_count, social and alert, in a raw HashMap
 * keyed by those strings. Instances come from fromBundle, fromSavedStateHandle or the Builder. The
 * two readers throw if any key is absent, and the Builder's int constructor sets all three, so
 * every instance built through these paths holds all three keys. toBundle and toSavedStateHandle
 * write the values back under the same keys, so the args can be read back out of what they write.
 */
package com.welnerex.features.dashboard.portfolio.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationTabFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed as Integer, and the getters unbox them, so reading a key that is
   * absent would throw NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private NotificationTabFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NotificationTabFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotificationTabFragmentArgs __result = new NotificationTabFragmentArgs();
    bundle.setClassLoader(NotificationTabFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, notification_count, then social, then alert, and the
    // first missing one decides the exception message; for example, a bundle holding only social
    // and alert fails on notification_count.
    if (bundle.containsKey("notification_count")) {
      int notificationCount;
      // containsKey only proves the key exists; if the stored value is not an int, getInt returns
      // 0, so a wrongly typed entry is read as 0 and not rejected.
      notificationCount = bundle.getInt("notification_count");
      __result.arguments.put("notification_count", notificationCount);
    } else {
      throw new IllegalArgumentException("Required argument \"notification_count\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("social")) {
      int social;
      social = bundle.getInt("social");
      __result.arguments.put("social", social);
    } else {
      throw new IllegalArgumentException("Required argument \"social\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("alert")) {
      int alert;
      alert = bundle.getInt("alert");
      __result.arguments.put("alert", alert);
    } else {
      throw new IllegalArgumentException("Required argument \"alert\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationTabFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NotificationTabFragmentArgs __result = new NotificationTabFragmentArgs();
    // Makes the same three checks as fromBundle against a SavedStateHandle; get() is unboxed to
    // int, so a key present with a null value throws NullPointerException, and a non-Integer value
    // throws ClassCastException.
    if (savedStateHandle.contains("notification_count")) {
      int notificationCount;
      notificationCount = savedStateHandle.get("notification_count");
      __result.arguments.put("notification_count", notificationCount);
    } else {
      throw new IllegalArgumentException("Required argument \"notification_count\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("social")) {
      int social;
      social = savedStateHandle.get("social");
      __result.arguments.put("social", social);
    } else {
      throw new IllegalArgumentException("Required argument \"social\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("alert")) {
      int alert;
      alert = savedStateHandle.get("alert");
      __result.arguments.put("alert", alert);
    } else {
      throw new IllegalArgumentException("Required argument \"alert\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNotificationCount() {
    return (int) arguments.get("notification_count");
  }

  @SuppressWarnings("unchecked")
  public int getSocial() {
    return (int) arguments.get("social");
  }

  @SuppressWarnings("unchecked")
  public int getAlert() {
    return (int) arguments.get("alert");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards skip absent keys, so the bundle holds exactly the keys this instance
    // has, which for instances from the readers or the Builder is all three.
    if (arguments.containsKey("notification_count")) {
      int notificationCount = (int) arguments.get("notification_count");
      __result.putInt("notification_count", notificationCount);
    }
    if (arguments.containsKey("social")) {
      int social = (int) arguments.get("social");
      __result.putInt("social", social);
    }
    if (arguments.containsKey("alert")) {
      int alert = (int) arguments.get("alert");
      __result.putInt("alert", alert);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle, so fromSavedStateHandle can read the result back into
    // equal args.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notification_count")) {
      int notificationCount = (int) arguments.get("notification_count");
      __result.set("notification_count", notificationCount);
    }
    if (arguments.containsKey("social")) {
      int social = (int) arguments.get("social");
      __result.set("social", social);
    }
    if (arguments.containsKey("alert")) {
      int alert = (int) arguments.get("alert");
      __result.set("alert", alert);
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
    NotificationTabFragmentArgs that = (NotificationTabFragmentArgs) object;
    // Each key is compared first for presence and then by value; for example, (3, 1, 2) and (3, 1,
    // 5) pass the first two pairs of checks and return false at the alert comparison.
    if (arguments.containsKey("notification_count") != that.arguments.containsKey("notification_count")) {
      return false;
    }
    if (getNotificationCount() != that.getNotificationCount()) {
      return false;
    }
    if (arguments.containsKey("social") != that.arguments.containsKey("social")) {
      return false;
    }
    if (getSocial() != that.getSocial()) {
      return false;
    }
    if (arguments.containsKey("alert") != that.arguments.containsKey("alert")) {
      return false;
    }
    if (getAlert() != that.getAlert()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values in key order with multiplier 31; for (3, 1, 2): 31*1+3 = 34,
    // 31*34+1 = 1055, 31*1055+2 = 32707, so equal args always hash alike.
    int result = 1;
    result = 31 * result + getNotificationCount();
    result = 31 * result + getSocial();
    result = 31 * result + getAlert();
    return result;
  }

  @Override
  public String toString() {
    return "NotificationTabFragmentArgs{"
        + "notificationCount=" + getNotificationCount()
        + ", social=" + getSocial()
        + ", alert=" + getAlert()
        + "}";
  }

  /**
   * Assembles args for navigation: the int constructor fills all three keys at once, and the
   * copying constructor starts from an existing instance so that single values can be changed with
   * the setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int notificationCount, int social, int alert) {
      this.arguments.put("notification_count", notificationCount);
      this.arguments.put("social", social);
      this.arguments.put("alert", alert);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NotificationTabFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NotificationTabFragmentArgs build() {
      // Each build returns a new instance with its own copy of the map, so setting a value and
      // building again leaves earlier results unchanged.
      NotificationTabFragmentArgs result = new NotificationTabFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNotificationCount(int notificationCount) {
      // Overwrites the stored value and returns this, so calls can be chained before build.
      this.arguments.put("notification_count", notificationCount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSocial(int social) {
      this.arguments.put("social", social);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAlert(int alert) {
      this.arguments.put("alert", alert);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getNotificationCount() {
      // Reads from the Builder's own map, so it reflects every setter call made so far.
      return (int) arguments.get("notification_count");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getSocial() {
      return (int) arguments.get("social");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getAlert() {
      return (int) arguments.get("alert");
    }
  }
}
