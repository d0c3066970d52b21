/*
 * Dagger component that fills the @Inject members of the listed activities, drawing per-activity
 * objects from ActivityModule and app-wide ones from ApplicationComponent's getters. Because
 * ActivityModule is constructed around one activity, each activity builds its own component.
 */
package com.calvetec.messengerpro.di.component

import com.calvetec.messengerpro.di.module.ActivityModule
import com.calvetec.messengerpro.ui.chatcurtain.Settings
import com.calvetec.messengerpro.ui.games.GamesActivity
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity
import com.calvetec.messengerpro.ui.onboarding.PermissionActivity
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.calvetec.messengerpro.ui.privacypolicy.PrivacyPolicyActivity
import com.calvetec.messengerpro.ui.shopping.ShoppingAppsActivity
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity
import com.calvetec.messengerpro.ui.topstories.NewsActivity

import dagger.Component

@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    /**
     * Dagger picks the overload by the argument's declared type, so each activity must be passed
     * as its own class; only members visible on that type are injected.
     */
    fun inject(activity: Settings)

    fun inject(individualNews: IndividualNewsActivity)

    fun inject(mainActivity: MainActivity)

    fun inject(socialAppsActivity: SocialAppsActivity)

    fun inject(splashActivity: SplashActivity)

    fun inject(privacyPolicyActivity: PrivacyPolicyActivity)

    fun inject(shoppingAppsActivity: ShoppingAppsActivity)

    fun inject(newsActivity: NewsActivity)

    fun inject(gamesActivity: GamesActivity)

    fun inject(permissionActivity: PermissionActivity)
}
