/*
 * Injects a GetUserIdUseCase and a DeepLinkParser into a PortfolioDiscoveryFragment for Dagger.
 * Each dependency has its own stored Provider. On every injectMembers call, each Provider is
 * queried once and its result is written through the matching static setter.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioDiscoveryFragment_MembersInjector implements MembersInjector<PortfolioDiscoveryFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public PortfolioDiscoveryFragment_MembersInjector(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<PortfolioDiscoveryFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new PortfolioDiscoveryFragment_MembersInjector(userIdUseCaseProvider, deepLinkParserProvider);
  }

  @Override
  public void injectMembers(PortfolioDiscoveryFragment instance) {
    // The use case is fetched and assigned before the deep link parser. A failure in the first
    // Provider therefore leaves both fields unset.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectUserIdUseCase(PortfolioDiscoveryFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }

  /**
   * Like the use case setter, this writes one field directly without a Provider, so it only works
   * while the field stays non-private.
   */
  public static void injectDeepLinkParser(PortfolioDiscoveryFragment instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }
}
