/*
 * Injects activity-level dependencies into the app's screens, using an ActivityModule and a parent
 * ApplicationComponent. Each public inject method hands off to a private injector. That injector
 * first sets the base view model, then any screen-specific fields such as Firebase objects,
 * preference utilities, adapters or a fragment. View models are built anew on every injection by
 * passing the parent's schedulers, disposables, network helper and repositories into the module's
 * provide methods. Nothing is stored here, so any sharing between screens comes from the parent's
 * own providers. The Builder must receive both the module and the parent before build().
 */
package com.calvetec.messengerpro.di.component;

import com.calvetec.messengerpro.di.module.ActivityModule;
import com.calvetec.messengerpro.di.module.ActivityModule_ProvideGameGridAdapterFactory;
import com.calvetec.messengerpro.di.module.ActivityModule_ProvideGamingViewModelFactory;
import com.calvetec.messengerpro.di.module.ActivityModule_ProvideMainViewModelFactory;
import com.calvetec.messengerpro.di.module.ActivityModule_ProvideNewsFragmentFactory;
import com.calvetec.messengerpro.di.module.ActivityModule_ProvideOnboardingViewModelFactory;
import com.calvetec.messengerpro.di.module.ActivityModule_ProvideShoppingAdapterFactory;
import com.calvetec.messengerpro.di.module.ActivityModule_ProvideSplashViewModelFactory;
import com.calvetec.messengerpro.ui.base.BaseActivity_MembersInjector;
import com.calvetec.messengerpro.ui.chatcurtain.Settings;
import com.calvetec.messengerpro.ui.games.GamesActivity;
import com.calvetec.messengerpro.ui.games.GamesActivity_MembersInjector;
import com.calvetec.messengerpro.ui.games.GamesViewModel;
import com.calvetec.messengerpro.ui.home.MainActivity;
import com.calvetec.messengerpro.ui.home.MainActivity_MembersInjector;
import com.calvetec.messengerpro.ui.home.MainViewModel;
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity;
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity_MembersInjector;
import com.calvetec.messengerpro.ui.onboarding.OnboardingViewModel;
import com.calvetec.messengerpro.ui.onboarding.PermissionActivity;
import com.calvetec.messengerpro.ui.onboarding.PermissionActivity_MembersInjector;
import com.calvetec.messengerpro.ui.onboarding.SplashActivity;
import com.calvetec.messengerpro.ui.onboarding.SplashActivity_MembersInjector;
import com.calvetec.messengerpro.ui.onboarding.SplashViewModel;
import com.calvetec.messengerpro.ui.privacypolicy.PrivacyPolicyActivity;
import com.calvetec.messengerpro.ui.shopping.ShoppingAppsActivity;
import com.calvetec.messengerpro.ui.shopping.ShoppingAppsActivity_MembersInjector;
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity;
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity_MembersInjector;
import com.calvetec.messengerpro.ui.topstories.NewsActivity;
import com.calvetec.messengerpro.ui.topstories.NewsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Module whose provide methods build the view models, the shopping and game adapters and the
   * news fragment; every injection from this component uses it.
   */
  private final ActivityModule activityModule;

  /**
   * Parent component supplying app-wide objects. Each value read from it passes
   * checkNotNullFromComponent, so a null fails the injection with an exception instead of being
   * injected.
   */
  private final ApplicationComponent applicationComponent;

  private final DaggerActivityComponent activityComponent = this;

  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.activityModule = activityModuleParam;
    this.applicationComponent = applicationComponentParam;


  }

  /**
   * Both activityModule and applicationComponent must be set on the returned Builder before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new SplashViewModel on each call from the scheduler provider, composite disposable,
   * network helper and app repository; no view model is kept between injections.
   */
  @SuppressWarnings("unchecked")
  private SplashViewModel splashViewModel() {
    return ActivityModule_ProvideSplashViewModelFactory.provideSplashViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAppRepository()));
  }

  /**
   * Seven of the ten screens use this: Main, SocialApps, PrivacyPolicy, ShoppingApps, News,
   * Settings and IndividualNews. It passes the VeveApps repository before the App repository, and
   * each call yields a separate view model.
   */
  @SuppressWarnings("unchecked")
  private MainViewModel mainViewModel() {
    return ActivityModule_ProvideMainViewModelFactory.provideMainViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getVeveAppsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAppRepository()));
  }

  /**
   * Used only by PermissionActivity. It passes the App repository before the VeveApps repository,
   * the reverse of mainViewModel's order.
   */
  @SuppressWarnings("unchecked")
  private OnboardingViewModel onboardingViewModel() {
    return ActivityModule_ProvideOnboardingViewModelFactory.provideOnboardingViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getAppRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getVeveAppsRepository()));
  }

  /**
   * Used only by GamesActivity. It is the only view model here that gets the games repository
   * instead of the App repository.
   */
  @SuppressWarnings("unchecked")
  private GamesViewModel gamesViewModel() {
    return ActivityModule_ProvideGamingViewModelFactory.provideGamingViewModel(activityModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getGamesRepository()));
  }

  /**
   * Each public inject overload forwards to its private injector. That injector returns the
   * instance, but the return value is dropped here.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SocialAppsActivity socialAppsActivity) {
    injectSocialAppsActivity(socialAppsActivity);
  }

  @Override
  public void inject(PrivacyPolicyActivity privacyPolicyActivity) {
    injectPrivacyPolicyActivity(privacyPolicyActivity);
  }

  @Override
  public void inject(ShoppingAppsActivity shoppingAppsActivity) {
    injectShoppingAppsActivity(shoppingAppsActivity);
  }

  @Override
  public void inject(GamesActivity gamesActivity) {
    injectGamesActivity(gamesActivity);
  }

  @Override
  public void inject(NewsActivity newsActivity) {
    injectNewsActivity(newsActivity);
  }

  /**
   * Settings receives only the main view model, the same as PrivacyPolicyActivity.
   */
  @Override
  public void inject(Settings settings) {
    injectSettings(settings);
  }

  @Override
  public void inject(IndividualNewsActivity individualNews) {
    injectIndividualNewsActivity(individualNews);
  }

  @Override
  public void inject(PermissionActivity permissionActivity) {
    injectPermissionActivity(permissionActivity);
  }

  /**
   * The splash screen gets its own view model, then Firebase auth, the preference utilities and
   * remote config. Each value from the parent is null-checked before it is set.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, splashViewModel());
    SplashActivity_MembersInjector.injectSetMFirebaseAuth(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAuth()));
    SplashActivity_MembersInjector.injectSetMMessengerProSpUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMessengerUtils()));
    SplashActivity_MembersInjector.injectSetMFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseRemoteConfig()));
    return instance;
  }

  /**
   * MainActivity receives a new main view model and the preference utilities.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
    MainActivity_MembersInjector.injectSetMMessengerProSpUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMessengerUtils()));
    return instance;
  }

  /**
   * SocialAppsActivity shares the main view model type with MainActivity but gets its own
   * instance, plus Firebase analytics.
   */
  private SocialAppsActivity injectSocialAppsActivity(SocialAppsActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
    SocialAppsActivity_MembersInjector.injectSetMFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAnalytics()));
    return instance;
  }

  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
    return instance;
  }

  /**
   * The shopping list adapter is requested from the module on each injection, after the view
   * model, analytics and preference utilities have been set.
   */
  private ShoppingAppsActivity injectShoppingAppsActivity(ShoppingAppsActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
    ShoppingAppsActivity_MembersInjector.injectSetMFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAnalytics()));
    ShoppingAppsActivity_MembersInjector.injectSetMMessengerProSpUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMessengerUtils()));
    ShoppingAppsActivity_MembersInjector.injectSetMShoppingListAdapter(instance, ActivityModule_ProvideShoppingAdapterFactory.provideShoppingAdapter(activityModule));
    return instance;
  }

  /**
   * GamesActivity is the only screen given the games view model and a grid adapter from the
   * module.
   */
  private GamesActivity injectGamesActivity(GamesActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, gamesViewModel());
    GamesActivity_MembersInjector.injectSetMFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAnalytics()));
    GamesActivity_MembersInjector.injectSetMGamesGridAdapter(instance, ActivityModule_ProvideGameGridAdapterFactory.provideGameGridAdapter(activityModule));
    return instance;
  }

  /**
   * The news fragment is requested from the module during injection, before the preference
   * utilities and analytics are set.
   */
  private NewsActivity injectNewsActivity(NewsActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
    NewsActivity_MembersInjector.injectMNewsFragment(instance, ActivityModule_ProvideNewsFragmentFactory.provideNewsFragment(activityModule));
    NewsActivity_MembersInjector.injectSetMMessengerProSpUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMessengerUtils()));
    NewsActivity_MembersInjector.injectSetMFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAnalytics()));
    return instance;
  }

  private Settings injectSettings(Settings instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
    return instance;
  }

  /**
   * IndividualNewsActivity gets the same extra fields as NewsActivity, except for the fragment.
   */
  private IndividualNewsActivity injectIndividualNewsActivity(IndividualNewsActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
    IndividualNewsActivity_MembersInjector.injectSetMMessengerProSpUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMessengerUtils()));
    IndividualNewsActivity_MembersInjector.injectSetMFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAnalytics()));
    return instance;
  }

  /**
   * PermissionActivity uses the onboarding view model. It receives the preference utilities
   * through injectPreferences and remote config through injectRemoteConfig.
   */
  private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, onboardingViewModel());
    PermissionActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMessengerUtils()));
    PermissionActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseRemoteConfig()));
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters reject null at once, and build() rejects a
   * missing input with an IllegalStateException naming its class.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
