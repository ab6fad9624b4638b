package com.welnerex;

/**
 * Cast to in Hilt_LoginActivity.inject() to inject this activity.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
