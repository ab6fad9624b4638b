/*
 * Hilt entry point installed in the fragment component, through which that component injects
 * dependencies into SahifolioTransactionFragment.
 */
package com.welnerex.features.sahifolio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SahifolioTransactionFragment_GeneratedInjector {
  void injectSahifolioTransactionFragment(SahifolioTransactionFragment fragment);
}
