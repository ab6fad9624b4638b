/*
 * Declares the component method that fills the fields of a CreateShortVideoActivity.
 */
package com.welnerex.features.createshortvideo.ui;

public interface CreateShortVideoActivity_GeneratedInjector {
  void injectCreateShortVideoActivity(CreateShortVideoActivity createShortVideoActivity);
}
