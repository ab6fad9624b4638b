/*
 * Stand-in for the Truecaller SDK (not served by any registry here; a sign-in service): why no
 * profile was shared.
 */
package com.truecaller.android.sdk;

public class TrueError {
    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
