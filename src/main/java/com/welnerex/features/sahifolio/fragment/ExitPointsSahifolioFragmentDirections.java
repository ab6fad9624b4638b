/*
 * Builds the NavDirections for the action_success_points action, with an optional string under the
 * key data. A NavController reads getActionId and getArguments from the ActionSuccessPoints it
 * gets. equals, hashCode and toString are all based on the data value and the action id.
 */
package com.welnerex.features.sahifolio.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.welnerex.R;

import java.util.HashMap;

public class ExitPointsSahifolioFragmentDirections {
  private ExitPointsSahifolioFragmentDirections() {
  }

  @NonNull
  public static ActionSuccessPoints actionSuccessPoints(@Nullable String data) {
    return new ActionSuccessPoints(data);
  }

  public static class ActionSuccessPoints implements NavDirections {
    /**
     * Always holds the data key, because the constructor puts it even when the value is null, so
     * getArguments always writes data to the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSuccessPoints(@Nullable String data) {
      this.arguments.put("data", data);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSuccessPoints setData(@Nullable String data) {
      // Mutates this instance and returns it so calls can be chained. Because hashCode uses data,
      // changing it breaks lookups in a hash set or map that already holds the object.
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        String data = (String) arguments.get("data");
        __result.putString("data", data);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_success_points;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getData() {
      return (String) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the same runtime class, so an ActionSuccessPoints from another Directions class
      // never equals this one, even with the same data and action id.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSuccessPoints that = (ActionSuccessPoints) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For data "a", whose hashCode is 97, the result is 31 * (31 + 97) + actionId, that is 3968
      // + actionId.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSuccessPoints(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
