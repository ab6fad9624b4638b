/*
 * Declares the application's Dagger component tree for Hilt, one nested class per Android scope,
 * together with the small modules that link each parent to its child. SingletonC is the root;
 * through the builder modules it installs, it can create ActivityRetainedC and ServiceC.
 * ActivityRetainedC can create ActivityC and ViewModelC, ActivityC can create FragmentC and ViewC,
 * and FragmentC can create ViewWithFragmentC. The library's component managers never name these
 * classes: they ask a parent component, through an entry-point interface, for the generic builder
 * type and build the child from it. Each child therefore exists only after its parent and inherits
 * all of the parent's bindings.
 */
package com.welnerex;

import com.welnerex.core.BaseActivity_GeneratedInjector;
import com.welnerex.core.BaseFragment_GeneratedInjector;
import com.welnerex.core.di.CoreModule;
import com.welnerex.core.di.PackageManagerModule;
import com.welnerex.core.di.RestApiModule;
import com.welnerex.core.di.SharedPreferenceModule;
import com.welnerex.di.AppModule;
import com.welnerex.di.DatasourceModule;
import com.welnerex.di.NetworkModule;
import com.welnerex.features.addbalanceexchange.presentation.ui.AddBalanceBankAccountFragment_GeneratedInjector;
import com.welnerex.features.addbalanceexchange.presentation.ui.AddBalanceToExchangeActivity_GeneratedInjector;
import com.welnerex.features.addbalanceexchange.presentation.ui.AddBalanceToExchangeFragment_GeneratedInjector;
import com.welnerex.features.addbalanceexchange.presentation.ui.RecommendedAddMoneyAppsBottomSheetFragment_GeneratedInjector;
import com.welnerex.features.coin.fragment.CoinFragment_GeneratedInjector;
import com.welnerex.features.coin.viewmodel.CoinViewModel_HiltModules;
import com.welnerex.features.createshortvideo.ui.CreateShortVideoActivity_GeneratedInjector;
import com.welnerex.features.dashboard.DashboardActivity_GeneratedInjector;
import com.welnerex.features.dashboard.DashboardViewModel_HiltModules;
import com.welnerex.features.dashboard.coin.ui.CoinBaseFragment_GeneratedInjector;
import com.welnerex.features.dashboard.coin.ui.CoinFilteredFragment_GeneratedInjector;
import com.welnerex.features.dashboard.comment.ui.BlockUserBottomSheet_GeneratedInjector;
import com.welnerex.features.dashboard.comment.ui.CommentBottomSheetFragment_GeneratedInjector;
import com.welnerex.features.dashboard.comment.ui.ReportContentBottomSheet_GeneratedInjector;
import com.welnerex.features.dashboard.comment.viewmodel.CommentViewModel_HiltModules;
import com.welnerex.features.dashboard.connectexchang.ConnectExchangeViewModel_HiltModules;
import com.welnerex.features.dashboard.discover.ui.activity.SahifolioListActivity_GeneratedInjector;
import com.welnerex.features.dashboard.discover.ui.fragment.DiscoverAllFragment_GeneratedInjector;
import com.welnerex.features.dashboard.discover.ui.fragment.DiscoverFragment_GeneratedInjector;
import com.welnerex.features.dashboard.discover.ui.fragment.DiscoverRootFragment_GeneratedInjector;
import com.welnerex.features.dashboard.discover.ui.fragment.DiscoverTabFragment_GeneratedInjector;
import com.welnerex.features.dashboard.discover.ui.fragment.ExpertDiscoveryFragment_GeneratedInjector;
import com.welnerex.features.dashboard.discover.ui.fragment.PortfolioDiscoveryFragment_GeneratedInjector;
import com.welnerex.features.dashboard.discover.ui.fragment.SahifolioListFragment_GeneratedInjector;
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel_HiltModules;
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel_HiltModules;
import com.welnerex.features.dashboard.feed.fragment.CarouselFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.CarouselItemFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.CarouselStackFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.CoinDetailsCardFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.CollectionCardParentFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.FeedCardFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.FeedFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.FeedOnBoardingFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.FeedRootFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.FeedVideoFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.FilterBottomSheet_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.FirstCollectionCardFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.LinkFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.MoreOptionsFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.PollFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.QuoteBottomSheetFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.QuoteCardFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.TipFeedFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.TopGainersCardFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.TopSahifolioFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.WebViewCardFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.fragment.WebviewFragment_GeneratedInjector;
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel_HiltModules;
import com.welnerex.features.dashboard.play.fragment.PlayFragment_GeneratedInjector;
import com.welnerex.features.dashboard.play.viewmodel.PlayViewModel_HiltModules;
import com.welnerex.features.dashboard.portfolio.ui.AmountDepositSupportFragment_GeneratedInjector;
import com.welnerex.features.dashboard.portfolio.ui.InvestTabsFragment_GeneratedInjector;
import com.welnerex.features.dashboard.portfolio.ui.NotificationTabFragment_GeneratedInjector;
import com.welnerex.features.dashboard.portfolio.ui.PortfolioExchangeFragment_GeneratedInjector;
import com.welnerex.features.dashboard.portfolio.viewmodel.ExchangeListViewModel_HiltModules;
import com.welnerex.features.dashboard.post.fragment.CoinSearchFragment_GeneratedInjector;
import com.welnerex.features.dashboard.post.fragment.CreatePostFragment_GeneratedInjector;
import com.welnerex.features.dashboard.post.fragment.CreatePostRootFragment_GeneratedInjector;
import com.welnerex.features.dashboard.post.fragment.CreateTipPostFragment_GeneratedInjector;
import com.welnerex.features.dashboard.post.viewmodel.LinkViewModel_HiltModules;
import com.welnerex.features.dashboard.post.viewmodel.PollViewModel_HiltModules;
import com.welnerex.features.dashboard.post.viewmodel.PostViewModel_HiltModules;
import com.welnerex.features.dashboard.post.viewmodel.QuoteViewModel_HiltModules;
import com.welnerex.features.dashboard.post.viewmodel.ScreenshotViewModel_HiltModules;
import com.welnerex.features.dashboard.post.viewmodel.TipViewModel_HiltModules;
import com.welnerex.features.dashboard.post.viewmodel.VideoViewModel_HiltModules;
import com.welnerex.features.dashboard.profile.fragment.EditProfileFragment_GeneratedInjector;
import com.welnerex.features.dashboard.profile.fragment.ProfileFragment_GeneratedInjector;
import com.welnerex.features.dashboard.profile.fragment.UserProfileFragment_GeneratedInjector;
import com.welnerex.features.dashboard.profile.ui.ProfileActivity_GeneratedInjector;
import com.welnerex.features.dashboard.profile.ui.ProfileBottomSheetFragment_GeneratedInjector;
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel_HiltModules;
import com.welnerex.features.dashboard.profile.vm.ProfileViewModel_HiltModules;
import com.welnerex.features.dashboard.usernetwork.ui.FriendsNetworkActivity_GeneratedInjector;
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel_HiltModules;
import com.welnerex.features.invest.presentation.ui.BuyOrSellInvestmentOrderFragment_GeneratedInjector;
import com.welnerex.features.invest.presentation.ui.ExchangeCoinSelectFragment_GeneratedInjector;
import com.welnerex.features.invest.presentation.ui.InvestReviewOrderFragment_GeneratedInjector;
import com.welnerex.features.invest.presentation.ui.InvestmentActivity_GeneratedInjector;
import com.welnerex.features.invest.presentation.ui.InvestmentDetailsFragment_GeneratedInjector;
import com.welnerex.features.invest.presentation.ui.InvestmentExitDetailsFragment_GeneratedInjector;
import com.welnerex.features.invest.presentation.ui.InvestmentOrderDetailsFragment_GeneratedInjector;
import com.welnerex.features.invest.presentation.ui.SelectExchangeFragment_GeneratedInjector;
import com.welnerex.features.invest.presentation.viewmodel.BuyOrSellInvestmentOrderFragmentViewModel_HiltModules;
import com.welnerex.features.invest.presentation.viewmodel.InvestmentExitViewModel_HiltModules;
import com.welnerex.features.invest.presentation.viewmodel.InvestmentReviewFragmentViewModel_HiltModules;
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel_HiltModules;
import com.welnerex.features.invest.presentation.viewmodel.SelectExchangeViewModel_HiltModules;
import com.welnerex.features.invitecontact.ui.activity.ContactsSearchActivity_GeneratedInjector;
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity_GeneratedInjector;
import com.welnerex.features.invitecontact.ui.fragment.ContactsSearchFragment_GeneratedInjector;
import com.welnerex.features.invitecontact.ui.fragment.InviteContactFragment_GeneratedInjector;
import com.welnerex.features.invitecontact.ui.fragment.InviteHistoryFragment_GeneratedInjector;
import com.welnerex.features.invitefriend.ui.InviteFriendFragment_GeneratedInjector;
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel_HiltModules;
import com.welnerex.features.login.firstinvestment.ui.FirstInvestmentSuccessDialog_GeneratedInjector;
import com.welnerex.features.login.firstinvestment.ui.SahifolioFirstInvestmentActivity_GeneratedInjector;
import com.welnerex.features.login.loginflow.fragment.LoginOTPFragment_GeneratedInjector;
import com.welnerex.features.login.loginflow.fragment.LoginSuccessFragment_GeneratedInjector;
import com.welnerex.features.login.loginflow.viewmodel.ArmorLoginViewModel_HiltModules;
import com.welnerex.features.login.loginflow.viewmodel.LoginViewModel_HiltModules;
import com.welnerex.features.login.userinfo.fragment.EarnPointsDialogFragment_GeneratedInjector;
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel_HiltModules;
import com.welnerex.features.mypoints.ui.EarnPointsBottomSheet_GeneratedInjector;
import com.welnerex.features.mypoints.ui.MyPointsFragment_GeneratedInjector;
import com.welnerex.features.mypoints.ui.PointHistoryFragment_GeneratedInjector;
import com.welnerex.features.mypoints.viewmodel.PointHistoryViewModel_HiltModules;
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel_HiltModules;
import com.welnerex.features.notification.ui.NotificationFragment_GeneratedInjector;
import com.welnerex.features.notification.ui.NotificationSocialFragment_GeneratedInjector;
import com.welnerex.features.notification.viewmodel.NotificationViewModel_HiltModules;
import com.welnerex.features.notificationlockscreen.presentation.ui.NotificationLockScreenActivity_GeneratedInjector;
import com.welnerex.features.notificationlockscreen.presentation.viewmodel.NotificationLockScreenViewModel_HiltModules;
import com.welnerex.features.onboarding.presentation.viewmodel.OnboardingViewModel_HiltModules;
import com.welnerex.features.onboarding.ui.OnboardingActivity_GeneratedInjector;
import com.welnerex.features.onboarding.ui.OnboardingFragment_GeneratedInjector;
import com.welnerex.features.referral.presentation.InviteAndEarnActivityViewModel_HiltModules;
import com.welnerex.features.referral.presentation.InviteAndEarnActivity_GeneratedInjector;
import com.welnerex.features.rewards.presentation.RewardsActivity_GeneratedInjector;
import com.welnerex.features.rewards.presentation.ui.AvailableRewardsFragment_GeneratedInjector;
import com.welnerex.features.rewards.presentation.ui.RedeemedRewardsFragment_GeneratedInjector;
import com.welnerex.features.rewards.presentation.ui.RewardDetailFragment_GeneratedInjector;
import com.welnerex.features.rewards.presentation.viewmodel.AvailableRewardsFragmentViewModel_HiltModules;
import com.welnerex.features.rewards.presentation.viewmodel.RedeemedRewardsFragmentViewModel_HiltModules;
import com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel_HiltModules;
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel_HiltModules;
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity_GeneratedInjector;
import com.welnerex.features.sahifolio.activity.SahifolioActivity_GeneratedInjector;
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity_GeneratedInjector;
import com.welnerex.features.sahifolio.activity.SahifolioTransactionsActivity_GeneratedInjector;
import com.welnerex.features.sahifolio.activity.SelectCoinActivity_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.CreateSahifolioFragment_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.ExitPointsSahifolioFragment_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.IntroFragment_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.InvestSahifolioBottomsheet_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.SahifolioFragment_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.SahifolioIntroFragment_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.SahifolioTransactionFragment_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.SelectCoinFragment_GeneratedInjector;
import com.welnerex.features.sahifolio.fragment.SuccessPointTransactionFragment_GeneratedInjector;
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel_HiltModules;
import com.welnerex.features.search.presentation.ui.SearchActivity_GeneratedInjector;
import com.welnerex.features.search.presentation.ui.SearchSuggestionFragment_GeneratedInjector;
import com.welnerex.features.search.presentation.ui.SectionSearchFragment_GeneratedInjector;
import com.welnerex.features.search.presentation.viewmodel.SearchViewModel_HiltModules;
import com.welnerex.features.settings.ui.SettingsActivity_GeneratedInjector;
import com.welnerex.features.video_shorts.presentation.VideoPlayerFragment_GeneratedInjector;
import com.welnerex.features.video_shorts.presentation.VideoShortsActivityViewModel_HiltModules;
import com.welnerex.features.video_shorts.presentation.VideoShortsActivity_GeneratedInjector;
import com.welnerex.firebase.SahiFireBaseService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A final holder with no members of its own; every component, builder and linking module lives
 * inside it as a nested type, so the whole graph is read from this one class.
 */
