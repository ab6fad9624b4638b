package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirstCollectionCardFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_FirstCollectionCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirstCollectionCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFirstCollectionCardFragment(UnsafeCasts.<FirstCollectionCardFragment>unsafeCast(this));
    }
  }
}
