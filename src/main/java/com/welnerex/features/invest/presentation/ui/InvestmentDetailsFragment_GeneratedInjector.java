package com.welnerex.features.invest.presentation.ui;

/**
 * Cast to in Hilt_InvestmentDetailsFragment.inject() to inject this fragment.
 */
public interface InvestmentDetailsFragment_GeneratedInjector {
  void injectInvestmentDetailsFragment(InvestmentDetailsFragment investmentDetailsFragment);
}
