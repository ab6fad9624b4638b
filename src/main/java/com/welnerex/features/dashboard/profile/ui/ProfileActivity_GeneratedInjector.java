/*
 * Declares the Hilt entry point that injects a ProfileActivity instance.
 */
package com.welnerex.features.dashboard.profile.ui;

public interface ProfileActivity_GeneratedInjector {
    void injectProfileActivity(ProfileActivity profileActivity);
}
