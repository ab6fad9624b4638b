/*
 * Stand-in for the Truecaller SDK (not served by any registry here; a sign-in service). There is
 * no Truecaller app on this device, so the SDK reports itself unusable. A test may hand it the
 * profile a user would share (setProfileForTest); then it is usable and getUserProfile gives that
 * profile to the callback of the scope it was initialised with. Nothing in the app sets one.
 */
package com.truecaller.android.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class TruecallerSDK {
    private static TruecallerSDK instance;
    private static TrueProfile sharedProfile;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(@NonNull TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    @NonNull
    public static TruecallerSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call TruecallerSDK.init() first");
        }
        return instance;
    }

    /** For tests only: the profile the user shares, or null for no Truecaller app. */
    public static void setProfileForTest(@Nullable TrueProfile profile) {
        sharedProfile = profile;
    }

    public boolean isUsable() {
        return sharedProfile != null;
    }

    /** Hands the shared profile to the callback, after the caller's current work, as a consent screen would. */
    public void getUserProfile(@NonNull FragmentActivity activity) {
        final TrueProfile profile = sharedProfile;
        if (profile == null) return;
        new Handler(Looper.getMainLooper()).post(() -> scope.callback.onSuccessProfileShared(profile));
    }

    /** The stand-in starts no Truecaller screen, so no activity result is its own. */
    public boolean onActivityResultObtained(@NonNull FragmentActivity activity, int requestCode,
            int resultCode, @Nullable Intent data) {
        return false;
    }
}
