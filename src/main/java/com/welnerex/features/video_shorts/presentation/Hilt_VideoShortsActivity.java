/*
 * Injects a VideoShortsActivity once a context is available. The constructor registers a listener
 * that calls inject(), which casts this activity to a component holder and hands it to that
 * component's VideoShortsActivity injector method.
 */
package com.welnerex.features.video_shorts.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoShortsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_VideoShortsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes every later call to inject() do nothing, so injection runs only once per
    // activity.
    if (!injected) {
      injected = true;
      ((VideoShortsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVideoShortsActivity(UnsafeCasts.<VideoShortsActivity>unsafeCast(this));
    }
  }
}
