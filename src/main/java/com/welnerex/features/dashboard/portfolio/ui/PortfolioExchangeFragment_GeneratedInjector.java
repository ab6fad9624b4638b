/*
 * Declares one method that takes a PortfolioExchangeFragment so its fields can be injected.
 */
package com.welnerex.features.dashboard.portfolio.ui;

public interface PortfolioExchangeFragment_GeneratedInjector {
  void injectPortfolioExchangeFragment(PortfolioExchangeFragment portfolioExchangeFragment);
}
