package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_LinkFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LinkFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLinkFragment(UnsafeCasts.<LinkFragment>unsafeCast(this));
    }
  }
}
