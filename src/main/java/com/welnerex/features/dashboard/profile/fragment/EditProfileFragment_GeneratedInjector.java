/*
 * Declares the Hilt entry point that injects an EditProfileFragment instance.
 */
package com.welnerex.features.dashboard.profile.fragment;

public interface EditProfileFragment_GeneratedInjector {
    void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
