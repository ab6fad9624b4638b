/*
 * Registers FeedViewModel with Hilt's view model support through two modules, both keyed by the
 * class's full name.
 */
package com.welnerex.features.dashboard.feed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedViewModel_HiltModules {
  // Private constructor; the class only holds the two nested modules and is never instantiated.
  private FeedViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds FeedViewModel into the view model map under its full class name, so a lookup by that
    // string yields it as a ViewModel.
    @Binds
    @IntoMap
    @StringKey("com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeedViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds the same class-name string to the key set; it has to match the map key above character
    // for character.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel";
    }
  }
}
