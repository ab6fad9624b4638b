package com.welnerex.features.addbalanceexchange.presentation.ui;

/**
 * Cast to in Hilt_RecommendedAddMoneyAppsBottomSheetFragment.inject() to inject this fragment.
 */
public interface RecommendedAddMoneyAppsBottomSheetFragment_GeneratedInjector {
  void injectRecommendedAddMoneyAppsBottomSheetFragment(
      RecommendedAddMoneyAppsBottomSheetFragment recommendedAddMoneyAppsBottomSheetFragment);
}
