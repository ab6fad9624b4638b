/*
 * Fills the userIdUseCase field of a SearchSuggestionFragment from a provider kept since
 * construction; create builds the injector, and injectMembers pulls a value and hands it to the
 * static setter.
 */
package com.welnerex.features.search.presentation.ui;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSuggestionFragment_MembersInjector implements MembersInjector<SearchSuggestionFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public SearchSuggestionFragment_MembersInjector(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<SearchSuggestionFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new SearchSuggestionFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    // The provider is asked on every injectMembers call, so each fragment receives whatever it
    // yields at that moment.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(SearchSuggestionFragment instance,
      GetUserIdUseCase userIdUseCase) {
    // Writes the field directly, so the field must be visible to this class; a null argument is
    // stored as is.
    instance.userIdUseCase = userIdUseCase;
  }
}
