/*
 * Holds the string constants shared by persistence and settings code: the ads table name and its
 * column names under the RoomDb heading, then field and key names under the Setting heading.
 * Keeping them as const vals lets them be used in annotations and avoids typos across call sites.
 */
package com.calvetec.messengerpro.utils.common

object EntityConstants{
    //RoomDb

    const val ADS_TABLE = "ads_table"
    /**
     * These column names must match the table schema exactly, because renaming one changes the
     * stored column.
     */
    const val AD_PRIMARY_ID = "ID"
    const val AD_NAME = "NAME"
    const val AD_ID = "AD_ID"
    const val AD_TYPE = "ADS_TYPE"

    //Setting
    const val POSTS = "posts"
    const val STORES = "stores"
    const val GAMES = "games"
    const val EN = "en"
    const val IMAGEURL = "imageUrl"
    const val ASSETS = "assets"
    const val CONFIG = "config"
    const val TYPE = "type"
    const val SOURCE = "source"
    const val APPS_DATA = "appsdata"
    const val PACKAGE_NAME = "PackageName"
    const val WEBURL = "webUrl"
    const val IMAGE_URL = "image_url"
    const val ICON = "icon"
    const val BANNER = "banner"
    const val CTA_TEXT = "cta_text"
    const val OPEN_IN_WEBVIEW = "open_in_webview"
    const val COUNT = "count"
    const val COUNTER = "counter"
    const val THUMB = "thumb"
    const val TIMESTAMP = "timestamp"
    const val DESCRIPTION = "description"
    const val CONTENT = "content"
    const val NAME = "name"
    const val AUTHOR = "author"
    const val URL = "url"
    const val TITLE = "title"
    const val ID = "id"
    const val LINK = "link"
    const val KEY_NAME = "key_name"
    const val KEY_VALUE = "key_value"
}
