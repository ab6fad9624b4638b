/*
 * Prepares the messaging service for Hilt injection. onCreate injects the service's fields through
 * a ServiceComponentManager that is built lazily, and the generated component is reached via
 * componentManager.
 */
package com.welnerex.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahiFireBaseService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SahiFireBaseService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injected before super.onCreate(), so the service's fields are set before any message arrives.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected, so a subclass can override it and supply a different manager. It is called at most
   * once, inside the lock in componentManager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field is checked outside and again inside the lock, so concurrent first calls
    // still create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so calling inject again has no effect.
      injected = true;
      ((SahiFireBaseService_GeneratedInjector) this.generatedComponent()).injectSahiFireBaseService(UnsafeCasts.<SahiFireBaseService>unsafeCast(this));
    }
  }
}
