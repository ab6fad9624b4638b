/*
 * Declares one method, taking an InvestSahifolioBottomsheet, that an implementing component uses
 * to inject it.
 */
package com.welnerex.features.sahifolio.fragment;

public interface InvestSahifolioBottomsheet_GeneratedInjector {
  void injectInvestSahifolioBottomsheet(
      com.welnerex.features.sahifolio.fragment.InvestSahifolioBottomsheet investSahifolioBottomsheet);
}
