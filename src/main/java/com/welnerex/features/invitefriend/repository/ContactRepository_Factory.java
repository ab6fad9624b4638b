/*
 * Builds a ContactRepository from a ContactInterface provider. get takes one ContactInterface and
 * passes it to newInstance, which calls the constructor, so each get returns a new repository.
 */
package com.welnerex.features.invitefriend.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepository_Factory implements Factory<ContactRepository> {
  private final Provider<ContactInterface> retroProvider;

  public ContactRepository_Factory(Provider<ContactInterface> retroProvider) {
    this.retroProvider = retroProvider;
  }

  @Override
  public ContactRepository get() {
    return newInstance(retroProvider.get());
  }

  public static ContactRepository_Factory create(Provider<ContactInterface> retroProvider) {
    return new ContactRepository_Factory(retroProvider);
  }

  /**
   * This method is static, so code that already has a ContactInterface can build a repository
   * without a provider.
   */
  public static ContactRepository newInstance(ContactInterface retro) {
    return new ContactRepository(retro);
  }
}
