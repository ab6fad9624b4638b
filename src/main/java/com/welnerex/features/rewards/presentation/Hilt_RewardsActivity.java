/*
 * Injects the rewards activity's members once, when the activity first gets a context. The
 * constructor registers a listener whose callback calls inject, and inject asks the activity's own
 * component for an injector and hands it the activity.
 */
package com.welnerex.features.rewards.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardsActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_RewardsActivity() {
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
            // The flag is set before injecting, so any later call to inject returns at once.
            injected = true;
            ((RewardsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectRewardsActivity((RewardsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
