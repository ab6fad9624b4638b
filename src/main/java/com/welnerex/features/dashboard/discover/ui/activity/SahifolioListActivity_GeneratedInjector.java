/*
 * Lets a component fill a SahifolioListActivity's injected members.
 */
package com.welnerex.features.dashboard.discover.ui.activity;

public interface SahifolioListActivity_GeneratedInjector {
  void injectSahifolioListActivity(SahifolioListActivity sahifolioListActivity);
}
