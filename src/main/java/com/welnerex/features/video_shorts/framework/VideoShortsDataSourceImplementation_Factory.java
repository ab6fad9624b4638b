/*
 * Builds VideoShortsDataSourceImplementation objects from a provider of the video-shorts API
 * interface. The constructor and create only store the provider, and get() fetches a value and
 * hands it to newInstance.
 */
package com.welnerex.features.video_shorts.framework;

import com.welnerex.core.feature.video_shorts.data.VideoShortsApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoShortsDataSourceImplementation_Factory implements Factory<VideoShortsDataSourceImplementation> {
  private final Provider<VideoShortsApiInterface> retrofitServiceProvider;

  public VideoShortsDataSourceImplementation_Factory(
      Provider<VideoShortsApiInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public VideoShortsDataSourceImplementation get() {
    // Each get() call asks the provider again, so the returned object wraps whatever API instance
    // the provider supplies at that moment.
    return newInstance(retrofitServiceProvider.get());
  }

  public static VideoShortsDataSourceImplementation_Factory create(
      Provider<VideoShortsApiInterface> retrofitServiceProvider) {
    return new VideoShortsDataSourceImplementation_Factory(retrofitServiceProvider);
  }

  /**
   * Constructs the object directly from a given API value, bypassing the provider.
   */
  public static VideoShortsDataSourceImplementation newInstance(
      VideoShortsApiInterface retrofitService) {
    return new VideoShortsDataSourceImplementation(retrofitService);
  }
}
