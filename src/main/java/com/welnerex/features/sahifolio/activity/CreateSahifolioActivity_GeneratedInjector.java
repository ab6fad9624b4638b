/*
 * Declares the method that Hilt_CreateSahifolioActivity calls to inject a CreateSahifolioActivity.
 */
package com.welnerex.features.sahifolio.activity;

public interface CreateSahifolioActivity_GeneratedInjector {
  void injectCreateSahifolioActivity(CreateSahifolioActivity createSahifolioActivity);
}
