/*
 * Supplies activity-bound objects to ActivityComponent: a layout manager, view models retained by
 * the activity, list adapters whose clicks open web pages, and a news fragment. Each view model
 * provider takes its dependencies from ApplicationComponent and hands them to a factory.
 * ViewModelProviders returns the instance already stored for the activity when there is one, so
 * those arguments matter only on first creation. The companion's open functions build the
 * WebViewActivity intents, with different extras for stores and games.
 */
package com.calvetec.messengerpro.di.module

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvetec.messengerpro.data.model.games.SingleGame
import com.calvetec.messengerpro.data.model.shoppingapps.Store
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.data.repository.AppRepository
import com.calvetec.messengerpro.data.repository.GamesRepository
import com.calvetec.messengerpro.data.repository.VeveAppsRepository
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.games.GamesGridAdapter
import com.calvetec.messengerpro.ui.games.GamesViewModel
import com.calvetec.messengerpro.ui.home.MainViewModel
import com.calvetec.messengerpro.ui.onboarding.OnboardingViewModel
import com.calvetec.messengerpro.ui.onboarding.SplashViewModel
import com.calvetec.messengerpro.ui.shopping.ShoppingListAdapter
import com.calvetec.messengerpro.ui.topstories.NewsFragment
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.ViewModelProviderFactory
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

/**
 * The activity given here is the context for the layout manager and the click handlers, and the
 * owner of every view model. None of these providers is scoped, so each injection point gets a new
 * object, apart from view models that are already retained.
 */
@Module
class ActivityModule(private val activity: BaseActivity<*, *>) {

    /**
     * A LayoutManager can be attached to only one RecyclerView; since this provider is unscoped,
     * each injection gets its own instance.
     */
    @Provides
    fun provideLinearLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    @Provides
    fun provideOnboardingViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        appRepository: AppRepository,
        veveAppsRepository: VeveAppsRepository
    ): OnboardingViewModel {
        // The lookup is keyed by the OnboardingViewModel class, so repeated injections into the
        // same activity get back the same instance.
        return ViewModelProviders.of(
            activity,
            ViewModelProviderFactory(OnboardingViewModel::class) {
                OnboardingViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    appRepository,
                    veveAppsRepository
                )
            }).get(OnboardingViewModel::class.java)
    }

    @Provides
    fun provideMainViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        veveAppsRepository: VeveAppsRepository,
        appRepository: AppRepository
    ): MainViewModel {
        // The arguments follow MainViewModel's constructor order, which puts veveAppsRepository
        // before appRepository, the reverse of OnboardingViewModel.
        return ViewModelProviders.of(
            activity,
            ViewModelProviderFactory(MainViewModel::class) {
                MainViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    veveAppsRepository,
                    appRepository
                )
            }).get(MainViewModel::class.java)
    }

    @Provides
    fun provideSplashViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        repository: AppRepository
    ): SplashViewModel {
        return ViewModelProviders.of(
            activity,
            ViewModelProviderFactory(SplashViewModel::class) {
                SplashViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    repository
                )
            }).get(SplashViewModel::class.java)
    }

    /**
     * Dagger matches this provider by its GamesViewModel return type; the method name plays no
     * part.
     */
    @Provides
    fun provideGamingViewModel(
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable,
        networkHelper: NetworkHelper,
        repository: GamesRepository
    ): GamesViewModel {
        return ViewModelProviders.of(
            activity,
            ViewModelProviderFactory(GamesViewModel::class) {
                GamesViewModel(
                    schedulerProvider,
                    compositeDisposable,
                    networkHelper,
                    repository
                )
            }).get(GamesViewModel::class.java)
    }

    /**
     * The lambda receives the tapped Store and opens it, using this module's activity as the
     * context.
     */
    @Provides
    fun provideShoppingAdapter() = ShoppingListAdapter { openStore(activity, it) }

    /**
     * The lambda receives the tapped SingleGame and opens it the same way.
     */
    @Provides
    fun provideGameGridAdapter() = GamesGridAdapter { openGame(activity, it) }

    /**
     * Unscoped, so every injection creates a separate NewsFragment.
     */
    @Provides
    fun provideNewsFragment() = NewsFragment()

    /**
     * The adapters' clicks, shared with FragmentModule: each opens WebViewActivity for the tapped
     * item, reading the banner flag at click time so a changed preference applies without
     * rebuilding the adapter.
     */
    companion object {
        fun openStore(context: Context, store: Store) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                // Banner ads show only when the value that the splash saved from the ad config is
                // exactly "on"; a missing key defaults to "off".
                val bannerAdEnabled = MessengerProSpUtils.spUtilInstance
                    ?.getString("shopbannerpro", "off") == "on"
                putExtra("bannerAdEnabled", bannerAdEnabled)
                // Store pages get hideNavigation while game pages get hideToolbar; all keys are
                // plain string literals with no shared constant.
                putExtra("url", store.url)
                putExtra("name", store.name)
                putExtra("hideNavigation", true)
            })
        }

        fun openGame(context: Context, game: SingleGame) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", game.gameUrl)
                // If gameNames is null, the name extra is stored as null.
                putExtra("name", game.gameNames?.englishName)
                putExtra("hideToolbar", true)
                // Games never show the banner, whatever the shopbannerpro preference holds.
                putExtra("bannerAdEnabled", false)
            })
        }
    }
}
