/*
 * Declares the Hilt entry point that injects a ProfileFragment instance.
 */
package com.welnerex.features.dashboard.profile.fragment;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
