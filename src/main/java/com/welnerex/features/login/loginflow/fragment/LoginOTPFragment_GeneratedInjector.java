/*
 * Declares the component method that fills a LoginOTPFragment's injected fields.
 */
package com.welnerex.features.login.loginflow.fragment;

public interface LoginOTPFragment_GeneratedInjector {
  void injectLoginOTPFragment(LoginOTPFragment loginOTPFragment);
}
