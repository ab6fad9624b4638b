/*
 * Builds PostViewModel instances for Dagger in two ordered steps. get() constructs the view model
 * with a PostRepository from its provider, then passes it to BaseViewModel_MembersInjector to set
 * the UserInfoRepository. newInstance() does only the construction, and create() stores the
 * providers used by get().
 */
package com.welnerex.features.dashboard.post.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.dashboard.post.repository.PostRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
    private final Provider<PostRepository> postRepoProvider;

    private final Provider<UserInfoRepository> userInfoRepoProvider;

    public PostViewModel_Factory(Provider<PostRepository> postRepoProvider,
        Provider<UserInfoRepository> userInfoRepoProvider) {
        this.postRepoProvider = postRepoProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    @Override
    public PostViewModel get() {
        PostViewModel instance = newInstance(postRepoProvider.get());
        // Runs after the constructor because it writes onto the new instance. A PostViewModel
        // obtained from newInstance() alone lacks this assignment.
        BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
        return instance;
    }

    public static PostViewModel_Factory create(Provider<PostRepository> postRepoProvider,
        Provider<UserInfoRepository> userInfoRepoProvider) {
        return new PostViewModel_Factory(postRepoProvider, userInfoRepoProvider);
    }

    public static PostViewModel newInstance(PostRepository postRepo) {
        return new PostViewModel(postRepo);
    }
}
