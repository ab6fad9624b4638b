/*
 * Declares the Hilt entry point that injects a UserProfileFragment instance.
 */
package com.welnerex.features.dashboard.profile.fragment;

public interface UserProfileFragment_GeneratedInjector {
    void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
