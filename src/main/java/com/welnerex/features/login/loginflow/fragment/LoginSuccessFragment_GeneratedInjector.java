/*
 * Declares the component method that fills a LoginSuccessFragment's injected fields.
 */
package com.welnerex.features.login.loginflow.fragment;

public interface LoginSuccessFragment_GeneratedInjector {
  void injectLoginSuccessFragment(LoginSuccessFragment loginSuccessFragment);
}
