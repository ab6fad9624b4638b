/*
 * Assigns the UserInfoRepository member on an already constructed PollViewModel through
 * BaseViewModel_MembersInjector. The PostRepository arrives through the constructor in
 * PollViewModel_Factory, not here.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollViewModel_MembersInjector implements MembersInjector<PollViewModel> {
    private final Provider<UserInfoRepository> userInfoRepoProvider;

    public PollViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    public static MembersInjector<PollViewModel> create(
        Provider<UserInfoRepository> userInfoRepoProvider) {
        return new PollViewModel_MembersInjector(userInfoRepoProvider);
    }

    @Override
    public void injectMembers(PollViewModel instance) {
        // A repository is requested from the provider anew on every call.
        BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    }
}
