/*
 * Builds an injector that fills the fields of the home, news and games screens from a
 * FragmentModule and an ApplicationComponent. The Builder collects both inputs, refuses to build
 * if either is missing, and passes them to the private constructor. Each inject call goes to a
 * private helper that sets the base view model first and then the screen's own fields. View models
 * are assembled on demand from services pulled out of the application component. Nothing is
 * cached, so every injection asks the module and the parent again.
 */
package com.calvetec.messengerpro.di.component;

import com.calvetec.messengerpro.di.module.FragmentModule;
import com.calvetec.messengerpro.di.module.FragmentModule_ProvideGameGridAdapterFactory;
import com.calvetec.messengerpro.di.module.FragmentModule_ProvideGamingViewModelFactory;
import com.calvetec.messengerpro.di.module.FragmentModule_ProvideHomeFragmentViewModelFactory;
import com.calvetec.messengerpro.di.module.FragmentModule_ProvideShoppingAdapterFactory;
import com.calvetec.messengerpro.ui.base.BaseFragment_MembersInjector;
import com.calvetec.messengerpro.ui.games.GamesFragment;
import com.calvetec.messengerpro.ui.games.GamesFragment_MembersInjector;
import com.calvetec.messengerpro.ui.games.GamesViewModel;
import com.calvetec.messengerpro.ui.home.HomeFragment;
import com.calvetec.messengerpro.ui.home.HomeFragment_MembersInjector;
import com.calvetec.messengerpro.ui.home.MainViewModel;
import com.calvetec.messengerpro.ui.topstories.NewsFragment;
import com.calvetec.messengerpro.ui.topstories.NewsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Supplies the adapters and view models; it is passed as the receiver to each static provide
   * helper.
   */
  private final FragmentModule fragmentModule;

  /**
   * Parent that supplies application-wide services; every getter result is checked for null at the
   * point of use.
   */
  private final ApplicationComponent applicationComponent;

  private final DaggerFragmentComponent fragmentComponent = this;

  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.fragmentModule = fragmentModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches five services from the parent in the order the module method takes them: scheduler
   * provider, composite disposable, network helper, Veve apps repository, app repository. If any
   * getter returns null, a NullPointerException is thrown before the module is called.
   */
  private MainViewModel mainViewModel() {
    return FragmentModule_ProvideHomeFragmentViewModelFactory.provideHomeFragmentViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getVeveAppsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAppRepository()));
  }

  /**
   * Follows the same pattern as mainViewModel, but the fourth and last argument is the games
   * repository.
   */
  private GamesViewModel gamesViewModel() {
    return FragmentModule_ProvideGamingViewModelFactory.provideGamingViewModel(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getGamesRepository()));
  }

  /**
   * Each public inject delegates to a helper; the helper's returned instance is not used here.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @Override
  public void inject(GamesFragment gamesFragment) {
    injectGamesFragment(gamesFragment);
  }

  /**
   * Both HomeFragment and NewsFragment call mainViewModel separately, so the module is invoked
   * once per fragment; whether the two get distinct objects depends on the module.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, mainViewModel());
    // The shopping adapter comes from the module alone and needs no application-level service.
    HomeFragment_MembersInjector.injectSetMShoppingListAdapter(instance, FragmentModule_ProvideShoppingAdapterFactory.provideShoppingAdapter(fragmentModule));
    HomeFragment_MembersInjector.injectSetMMessengerProSpUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMessengerUtils()));
    return instance;
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, mainViewModel());
    NewsFragment_MembersInjector.injectMFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAnalytics()));
    NewsFragment_MembersInjector.injectSetMMessengerProSpUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMessengerUtils()));
    return instance;
  }

  private GamesFragment injectGamesFragment(GamesFragment instance) {
    // Games fills the base view model slot with a GamesViewModel instead of a MainViewModel.
    BaseFragment_MembersInjector.injectViewModel(instance, gamesViewModel());
    GamesFragment_MembersInjector.injectSetMGamesGridAdapter(instance, FragmentModule_ProvideGameGridAdapterFactory.provideGameGridAdapter(fragmentModule));
    GamesFragment_MembersInjector.injectSetMFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAnalytics()));
    return instance;
  }

  /**
   * Setters reject null immediately, and build() rejects any input that was never set, so a built
   * component never holds a null module or parent.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * For example, builder().applicationComponent(app).build() fails at the first check, with an
     * IllegalStateException that names FragmentModule.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(fragmentModule, applicationComponent);
    }
  }
}
