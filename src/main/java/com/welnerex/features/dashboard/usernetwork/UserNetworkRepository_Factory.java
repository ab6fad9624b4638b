/*
 * Builds UserNetworkRepository for Dagger from three providers: the UserNetworkInterface service,
 * the user repository and shared preferences. create only stores the providers and resolves
 * nothing. get resolves all three on every call and forwards them, in that order, to newInstance,
 * so each call constructs a separate repository object.
 */
package com.welnerex.features.dashboard.usernetwork;

import com.welnerex.core.SharedPreference;
import com.welnerex.database.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNetworkRepository_Factory implements Factory<UserNetworkRepository> {
  private final Provider<UserNetworkInterface> retrofitProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  public UserNetworkRepository_Factory(Provider<UserNetworkInterface> retrofitProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    this.retrofitProvider = retrofitProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public UserNetworkRepository get() {
    // Java evaluates these arguments left to right, so an exception from one provider prevents the
    // later providers from being queried.
    return newInstance(retrofitProvider.get(), userRepositoryProvider.get(), sharedPrefProvider.get());
  }

  public static UserNetworkRepository_Factory create(
      Provider<UserNetworkInterface> retrofitProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    return new UserNetworkRepository_Factory(retrofitProvider, userRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can construct the repository without
   * going through providers; the parameter order must match the constructor.
   */
  public static UserNetworkRepository newInstance(UserNetworkInterface retrofit,
      UserRepository userRepository, SharedPreference sharedPref) {
    return new UserNetworkRepository(retrofit, userRepository, sharedPref);
  }
}
