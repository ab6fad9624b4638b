/*
 * Declares one method, taking an IntroFragment, that an implementing component uses to inject it.
 */
package com.welnerex.features.sahifolio.fragment;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
