/*
 * Declares the method through which a CreateSahifolioFragment receives its dependencies.
 */
package com.welnerex.features.sahifolio.fragment;

public interface CreateSahifolioFragment_GeneratedInjector {
  void injectCreateSahifolioFragment(CreateSahifolioFragment createSahifolioFragment);
}
