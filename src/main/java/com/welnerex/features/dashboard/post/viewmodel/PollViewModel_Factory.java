/*
 * Builds PollViewModel instances for Dagger. get() calls the constructor with a PostRepository
 * from its provider, then passes the result to BaseViewModel_MembersInjector to set the
 * UserInfoRepository. newInstance() does the constructor step only, and create() keeps the
 * providers for later get() calls.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.dashboard.post.repository.PostRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollViewModel_Factory implements Factory<PollViewModel> {
    private final Provider<PostRepository> postRepoProvider;

    private final Provider<UserInfoRepository> userInfoRepoProvider;

    public PollViewModel_Factory(Provider<PostRepository> postRepoProvider,
        Provider<UserInfoRepository> userInfoRepoProvider) {
        this.postRepoProvider = postRepoProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    @Override
    public PollViewModel get() {
        PollViewModel instance = newInstance(postRepoProvider.get());
        // The view model must exist before this step because the repository is assigned onto it. A
        // PollViewModel from newInstance() alone has not received it.
        BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
        return instance;
    }

    public static PollViewModel_Factory create(Provider<PostRepository> postRepoProvider,
        Provider<UserInfoRepository> userInfoRepoProvider) {
        return new PollViewModel_Factory(postRepoProvider, userInfoRepoProvider);
    }

    public static PollViewModel newInstance(PostRepository postRepo) {
        return new PollViewModel(postRepo);
    }
}
