/*
 * Fills the userIdUseCase and deepLinkParser fields of a PlayFragment in one of two ways:
 * injectMembers pulls a value from each stored Provider, and the static setters assign values the
 * caller already holds. Both paths assign the fields directly rather than through the fragment's
 * constructor, so those fields cannot be private to the fragment.
 */
package com.welnerex.features.dashboard.play.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayFragment_MembersInjector implements MembersInjector<PlayFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public PlayFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  // Only stores the two providers; neither is called until injectMembers runs.
  public static MembersInjector<PlayFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new PlayFragment_MembersInjector(userIdUseCaseProvider, deepLinkParserProvider);
  }

  @Override
  public void injectMembers(PlayFragment instance) {
    // Every call to injectMembers calls get() on both providers, first for userIdUseCase and then
    // for deepLinkParser.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectUserIdUseCase(PlayFragment instance, GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }

  public static void injectDeepLinkParser(PlayFragment instance, DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }
}
