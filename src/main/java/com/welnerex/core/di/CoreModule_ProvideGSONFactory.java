/*
 * Supplies the Gson instance by calling CoreModule.provideGSON, which needs no other dependencies.
 * The ResponseInterceptor factory takes a Gson as its second argument.
 */
package com.welnerex.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideGSONFactory implements Factory<Gson> {
  private final CoreModule module;

  public CoreModule_ProvideGSONFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGSON(module);
  }

  public static CoreModule_ProvideGSONFactory create(CoreModule module) {
    return new CoreModule_ProvideGSONFactory(module);
  }

  public static Gson provideGSON(CoreModule instance) {
    // Throws NullPointerException if provideGSON returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGSON());
  }
}
