package com.welnerex.features.invest.presentation.ui;

/**
 * Cast to in Hilt_InvestmentExitDetailsFragment.inject() to inject this fragment.
 */
public interface InvestmentExitDetailsFragment_GeneratedInjector {
  void injectInvestmentExitDetailsFragment(
      InvestmentExitDetailsFragment investmentExitDetailsFragment);
}
