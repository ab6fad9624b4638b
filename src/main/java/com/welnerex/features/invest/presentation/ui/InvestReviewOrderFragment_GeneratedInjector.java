package com.welnerex.features.invest.presentation.ui;

/**
 * Cast to in Hilt_InvestReviewOrderFragment.inject() to inject this fragment.
 */
public interface InvestReviewOrderFragment_GeneratedInjector {
  void injectInvestReviewOrderFragment(InvestReviewOrderFragment investReviewOrderFragment);
}
