/*
 * Declares one method, taking an ExitPointsSahifolioFragment, that an implementing component uses
 * to inject that fragment.
 */
package com.welnerex.features.sahifolio.fragment;

public interface ExitPointsSahifolioFragment_GeneratedInjector {
  void injectExitPointsSahifolioFragment(
      com.welnerex.features.sahifolio.fragment.ExitPointsSahifolioFragment exitPointsSahifolioFragment);
}
