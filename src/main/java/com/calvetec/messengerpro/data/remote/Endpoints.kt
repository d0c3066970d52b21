/*
 * Holds the server base URLs and relative request paths; braced segments such as
 * {ISO-2-Country-Code} are filled from the @Path parameter with exactly that name.
 */
package com.calvetec.messengerpro.data.remote

object Endpoints  {
    const val BASE_URL = "https://api.service.example/"

    const val GAME_BASE_URL = "https://pub.gamezop.com/"
    const val GAME_APPS = "v3/games"

    const val NEWS = "news/{ISO-2-Country-Code}"
    const val ADS = "ads/{ISO-2-Country-Code}/{Ad-Unit}"

    const val VEVE_APPS_URL = "https://yja98.veve.com/"
    const val VEVE_APPS = "qlapi"

    const val ADS_CONFIG = "messenger/adconfig"
    const val SHOPPING_APPS = "messenger/{ISO-2-Country-Code}"

    const val PRIVACY_POLICY = "pp/privacy_policy"
}
