/*
 * Injects the fields of an InviteAndEarnActivity from five providers. Three of them fill fields
 * declared in BaseActivity and are assigned through BaseActivity_MembersInjector. The user info
 * repository and the user id use case are fields of the activity itself and are assigned by the
 * two static helpers here. Every provider is resolved inside injectMembers, not when the injector
 * is created.
 */
package com.welnerex.features.referral.presentation;

import com.welnerex.core.BaseActivity_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.internet.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteAndEarnActivity_MembersInjector implements MembersInjector<InviteAndEarnActivity> {
    private final Provider<SharedPreference> sharedPreferencesProvider;

    private final Provider<PointRepository> pointRepositoryProvider;

    private final Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * This provider feeds a field on the activity itself rather than a BaseActivity field; see
     * injectUserInfoRepository.
     */
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

    public InviteAndEarnActivity_MembersInjector(
            Provider<SharedPreference> sharedPreferencesProvider,
            Provider<PointRepository> pointRepositoryProvider,
            Provider<ConnectivityManager> connectivityManagerProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<GetUserIdUseCase> userIdUseCaseProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.pointRepositoryProvider = pointRepositoryProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.userIdUseCaseProvider = userIdUseCaseProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers do not depend on the concrete
     * class.
     */
    public static MembersInjector<InviteAndEarnActivity> create(
            Provider<SharedPreference> sharedPreferencesProvider,
            Provider<PointRepository> pointRepositoryProvider,
            Provider<ConnectivityManager> connectivityManagerProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<GetUserIdUseCase> userIdUseCaseProvider) {
        return new InviteAndEarnActivity_MembersInjector(sharedPreferencesProvider, pointRepositoryProvider, connectivityManagerProvider, userInfoRepositoryProvider, userIdUseCaseProvider);
    }

    @Override
    public void injectMembers(InviteAndEarnActivity instance) {
        // Base class fields are set first, then the activity's own fields. Each line resolves its
        // own provider, so if one provider throws, fields assigned before it stay set and those
        // after it stay unset.
        BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectPointRepository(instance, pointRepositoryProvider.get());
        BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
        injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    }

    /**
     * Assigns the field directly, which requires userInfoRepository to be non-private and visible
     * within this package.
     */
    public static void injectUserInfoRepository(InviteAndEarnActivity instance,
            UserInfoRepository userInfoRepository) {
        instance.userInfoRepository = userInfoRepository;
    }

    /**
     * Makes the same direct assignment for userIdUseCase. The value is stored as given, with no
     * null check.
     */
    public static void injectUserIdUseCase(InviteAndEarnActivity instance,
            GetUserIdUseCase userIdUseCase) {
        instance.userIdUseCase = userIdUseCase;
    }
}
