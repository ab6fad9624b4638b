/*
 * Holds ProfileFragment's single user_id navigation argument in a private map and converts it to
 * and from a Bundle or a SavedStateHandle. Both readers default a missing key to an empty string
 * and throw on a key mapped to null. Both writers emit the stored value, or "" when the key was
 * never set. The Builder collects a value, checked for null, and build copies it into a new
 * instance.
 */
package com.welnerex.features.dashboard.profile.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for ProfileFragment: a non-null user_id String
 * that defaults to an empty string.
 */
@SuppressWarnings("unchecked")
public class ProfileFragmentArgs implements NavArgs {
    /**
     * May lack user_id only when built by a Builder that never set it; the two readers always put
     * a value.
     */
    private final HashMap arguments = new HashMap();

    private ProfileFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ProfileFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ProfileFragmentArgs fromBundle(Bundle bundle) {
        ProfileFragmentArgs __result = new ProfileFragmentArgs();
        // The class loader is set first so that unparcelling the bundle finds this app's classes.
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user_id")) {
            String userId;
            userId = bundle.getString("user_id");
            // Null is treated differently from absence: an explicit null fails, but a missing key
            // falls to "" below.
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("user_id", userId);
        } else {
            // Missing key falls back to the default empty string.
            __result.arguments.put("user_id", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ProfileFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ProfileFragmentArgs __result = new ProfileFragmentArgs();
        if (savedStateHandle.contains("user_id")) {
            String userId;
            // Throws ClassCastException if the handle stored a non-String under user_id.
            userId = (String) savedStateHandle.get("user_id");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("user_id", userId);
        } else {
            // Missing key falls back to the default empty string.
            __result.arguments.put("user_id", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
        // Null only when the key was never set, as happens with an empty Builder.
        return (String) arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("user_id")) {
            String userId = (String) arguments.get("user_id");
            __result.putString("user_id", userId);
        } else {
            // Missing key is written as the default empty string.
            __result.putString("user_id", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // For a read instance the key is always present, so the else branch serves only Builder
        // instances without a value.
        if (arguments.containsKey("user_id")) {
            String userId = (String) arguments.get("user_id");
            __result.set("user_id", userId);
        } else {
            // Missing key is written as the default empty string.
            __result.set("user_id", "");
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
        ProfileFragmentArgs that = (ProfileFragmentArgs) object;
        // Key presence is compared first, so a keyless instance and one holding "" are unequal
        // despite serialising the same way.
        if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Consistent with equals for the value; a missing key and a null value both hash to 31.
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileFragmentArgs{"
                + "userId=" + getUserId()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        /**
         * Empty until setUserId is called; build copies whatever is here at that moment.
         */
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(ProfileFragmentArgs original) {
            // Copies original's entries so later setters do not change it.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public ProfileFragmentArgs build() {
            ProfileFragmentArgs result = new ProfileFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setUserId(String userId) {
            // Rejects null up front, keeping built instances in line with the readers' non-null
            // rule.
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_id", userId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getUserId() {
            return (String) arguments.get("user_id");
        }
    }
}
