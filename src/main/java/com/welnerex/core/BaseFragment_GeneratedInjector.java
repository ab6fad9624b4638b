package com.welnerex.core;

/**
 * Cast to in Hilt_BaseFragment.inject() for fragments that extend BaseFragment without an entry
 * point of their own.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
