/*
 * Overrides the inherited inject hook to inject this object as a CreatePostFragment, using the
 * component it exposes as a GeneratedComponentManagerHolder.
 */
package com.welnerex.features.dashboard.post.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreatePostFragment extends BasePostFragment {
  private boolean injected = false;

  Hilt_CreatePostFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns every later call into a no-op.
    if (!injected) {
      injected = true;
      ((CreatePostFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreatePostFragment(UnsafeCasts.<CreatePostFragment>unsafeCast(this));
    }
  }
}
