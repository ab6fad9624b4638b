/*
 * Contract a Dagger component implements to fill the injected fields of an EarnPointsBottomSheet.
 */
package com.welnerex.features.mypoints.ui;

public interface EarnPointsBottomSheet_GeneratedInjector {
  void injectEarnPointsBottomSheet(EarnPointsBottomSheet earnPointsBottomSheet);
}
