/*
 * Declares one method, taking a SahifolioFragment, that an implementing component uses to inject
 * it.
 */
package com.welnerex.features.sahifolio.fragment;

public interface SahifolioFragment_GeneratedInjector {
  void injectSahifolioFragment(SahifolioFragment sahifolioFragment);
}
