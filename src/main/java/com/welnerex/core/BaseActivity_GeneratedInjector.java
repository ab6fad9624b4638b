package com.welnerex.core;

/**
 * Cast to in Hilt_BaseActivity.inject() for activities that extend BaseActivity without an entry
 * point of their own; it fills only BaseActivity's fields.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
