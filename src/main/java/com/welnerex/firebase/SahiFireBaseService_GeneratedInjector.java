package com.welnerex.firebase;

/**
 * Fills the fields of a service instance the system has created.
 */
public interface SahiFireBaseService_GeneratedInjector {
  void injectSahiFireBaseService(SahiFireBaseService sahiFireBaseService);
}
