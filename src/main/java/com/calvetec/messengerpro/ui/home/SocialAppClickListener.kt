/*
 * Callback contract for a click on either a SocialApp or a veveapps Data item.
 */
package com.calvetec.messengerpro.ui.home

import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data

interface SocialAppClickListener {
    fun socialAppClicked(socialApp: SocialApp)
    fun veveAppClicked(data: Data)
}
