/*
 * Open base class whose FirebaseAnalytics field is filled by setter injection and stays null until
 * injected.
 */
package com.calvetec.messengerpro.utils.common

import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

open class Properties {

    @set:Inject
    var mFirebaseAnalytics: FirebaseAnalytics? = null
}
