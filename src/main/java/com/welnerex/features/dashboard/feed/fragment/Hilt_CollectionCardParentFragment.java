/*
 * Injects CollectionCardParentFragment through the component reached via
 * GeneratedComponentManagerHolder, cast to CollectionCardParentFragment_GeneratedInjector; the
 * injected flag limits this to one run per instance.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollectionCardParentFragment extends BaseFeedFragment {
  /**
   * Once true, inject() returns without touching the component again.
   */
  private boolean injected = false;

  Hilt_CollectionCardParentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CollectionCardParentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCollectionCardParentFragment(UnsafeCasts.<CollectionCardParentFragment>unsafeCast(this));
    }
  }
}
