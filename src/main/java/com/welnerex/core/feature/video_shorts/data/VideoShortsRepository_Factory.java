/*
 * Creates VideoShortsRepository objects from a VideoShortsDataSource provider. The two
 * video-shorts use-case factories depend on the repository produced here.
 */
package com.welnerex.core.feature.video_shorts.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoShortsRepository_Factory implements Factory<VideoShortsRepository> {
  private final Provider<VideoShortsDataSource> dataSourceProvider;

  public VideoShortsRepository_Factory(Provider<VideoShortsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VideoShortsRepository get() {
    // The data source is obtained from the provider only when a repository is requested, not when
    // this factory is built.
    return newInstance(dataSourceProvider.get());
  }

  public static VideoShortsRepository_Factory create(
      Provider<VideoShortsDataSource> dataSourceProvider) {
    return new VideoShortsRepository_Factory(dataSourceProvider);
  }

  public static VideoShortsRepository newInstance(VideoShortsDataSource dataSource) {
    return new VideoShortsRepository(dataSource);
  }
}
