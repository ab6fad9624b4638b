/*
 * Registers CommentViewModel for Hilt's view-model lookup through two nested Dagger modules.
 * BindsModule puts the view model into a map under a string key. KeyModule adds the same string to
 * a key set. Both modules use the fully qualified class name as that string.
 */
package com.welnerex.features.dashboard.comment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules and is never instantiated.
   */
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // @Binds exposes CommentViewModel as a ViewModel entry without a method body; @StringKey
    // supplies the map key.
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.comment.viewmodel.CommentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommentViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Returns a constant string that @IntoSet adds to the set marked by HiltViewModelMap.KeySet.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.comment.viewmodel.CommentViewModel";
    }
  }
}