public final class MainApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested types are
   * ever used.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * A view-scoped subcomponent for views that sit inside a fragment; it is reached only from
   * FragmentC, so it sees the fragment's, activity's and application's bindings. It lists no
   * modules and no injector interfaces, so it adds no bindings of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The library's view manager asks for the ViewWithFragmentComponentBuilder type;
     * ViewWithFragmentCBuilderModule binds that type to this nested builder, which is how the
     * request reaches this subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A fragment-scoped subcomponent, one per fragment instance, created from ActivityC. Each
   * fragment injector interface it implements lets that fragment receive its dependencies from
   * this component, so a new injectable fragment must be added to this list or it cannot be
   * injected. The FragmentEntryPoint supplies the default ViewModel factory to fragments. The
   * ViewWithFragmentComponentBuilderEntryPoint lets views inside the fragment obtain the builder
   * that ViewWithFragmentCBuilderModule provides.
   */
  @Subcomponent(
      modules =      ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector, AddBalanceBankAccountFragment_GeneratedInjector, AddBalanceToExchangeFragment_GeneratedInjector, RecommendedAddMoneyAppsBottomSheetFragment_GeneratedInjector, CoinFragment_GeneratedInjector, CoinBaseFragment_GeneratedInjector, CoinFilteredFragment_GeneratedInjector, BlockUserBottomSheet_GeneratedInjector, CommentBottomSheetFragment_GeneratedInjector, ReportContentBottomSheet_GeneratedInjector, DiscoverAllFragment_GeneratedInjector, DiscoverFragment_GeneratedInjector, DiscoverRootFragment_GeneratedInjector, DiscoverTabFragment_GeneratedInjector, ExpertDiscoveryFragment_GeneratedInjector, PortfolioDiscoveryFragment_GeneratedInjector, SahifolioListFragment_GeneratedInjector, CarouselFragment_GeneratedInjector, CarouselItemFragment_GeneratedInjector, CarouselStackFragment_GeneratedInjector, CoinDetailsCardFragment_GeneratedInjector, CollectionCardParentFragment_GeneratedInjector, FeedCardFragment_GeneratedInjector, FeedFragment_GeneratedInjector, FeedOnBoardingFragment_GeneratedInjector, FeedRootFragment_GeneratedInjector, FeedVideoFragment_GeneratedInjector, FilterBottomSheet_GeneratedInjector, FirstCollectionCardFragment_GeneratedInjector, LinkFragment_GeneratedInjector, MoreOptionsFragment_GeneratedInjector, PollFragment_GeneratedInjector, QuoteBottomSheetFragment_GeneratedInjector, QuoteCardFragment_GeneratedInjector, TipFeedFragment_GeneratedInjector, TopGainersCardFragment_GeneratedInjector, TopSahifolioFragment_GeneratedInjector, WebViewCardFragment_GeneratedInjector, WebviewFragment_GeneratedInjector, PlayFragment_GeneratedInjector, AmountDepositSupportFragment_GeneratedInjector, InvestTabsFragment_GeneratedInjector, NotificationTabFragment_GeneratedInjector, PortfolioExchangeFragment_GeneratedInjector, CoinSearchFragment_GeneratedInjector, CreatePostFragment_GeneratedInjector, CreatePostRootFragment_GeneratedInjector, CreateTipPostFragment_GeneratedInjector, EditProfileFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, UserProfileFragment_GeneratedInjector, ProfileBottomSheetFragment_GeneratedInjector, BuyOrSellInvestmentOrderFragment_GeneratedInjector, ExchangeCoinSelectFragment_GeneratedInjector, InvestReviewOrderFragment_GeneratedInjector, InvestmentDetailsFragment_GeneratedInjector, InvestmentExitDetailsFragment_GeneratedInjector, InvestmentOrderDetailsFragment_GeneratedInjector, SelectExchangeFragment_GeneratedInjector, ContactsSearchFragment_GeneratedInjector, InviteContactFragment_GeneratedInjector, InviteHistoryFragment_GeneratedInjector, InviteFriendFragment_GeneratedInjector, FirstInvestmentSuccessDialog_GeneratedInjector, LoginOTPFragment_GeneratedInjector, LoginSuccessFragment_GeneratedInjector, EarnPointsDialogFragment_GeneratedInjector, EarnPointsBottomSheet_GeneratedInjector, MyPointsFragment_GeneratedInjector, PointHistoryFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, NotificationSocialFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, AvailableRewardsFragment_GeneratedInjector, RedeemedRewardsFragment_GeneratedInjector, RewardDetailFragment_GeneratedInjector, CreateSahifolioFragment_GeneratedInjector, ExitPointsSahifolioFragment_GeneratedInjector, IntroFragment_GeneratedInjector, InvestSahifolioBottomsheet_GeneratedInjector, SahifolioFragment_GeneratedInjector, SahifolioIntroFragment_GeneratedInjector, SahifolioTransactionFragment_GeneratedInjector, SelectCoinFragment_GeneratedInjector, SuccessPointTransactionFragment_GeneratedInjector, SearchSuggestionFragment_GeneratedInjector, SectionSearchFragment_GeneratedInjector, VideoPlayerFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager reaches this builder through the generic FragmentComponentBuilder
    // type, which FragmentCBuilderModule binds, and then calls it once for each fragment it
    // injects.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A view-scoped subcomponent for views attached directly to an activity; it hangs off ActivityC
   * rather than FragmentC, so fragment-scoped objects are out of its reach. With no modules or
   * injectors listed, it only re-exposes the bindings it inherits.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule; the view manager obtains it through the
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One subcomponent instance per ViewModel, created from ActivityRetainedC, so ViewModel-scoped
   * objects live as long as that single ViewModel. Each BindsModule here binds one view model
   * class, 41 in all, into the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint to build the requested view model. The library's own ViewModel
   * module is installed alongside them. A view model missing from this list has no binding and
   * cannot be created by the factory.
   */
  @Subcomponent(
      modules =      {
          ArmorLoginViewModel_HiltModules.BindsModule.class,
          AvailableRewardsFragmentViewModel_HiltModules.BindsModule.class,
          BuyOrSellInvestmentOrderFragmentViewModel_HiltModules.BindsModule.class,
          CardBaseViewModel_HiltModules.BindsModule.class,
          CoinViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          ConnectExchangeViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DiscoverAllFragmentViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          ExchangeListViewModel_HiltModules.BindsModule.class,
          FeedViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InvestmentExitViewModel_HiltModules.BindsModule.class,
          InvestmentReviewFragmentViewModel_HiltModules.BindsModule.class,
          InvestmentViewModel_HiltModules.BindsModule.class,
          InviteAndEarnActivityViewModel_HiltModules.BindsModule.class,
          LinkViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          NotificationLockScreenViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PlayViewModel_HiltModules.BindsModule.class,
          PointHistoryViewModel_HiltModules.BindsModule.class,
          PointsEarnedViewModel_HiltModules.BindsModule.class,
          PollViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuoteViewModel_HiltModules.BindsModule.class,
          RedeemedRewardsFragmentViewModel_HiltModules.BindsModule.class,
          RewardDetailFragmentViewModel_HiltModules.BindsModule.class,
          RewardsActivityViewModel_HiltModules.BindsModule.class,
          SahifolioViewModel_HiltModules.BindsModule.class,
          ScreenshotViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectExchangeViewModel_HiltModules.BindsModule.class,
          TipViewModel_HiltModules.BindsModule.class,
          UserInfoViewModel_HiltModules.BindsModule.class,
          UserNetworkViewModel_HiltModules.BindsModule.class,
          VideoShortsActivityViewModel_HiltModules.BindsModule.class,
          VideoViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory gets this builder as the generic ViewModelComponentBuilder, which
    // ViewModelCBuilderModule binds. It builds a fresh component for each view model it creates,
    // so two view models never share a ViewModel-scoped instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The activity-scoped subcomponent, one per activity instance, created from ActivityRetainedC.
   * Its modules supply activity-level bindings and the default ViewModel factories, and they
   * install the builder modules that make FragmentC and ViewC its children. Each activity injector
   * interface lets that activity be injected from here. The two component-builder entry points
   * give the fragment and view managers access to those child builders.
   */
  @Subcomponent(
      modules =      {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector, SplashActivity_GeneratedInjector, BaseActivity_GeneratedInjector, AddBalanceToExchangeActivity_GeneratedInjector, CreateShortVideoActivity_GeneratedInjector, DashboardActivity_GeneratedInjector, SahifolioListActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, FriendsNetworkActivity_GeneratedInjector, InvestmentActivity_GeneratedInjector, ContactsSearchActivity_GeneratedInjector, InviteContactActivity_GeneratedInjector, SahifolioFirstInvestmentActivity_GeneratedInjector, NotificationLockScreenActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, InviteAndEarnActivity_GeneratedInjector, RewardsActivity_GeneratedInjector, CreateSahifolioActivity_GeneratedInjector, SahifolioActivity_GeneratedInjector, SahifolioIntroActivity_GeneratedInjector, SahifolioTransactionsActivity_GeneratedInjector, SelectCoinActivity_GeneratedInjector, SearchActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, VideoShortsActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager reaches this builder through ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC, using the ActivityComponentBuilder type that ActivityCBuilderModule
    // binds.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A subcomponent scoped to the retained activity lifecycle, built from SingletonC, whose
   * instances outlive configuration changes of a single activity. Each KeyModule registers one
   * view model as constructible by Hilt, and the list names the same 41 view models as the
   * BindsModule list in ViewModelC; adding a view model to one list but not the other leaves the
   * factory unable to create it. The lifecycle module backs ActivityRetainedLifecycleEntryPoint.
   * ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC its children,
   * so both share one retained instance.
   */
  @Subcomponent(
      modules =      {
          ArmorLoginViewModel_HiltModules.KeyModule.class,
          AvailableRewardsFragmentViewModel_HiltModules.KeyModule.class,
          BuyOrSellInvestmentOrderFragmentViewModel_HiltModules.KeyModule.class,
          CardBaseViewModel_HiltModules.KeyModule.class,
          CoinViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          ConnectExchangeViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DiscoverAllFragmentViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          ExchangeListViewModel_HiltModules.KeyModule.class,
          FeedViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InvestmentExitViewModel_HiltModules.KeyModule.class,
          InvestmentReviewFragmentViewModel_HiltModules.KeyModule.class,
          InvestmentViewModel_HiltModules.KeyModule.class,
          InviteAndEarnActivityViewModel_HiltModules.KeyModule.class,
          LinkViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NotificationLockScreenViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PlayViewModel_HiltModules.KeyModule.class,
          PointHistoryViewModel_HiltModules.KeyModule.class,
          PointsEarnedViewModel_HiltModules.KeyModule.class,
          PollViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuoteViewModel_HiltModules.KeyModule.class,
          RedeemedRewardsFragmentViewModel_HiltModules.KeyModule.class,
          RewardDetailFragmentViewModel_HiltModules.KeyModule.class,
          RewardsActivityViewModel_HiltModules.KeyModule.class,
          SahifolioViewModel_HiltModules.KeyModule.class,
          ScreenshotViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectExchangeViewModel_HiltModules.KeyModule.class,
          TipViewModel_HiltModules.KeyModule.class,
          UserInfoViewModel_HiltModules.KeyModule.class,
          UserNetworkViewModel_HiltModules.KeyModule.class,
          VideoShortsActivityViewModel_HiltModules.KeyModule.class,
          VideoViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule and requested
    // from SingletonC through ActivityRetainedComponentBuilderEntryPoint before any ActivityC or
    // ViewModelC can be built.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A service-scoped subcomponent created straight from SingletonC, one per service instance,
   * skipping the activity branches entirely. It implements a single service injector and installs
   * no modules, so that service receives only singleton bindings plus whatever is service-scoped.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements SahiFireBaseService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder from SingletonC through
     * ServiceComponentBuilderEntryPoint, via the ServiceComponentBuilder type that
     * ServiceCBuilderModule binds.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component, a single instance for the whole application. Every module in this list
   * contributes singleton-level bindings that every descendant component inherits; because all
   * subcomponents reach their dependencies by walking up to here, a binding needed by several
   * features belongs in one of these modules. ApplicationContextModule supplies the application
   * context, and the FragmentGetContextFix wrapper module backs the flag that
   * FragmentGetContextFixEntryPoint exposes. ActivityRetainedCBuilderModule and
   * ServiceCBuilderModule are the only two links to children, so ActivityRetainedC and ServiceC
   * are the only subcomponents this root can build directly.
   */
  @Component(
      modules =      {
          AppModule.class,
          ApplicationContextModule.class,
          CoreModule.class,
          DatasourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          PackageManagerModule.class,
          RestApiModule.class,
          SharedPreferenceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Declaring ViewWithFragmentC in the subcomponents attribute makes it a child of whichever
   * component installs this module, which is FragmentC; moving the module would re-parent the view
   * component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * The binding has no body; Dagger answers any request for the generic
     * ViewWithFragmentComponentBuilder with the concrete ViewWithFragmentC builder, so library
     * code stays unaware of this class.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child, so each fragment component can read
   * activity-scoped objects.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager ask for the library's FragmentComponentBuilder type and
     * receive FragmentC's builder in its place.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC as well, so ViewC becomes a sibling of FragmentC under the same
   * activity component rather than a child of a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the generic ViewComponentBuilder request onto ViewC's builder; without this binding the
     * ViewComponentBuilderEntryPoint on ActivityC would have nothing to return.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view models are built under the retained component and
   * survive activity recreation along with it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies ViewModelC's builder wherever the generic ViewModelComponentBuilder is requested,
     * which is how HiltViewModelFactory creates one component for each view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every activity component is a child of that retained
   * component and can share its retained-scoped instances across recreations.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Satisfies the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements,
     * returning ActivityC's builder for the generic ActivityComponentBuilder type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; it is the root's only route to the activity side of the tree, so
   * ActivityC, FragmentC, ViewC, ViewModelC and ViewWithFragmentC all depend on it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Dagger substitutes ActivityRetainedC's builder whenever the generic
     * ActivityRetainedComponentBuilder is asked for through the entry point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC next to the retained builder module, which places ServiceC directly
   * beneath the root with no activity component in between.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Returns ServiceC's builder for the generic ServiceComponentBuilder type, which
     * ServiceComponentManager requests each time it injects a service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
