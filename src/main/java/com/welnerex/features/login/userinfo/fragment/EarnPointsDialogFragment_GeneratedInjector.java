/*
 * Contract a Dagger component implements to fill the injected fields of an
 * EarnPointsDialogFragment.
 */
package com.welnerex.features.login.userinfo.fragment;

public interface EarnPointsDialogFragment_GeneratedInjector {
  void injectEarnPointsDialogFragment(EarnPointsDialogFragment earnPointsDialogFragment);
}
