/*
 * Overrides BaseFragment's inject() so a WebviewFragment is injected once by the component cast to
 * WebviewFragment_GeneratedInjector.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebviewFragment extends BaseFragment {
  /**
   * Guards inject(); the first call sets it and later calls skip injection.
   */
  private boolean injected = false;

  Hilt_WebviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWebviewFragment(UnsafeCasts.<WebviewFragment>unsafeCast(this));
    }
  }
}
