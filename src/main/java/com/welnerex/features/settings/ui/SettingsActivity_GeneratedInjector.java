/*
 * Declares the hook a component uses to fill a SettingsActivity's dependencies.
 */
package com.welnerex.features.settings.ui;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
