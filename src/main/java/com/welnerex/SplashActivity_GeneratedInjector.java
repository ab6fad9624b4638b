package com.welnerex;

/**
 * Cast to in Hilt_SplashActivity.inject() to inject this activity.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
