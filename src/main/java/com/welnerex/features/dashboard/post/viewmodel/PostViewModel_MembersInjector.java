/*
 * Fills the UserInfoRepository member of an existing PostViewModel by delegating to
 * BaseViewModel_MembersInjector. PostViewModel_Factory supplies the PostRepository separately,
 * through the constructor.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostViewModel_MembersInjector implements MembersInjector<PostViewModel> {
    private final Provider<UserInfoRepository> userInfoRepoProvider;

    public PostViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    public static MembersInjector<PostViewModel> create(
        Provider<UserInfoRepository> userInfoRepoProvider) {
        return new PostViewModel_MembersInjector(userInfoRepoProvider);
    }

    @Override
    public void injectMembers(PostViewModel instance) {
        // The provider is queried again on each injectMembers call.
        BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    }
}
