/*
 * Stand-in for the Truecaller SDK (not served by any registry here; a sign-in service): the
 * options TruecallerSDK.init is given. The stand-in shows no consent screen, so of these only the
 * callback is used; the display options are accepted and change nothing.
 */
package com.truecaller.android.sdk;

import android.content.Context;
import androidx.annotation.NonNull;

public class TruecallerSdkScope {
    final ITrueCallback callback;

    private TruecallerSdkScope(Builder builder) {
        callback = builder.callback;
    }

    public static class Builder {
        private final ITrueCallback callback;

        public Builder(@NonNull Context context, @NonNull ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            return this;
        }

        public Builder loginTextPrefix(int loginTextPrefix) {
            return this;
        }

        public Builder loginTextSuffix(int loginTextSuffix) {
            return this;
        }

        public Builder ctaTextPrefix(int ctaTextPrefix) {
            return this;
        }

        public Builder buttonShapeOptions(int buttonShapeOptions) {
            return this;
        }

        public Builder privacyPolicyUrl(String privacyPolicyUrl) {
            return this;
        }

        public Builder termsOfServiceUrl(String termsOfServiceUrl) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            return this;
        }

        public Builder sdkOptions(int sdkOptions) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
