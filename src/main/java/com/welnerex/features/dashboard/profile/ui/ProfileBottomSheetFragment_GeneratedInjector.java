/*
 * Declares the Hilt entry point that injects a ProfileBottomSheetFragment instance.
 */
package com.welnerex.features.dashboard.profile.ui;

public interface ProfileBottomSheetFragment_GeneratedInjector {
    void injectProfileBottomSheetFragment(ProfileBottomSheetFragment profileBottomSheetFragment);
}
