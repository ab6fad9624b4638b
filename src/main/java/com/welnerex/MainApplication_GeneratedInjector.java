package com.welnerex;

/**
 * Cast to in Hilt_MainApplication.onCreate() to inject the application.
 */
public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
