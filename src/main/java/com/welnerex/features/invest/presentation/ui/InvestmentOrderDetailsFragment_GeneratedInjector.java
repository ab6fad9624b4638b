package com.welnerex.features.invest.presentation.ui;

/**
 * Cast to in Hilt_InvestmentOrderDetailsFragment.inject() to inject this fragment.
 */
public interface InvestmentOrderDetailsFragment_GeneratedInjector {
  void injectInvestmentOrderDetailsFragment(
      InvestmentOrderDetailsFragment investmentOrderDetailsFragment);
}
