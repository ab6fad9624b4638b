/*
 * Stand-in for the Truecaller SDK (not served by any registry here; a sign-in service): the
 * callback that receives the shared profile or the reason there is none.
 */
package com.truecaller.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ITrueCallback {
    void onSuccessProfileShared(@NonNull TrueProfile trueProfile);

    void onFailureProfileShared(@NonNull TrueError trueError);

    void onVerificationRequired(@Nullable TrueError trueError);
}
