/*
 * Base class for InviteAndEarnActivity that injects its fields when a context becomes available.
 * The listener registered in the constructor calls inject. inject is guarded by a flag, so the
 * component's injectInviteAndEarnActivity runs at most once per activity even if inject is reached
 * again.
 */
package com.welnerex.features.referral.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InviteAndEarnActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_InviteAndEarnActivity() {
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
        if (!injected) {
            // The flag is set before injecting, so a call that re-enters inject during injection
            // does nothing.
            injected = true;
            ((InviteAndEarnActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_InviteAndEarnActivity>unsafeCast(this)).generatedComponent())
                    .injectInviteAndEarnActivity((InviteAndEarnActivity) UnsafeCasts.<Hilt_InviteAndEarnActivity>unsafeCast(this));
        }
    }
}
