/*
 * Stand-in for the Truecaller SDK (not served by any registry here; a sign-in service): the
 * profile a user shares, with the signed payload the app's server checks.
 */
package com.truecaller.android.sdk;

public class TrueProfile {
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
