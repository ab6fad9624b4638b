/*
 * Holds the navigation arguments for CreateTipPostFragment, which are a single String stored under
 * the key "card_type". The arguments can be read from a Bundle or a SavedStateHandle, written back
 * to either, and compared by value. Builder creates a new instance or copies an existing one. When
 * reading or writing, a missing card_type becomes the empty string, while a key that is present
 * with a null value is rejected with IllegalArgumentException.
 */
package com.welnerex.features.dashboard.post.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateTipPostFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name. It is written only during construction, through
     * fromBundle, fromSavedStateHandle or Builder.build().
     */
    private final HashMap arguments = new HashMap();

    private CreateTipPostFragmentArgs() {
    }

    private CreateTipPostFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CreateTipPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreateTipPostFragmentArgs __result = new CreateTipPostFragmentArgs();
        // The class loader is set before any read so that values unparceled from the bundle
        // resolve against this class's loader.
        bundle.setClassLoader(CreateTipPostFragmentArgs.class.getClassLoader());
        // For example, an empty Bundle yields getCardType() equal to "", while a Bundle that maps
        // card_type to null throws.
        if (bundle.containsKey("card_type")) {
            String cardType;
            cardType = bundle.getString("card_type");
            if (cardType == null) {
                throw new IllegalArgumentException(
                    "Argument \"card_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("card_type", cardType);
        } else {
            __result.arguments.put("card_type", "");
        }
        return __result;
    }

    @NonNull
    public static CreateTipPostFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        CreateTipPostFragmentArgs __result = new CreateTipPostFragmentArgs();
        // Follows the same rules as fromBundle, but no class loader setup is needed because values
        // come straight from the handle.
        if (savedStateHandle.contains("card_type")) {
            String cardType;
            cardType = savedStateHandle.get("card_type");
            if (cardType == null) {
                throw new IllegalArgumentException(
                    "Argument \"card_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("card_type", cardType);
        } else {
            __result.arguments.put("card_type", "");
        }
        return __result;
    }

    @NonNull
    public String getCardType() {
        // The cast holds because the only values ever put under this key are Strings.
        return (String) arguments.get("card_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The else branch makes the output always carry card_type, even when the map lacks it.
        // That happens, for example, with an instance from a Builder whose setCardType was never
        // called.
        if (arguments.containsKey("card_type")) {
            String cardType = (String) arguments.get("card_type");
            __result.putString("card_type", cardType);
        } else {
            __result.putString("card_type", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("card_type")) {
            String cardType = (String) arguments.get("card_type");
            __result.set("card_type", cardType);
        } else {
            __result.set("card_type", "");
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
        CreateTipPostFragmentArgs that = (CreateTipPostFragmentArgs) object;
        // Key presence is compared before the value. The value comparison then treats two null
        // card types as equal.
        if (arguments.containsKey("card_type") != that.arguments.containsKey("card_type")) {
            return false;
        }
        if (getCardType() != null ? !getCardType().equals(that.getCardType()) : that.getCardType() !=
            null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Matches equals: equal card types give equal hashes. A null card type adds 0, so the
        // result is 31 * 1 + 0 = 31.
        result = 31 * result + (getCardType() != null ? getCardType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreateTipPostFragmentArgs{"
            + "cardType=" + getCardType()
            + "}";
    }

    /**
     * Mutable map that starts empty or as a copy of an existing instance's arguments. build()
     * copies the map into the new instance through putAll, so later setter calls do not change
     * instances that were already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull CreateTipPostFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CreateTipPostFragmentArgs build() {
            CreateTipPostFragmentArgs result = new CreateTipPostFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCardType(@NonNull String cardType) {
            // @NonNull is not enforced at runtime, which is why the explicit null check is needed.
            if (cardType == null) {
                throw new IllegalArgumentException(
                    "Argument \"card_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("card_type", cardType);
            return this;
        }

        @NonNull
        public String getCardType() {
            return (String) arguments.get("card_type");
        }
    }
}
