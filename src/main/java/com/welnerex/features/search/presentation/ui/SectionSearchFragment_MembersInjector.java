/*
 * Fills two fields of a SectionSearchFragment, the user-id use case and the deep-link parser, each
 * from its own provider kept since construction. injectMembers reads both providers and passes
 * each value to its static setter. Either setter can also be called alone to set just one field.
 */
package com.welnerex.features.search.presentation.ui;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionSearchFragment_MembersInjector implements MembersInjector<SectionSearchFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public SectionSearchFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<SectionSearchFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new SectionSearchFragment_MembersInjector(userIdUseCaseProvider, deepLinkParserProvider);
  }

  @Override
  public void injectMembers(SectionSearchFragment instance) {
    // The user-id use case is set before the parser, and each provider is asked for a value on
    // every injectMembers call.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectUserIdUseCase(SectionSearchFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }

  /**
   * Assigns the field directly on the instance, replacing any value already present.
   */
  public static void injectDeepLinkParser(SectionSearchFragment instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }
}
