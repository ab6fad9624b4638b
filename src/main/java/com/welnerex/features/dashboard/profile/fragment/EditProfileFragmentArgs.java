/*
 * Carries the single profile_id navigation argument for EditProfileFragment between a Bundle, a
 * SavedStateHandle and calling code. The static readers fromBundle and fromSavedStateHandle each
 * fill a fresh internal map: they store an empty string when the key is absent and throw when it
 * is present but null. toBundle and toSavedStateHandle write the map back out under the same key.
 * The Builder either starts empty or copies an existing instance's map, and build passes its map
 * to the private constructor, which copies it, so later Builder changes leave built instances
 * untouched.
 */
package com.welnerex.features.dashboard.profile.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for EditProfileFragment: a non-null profile_id String
 * that defaults to an empty string.
 */
@SuppressWarnings("unchecked")
public class EditProfileFragmentArgs implements NavArgs {
    /**
     * Keyed by the raw argument name. An instance built by a Builder that never called
     * setProfileId has no key here, so getProfileId returns null while toBundle still writes an
     * empty string.
     */
    private final HashMap arguments = new HashMap();

    private EditProfileFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private EditProfileFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static EditProfileFragmentArgs fromBundle(Bundle bundle) {
        EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
        // Sets the class loader before any read so the bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profile_id")) {
            String profileId;
            profileId = bundle.getString("profile_id");
            // A key that is present but holds null is rejected rather than defaulted:
            // putString("profile_id", null) makes this throw, while leaving the key out yields "".
            if (profileId == null) {
                throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profile_id", profileId);
        } else {
            // Missing key falls back to the default empty string.
            __result.arguments.put("profile_id", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static EditProfileFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
        if (savedStateHandle.contains("profile_id")) {
            String profileId;
            // The cast assumes the handle holds a String under this key; any other type throws
            // ClassCastException here.
            profileId = (String) savedStateHandle.get("profile_id");
            if (profileId == null) {
                throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profile_id", profileId);
        } else {
            __result.arguments.put("profile_id", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getProfileId() {
        // Returns null only for a Builder-made instance without the key, since both readers always
        // store a value.
        return (String) arguments.get("profile_id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("profile_id")) {
            String profileId = (String) arguments.get("profile_id");
            __result.putString("profile_id", profileId);
        } else {
            // Missing key is written as the default empty string.
            __result.putString("profile_id", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("profile_id")) {
            String profileId = (String) arguments.get("profile_id");
            __result.set("profile_id", profileId);
        } else {
            __result.set("profile_id", "");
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
        EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
        // Instances differ when only one holds the key, so a keyless Builder instance never equals
        // one read from a bundle, even though both write "" out.
        if (arguments.containsKey("profile_id") != that.arguments.containsKey("profile_id")) {
            return false;
        }
        if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes only the value; a missing key and a null value both give 31*1+0 = 31.
        result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditProfileFragmentArgs{"
                + "profileId=" + getProfileId()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        /**
         * Starts empty, so calling build without setProfileId gives an instance with no profile_id
         * entry.
         */
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(EditProfileFragmentArgs original) {
            // Copies the entries, so setting values on this Builder leaves original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public EditProfileFragmentArgs build() {
            EditProfileFragmentArgs result = new EditProfileFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setProfileId(String profileId) {
            // Applies the same non-null rule as the readers, so a built instance never holds a
            // null value.
            if (profileId == null) {
                throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile_id", profileId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getProfileId() {
            return (String) arguments.get("profile_id");
        }
    }
}
