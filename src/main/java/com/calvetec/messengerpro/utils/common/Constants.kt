/*
 * Gathers the app's shared literals in one singleton so that preference keys, remote-config keys,
 * analytics event names, intent extras, ad placement names, URLs and user-facing messages are
 * spelled the same wherever they are used. Almost every member is a compile-time const, which the
 * Kotlin compiler copies into each use site, while the few plain val and var members are read from
 * the object at runtime. TAB_CLICK_COUNT and the two JSON file names are var, so they are mutable
 * state shared by every caller in the process. No member is checked or normalised, so matching
 * always depends on exact, case-sensitive string equality.
 */
package com.calvetec.messengerpro.utils.common

/**
 * The object is created once per process on first access, so changes to its var members last until
 * the process ends and are gone after a restart.
 */
object Constants {

    /**
     * Holds 27 upper-case two-letter country codes; Array.contains compares strings
     * case-sensitively, so a lower-case "de" is not found and callers must upper-case a code
     * before checking it.
     */
    val EU_COUNTRIES = arrayOf(
        "AT",
        "BE",
        "BG",
        "CY",
        "CZ",
        "DE",
        "DK",
        "EE",
        "ES",
        "FI",
        "FR",
        "GR",
        "HR",
        "HU",
        "IE",
        "IT",
        "LT",
        "LU",
        "LV",
        "MT",
        "NL",
        "PL",
        "PT",
        "RO",
        "SE",
        "SI",
        "SK"
    )
    /**
     * Starts at 0 on every process start and is not stored anywhere, so any count it holds is lost
     * when the process ends.
     */
    var TAB_CLICK_COUNT = 0

    const val INSTA_GAMES = "InstaGames"

    //Push Notification Events
    const val GAMES_NOTIFICATION_TITLE = "Games"
    const val SHOPPING_BANNER_AD_CONFIG_STRING = "shopbannerpro"

    //Content Mapping URLS
    const val CONTENT_MAPPING_URL_CONFIG = "content_mapping_urls"

    /**
     * The values mix "Click" and "Clicked" suffixes (NEW_TOOLS_CLICK is "newToolsClicked"), so
     * logged events carry the value, not the constant name.
     */
    const val FB_WEBVIEW = "fbWebviewApps"
    const val EXPLORE_CLICK = "exploreClick"
    const val GAMES_CLICK = "gamesClick"
    const val SHOPPING_APPS_CLICK = "shoppingAppsClick"
    const val SOCIAL_APPS_CLICK = "socialAppsClick"
    const val PREMIUM_CLICK = "premiumClick"
    const val NEW_TOOLS_CLICK = "newToolsClicked"
    const val HAMBURGER_CLICK = "hamburgerClick"
    const val NAVI_CLICK = "naviClick"
    const val SEARCH_CLICK = "searchClick"
    const val LAUNCHER_CLICK = "launcherClick"

    /**
     * These four are lower-case field names, and lookups by them are case-sensitive, so "Title"
     * would not match TITLE.
     */
    const val TITLE = "title"
    const val CODE = "code"
    const val TYPE = "type"
    const val NAME = "name"

    //Screen Names Used in Firebase Analytics
    const val SCREEN_NAME = "screen_name"

    //QR Scanner types
    const val URL_TYPE = 0
    /**
     * The integer codes in this block reuse small numbers across groups: VCARD, FB_TYPE and
     * WTSAPP_TYPE are all 1, and TW_TYPE and MAIL are both 3, so a code only means something
     * together with the group it is compared against.
     */
    const val VCARD = 1
    const val QR_URL = 2
    /**
     * These three are capitalised labels and differ from the lower-case keys elsewhere, for
     * example URL holds "url" while QR_URL_TEXT holds "Url".
     */
    const val QR_SMS = "SMS"
    const val QR_URL_TEXT = "Url"
    const val QR_TEXT = "Text"
    /**
     * The social type codes run 1 to 5 with no gap: FB_TYPE 1, IG_TYPE 2, TW_TYPE 3, GP_TYPE 4,
     * YT_TYPE 5.
     */
    const val TW_TYPE = 3
    const val FB_TYPE = 1
    const val GP_TYPE = 4
    const val IG_TYPE = 2
    const val YT_TYPE = 5
    /**
     * This contact set uses PHN_TYPE 0, WTSAPP_TYPE 1, MAIL 3, MAILMSG 4, PHN 5 and SMS 6; none of
     * its members holds 2.
     */
    const val WTSAPP_TYPE = 1
    const val SMS = 6
    const val PHN_TYPE = 0
    const val MAIL = 3
    const val MAILMSG = 4
    const val PHN = 5

    /**
     * SHOW_FEED_TABS holds an upper-case string while SHOW_FEED_TABS_REMOTE holds
     * "show_feed_tabs", so they name two different keys; SHOW_ADS_ABOVE_LIVE_VERSION and
     * SHOW_ADS_ABOVE_LIVE_VERSION_WITH_ADS differ in the same way.
     */
    const val SHOW_FEED_TABS = "SHOW_FEED_TABS"
    const val SHOW_NATIVE_OR_ADAPTIVE = "show_native_or_adaptive"
    const val SHOW_ADS_ABOVE_LIVE_VERSION = "SHOW_ADS_ABOVE_LIVE_VERSION"
    /**
     * Differs from CONTENT_MAPPING_URL_CONFIG, which holds the lower-case "content_mapping_urls",
     * so the two cannot be swapped.
     */
    const val CONTENT_MAPPING_URLS = "CONTENT_MAPPING_URLS"
    /**
     * JSON text with one top-level object "contentmappingurls" holding nine string entries whose
     * keys equal STORIES_BOTTOM_NATIVE_AD, SOCIAL_APPS_NATIVE_AD, WEB_VIEW_BANNER_AD,
     * SHOPPING_APPS_NATIVE_AD, INDIVIDUAL_NEWS_NATIVE_AD, HOME_TAB_TOP_NATIVE_AD, GAMES_NATIVE_AD,
     * EXIT_NATIVE_AD and BW_STORIES_NATIVE_AD, so a lookup with any of those constants finds its
     * entry; the embedded newlines and spaces sit between tokens, where JSON parsers ignore them.
     */
    const val CONTENT_MAPPING_URLS_DEFAULT = "{\n            \"contentmappingurls\": {\n            \"storiesBottomNativeAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Stories_Bottom_Native_Ad_MessengerGo.jpg\",\n            \"socialAppsNativeAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Socialapps_Native_Ad_MessengerGo.jpg\",\n            \"webViewBannerAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Webview_Banner_Ad_MessengerGo.jpg\",\n            \"shoppingAppsNativeAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Shopping_Native_Ad_MessengerGo.jpg\",\n            \"individualNewsNativeAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Individual_News_Native_Ad_MessengerGo.jpg\",\n            \"homeTabTopNativeAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Home_Tab_Native_Ad_MessengerGo.jpg\",\n            \"gamesNativeAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Games_Native_Ad_MessengerGo.jpg\",\n            \"exitNativeAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Exit_Native_Ad_MessengerGo.jpg\",\n            \"betweenStoriesNativeAd\": \"https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Between_Stories_Native_Ad_MessengerGo.jpg\"\n            }\n            }"
    const val PERCENTAGE_OFF = "PercentageOff"
    const val DISPLAY_RATE_DIALOG = "DISPLAY_RATE_DIALOG"
    const val DISPLAY_RATE_DIALOG_COUNT = "DISPLAY_RATE_DIALOG_COUNT"
    const val CLDORADO_STATUS = "ClDoradoStatus"
    const val COLLECTION_STATUS = "CollectionStatus"
    const val HANDLE_CDO = "handleCDO"
    const val HANDLE_CUEBIQ_SDK = "handleCuebiqSdk"
    const val USER_ID = "USER_ID"
    const val GOOGLE_AD_ID = "GOOGLE_AD_ID"
    const val COUNTRY_CODE = "COUNTRY_CODE"
    /**
     * A full sentence ending in a period, unlike the keys around it, so it reads as text to show
     * rather than a key.
     */
    const val COUNTRY_CHANGED = "Country changed."
    const val HOME = "Home"

    /**
     * Ad placement names come in three families sharing one suffix set: messenger_shot_main_*,
     * messenger_* and the bare VMPROMAIN_* names; the first two end in "appopen" while the
     * VMPROMAIN family uses "app_open" and alone adds "splash_banner".
     */
    const val HOME_NATIVE_APP_NAME = "messenger_shot_main_home_native"
    const val GAME_ACTIVITY_OPENED = "game_activity_opened"
    const val ALL_SHOPPING_ACTIVITY_OPENED = "all_shopping_activity_opened"
    const val ACTIVITY_LAUNCH = "activity_launch"
    const val SPLASH_INTERSTITIAL_APP_NAME = "messenger_shot_main_splash_interstitial"
    const val FLOW_INTERSTITIAL_APP_NAME = "messenger_shot_main_flow_interstitial"
    const val EXIT_NATIVE_APP_NAME = "messenger_shot_main_exit_native"
    const val APP_OPEN_APP_NAME = "messenger_shot_main_appopen"
    const val MESSENGER_HOME_NATIVE_APP_NAME = "messenger_home_native"
    const val MESSENGER_SPLASH_INTERSTITIAL_APP_NAME = "messenger_splash_interstitial"
    const val MESSENGER_FLOW_INTERSTITIAL_APP_NAME = "messenger_flow_interstitial"
    const val MESSENGER_EXIT_NATIVE_APP_NAME = "messenger_exit_native"
    const val MESSENGER_APP_OPEN_APP_NAME = "messenger_appopen"
    const val VMPROMAIN_HOME_NATIVE_APP_NAME = "home_native"
    const val VMPROMAIN_SPLASH_INTERSTITIAL_APP_NAME = "splash_interstitial"
    const val VMPROMAIN_FLOW_INTERSTITIAL_APP_NAME = "flow_interstitial"
    const val VMPROMAIN_SPLASH_BANNER_APP_NAME = "splash_banner"
    const val VMPROMAIN_EXIT_NATIVE_APP_NAME = "exit_native"
    const val VMPROMAIN_APP_OPEN_APP_NAME = "app_open"
    /**
     * Fixed mobile-site addresses; FACEBOOK_SEARCH already carries a query string, so further
     * parameters have to be joined with "&".
     */
    const val FACEBOOK_URL = "https://m.facebook.com/home.php"
    const val FACEBOOK_SEARCH = "https://m.facebook.com/search/?query=fb"
    const val FACEBOOK_FRIENDS = "https://m.facebook.com/friends/center/friends/"
    const val FACEBOOK_REQUEST = "https://m.facebook.com/friends/center/requests/"
    const val FACEBOOK_MESSAGES = "https://m.facebook.com/messages"
    const val GAMES_URL = "https://games.gamezop.com/?id=GAMEZOP_ID_PLACEHOLDER"
    const val FEED_SDK_CONFIG = "feedSdkConfig"
    const val WEB_URL = "webUrl"
    const val IS_LINK = "isLink"
    const val OPENED_AT = "openedAt"
    const val IMAGE_URL = "imageUrl"
    const val PARTNERS = "partners"
    const val VCOMMISSION = "vcommission"
    const val STORIES = "Stories"
    const val FEED = "Feed"
    const val REFRESH_RATE = "refreshRate"
    const val ADMOB_NATIVE = "ca-app-pub-0000000000000000/0000000000"
    const val AD_REFRESH_RATE = "ad_refresh_rate"

    //Social Media Sites
    const val WHATS_APP_PACKAGE = "com.whatsapp"
    /**
     * Display labels containing capitals and spaces, so they suit visible text rather than lookup
     * keys.
     */
    const val FACEBOOK = "Facebook"
    const val ALL_SOCIAL = "All Social"

    //Messenger apps
    const val MESSENGER_APP_NAME = "Messenger"
    const val MESSENGER_NOTIFICATION_SWITCH = "NotificationSwitch"
    /**
     * Each messenger variant gets ids with the prefixes clickedOn_, status_ and query_; the M_PRO
     * ids end in "messengerGo", not "mpro", so the suffix cannot be built from the short name.
     */
    const val MESSENGER_TALK = "messengertalk"
    const val MESSENGER_TALK_APP_ID = "clickedOn_messengerTalk"
    const val MESSENGER_TALK_APP_NAME = "MessengerTalk"
    const val MESSENGER_TALK_STATUS_APP_ID = "status_messengerTalk"
    const val MESSENGER_TALK_QUERY_APP_ID = "query_messengerTalk"
    const val M_PRO = "mpro"
    const val MPRO_APP_ID = "clickedOn_messengerGo"
    const val MESSENGER_PRO = "messengerpro"
    const val MPRO_STATUS_APP_ID = "status_messengerGo"
    const val MPRO_QUERY_APP_ID = "query_messengerGo"
    const val MESSENGER_PRO_APP_ID = "clickedOn_messengerPro"
    const val MESSENGER_PRO_APP_NAME = "MessengerPro"
    const val MESSENGER_PRO_STATUS_APP_ID = "status_messengerPro"
    const val MESSENGER_PRO_QUERY_APP_ID = "query_messengerPro"
    const val SMART_SOCIAL = "smartsocial"
    const val SMART_SOCIAL_APP_ID = "clickedOn_smartSocial"
    const val SMART_SOCIAL_APP_NAME = "SmartSocial"
    const val SMART_SOCIAL_QUERY_APP_ID = "query_smartSocial"
    const val SMART_SOCIAL_STATUS_APP_ID = "status_smartSocial"
    const val VIDEO_MESSENGER = "videomessenger"
    const val VIDEO_MESSENGER_PRO = "videomessengerpro"
    const val VMPRO_MAIN = "vmpromain"

    //game activity
    const val FREE_GAMES = "Free Games"
    const val GAMES_WEBVIEW = "GamesWebView"
    const val BANNER_ADS = "bannerAds"
    const val BANNER_AD_ENABLED = "bannerAdEnabled"
    const val NATIVE = "native"
    const val HIDE_TOOLBAR = "hideToolbar"
    const val EXTRA_MSG = "extra_msg"

    //QR Scanner
    const val QR_SCANNER = "QrScanner"

    //ChatHead Service
    const val CHAT_HEAD_SERVICE = "ChatHeadService"

    //Notification_Helper
    const val NOTIFICATION_HELPER = "NotificationHelper"

    //Random Chat Activity
    const val RANDOM_CHAT = "Random chat"
    /**
     * The messages below are fixed English strings rather than Android resources, so they appear
     * untranslated whatever the device language is.
     */
    const val WEB_SERVER_SSL = "Web Server ssl certificate is untrusted.Do you want to continue anyway?"
    const val DOWNLOAD_FILE_PERMISSION_GRANTED =
        "Permission granted Now you download the file"
    const val DOWNLOAD_IMAGE_PERMISSION_GRANTED =
        "Permission granted Now you capture image"
    const val DENIED_PERMISSION = "Oops you just denied the permission"
    const val FILENAME = "filename"

    //Matching Activity
    const val MATCHING_ACTIVITY = "MatchingActivity"

    /**
     * RATE_VALUE is a key, while the four constants after it are texts to show.
     */
    const val RATE_VALUE = "RATE_VALUE"
    const val RATING_NOT_SELECTED = "Rating not selected"
    const val RATED_SUCCESSFULLY = "Rated successfully!"
    const val THANKS_FEED_BACK = "Thanks for giving your feedback! :)"
    const val SELECT_ANY_RATING = "Please Select Rating"

    //Bottom Sheet Terms Fragment
    const val BOTTOM_SHEET_TERMS_FRAGMENT = "bottomSheetTermsFragment"

    //Stories Fragment
    const val IS_NEWS = "isNews"
    /**
     * Fixed English text like the other messages, so it is never translated.
     */
    const val ERROR_PURCHASE =
        "Error purchasing! Please contact us over email in case you have been charged."
    const val PLACEHOLDERTEXT = "DISCARD"
    const val CURRENCY = "currency"
    const val VALUE_MICROS = "valuemicros"
    const val PAID_AD_IMPRESSION = "paid_ad_impression"
    const val PRECISION = "precision"
    const val NETWORK = "network"
    const val CLICKED_AD = "clicked_ad"
    /**
     * ON, OFF, TRUE, NO and YES are Strings, not Booleans; a Boolean has to be turned into a
     * String before it is compared with them, and since equals is case-sensitive "True" or "YES"
     * does not match.
     */
    const val ON = "on"
    const val OFF = "off"
    const val MATCH_TYPE = "matchType"
    const val TRUE = "true"
    const val PREFERENCE_BASED_ADS = "preferenceBasedAds"
    const val LINK = "link"
    const val HIDE_NAVIGATION = "hideNavigation"
    const val NO = "no"
    const val YES = "yes"
    const val ALPHA_BAR_VALUE = "alphaBarValue"
    const val COLOR_SEEKBAR_VALUE = "colorseekbarvalue"
    /**
     * Matches the last key in CONTENT_MAPPING_URLS_DEFAULT, so it finds that entry.
     */
    const val BW_STORIES_NATIVE_AD = "betweenStoriesNativeAd"
    const val SEE_MORE = "See More"
    /**
     * Capitalised as "see All", unlike SEE_MORE, so text shown from it appears exactly that way.
     */
    const val SEE_ALL = "see All"

    //Splash Page
    const val SPLASH_PAGE_ = "splash_page"
    const val NEWSFEED_NATIVE_AD = "newsfeed_native_ad"

    const val PHONE_NUMBER = "Phone Number"

    //Feeds Adapter Class and social apps
    const val NEWS = "news"
    const val EMAIL = "Email"
    const val REELS = "reels"

    const val GET = "get"
    /**
     * Ends in a slash so a file name can be appended directly to build an icon URL.
     */
    const val AD_ICON_URL = "http://img.example/ads/icons/"

    const val EXIT_VALUE = "EXIT_VALUE"

    /**
     * The two session-count keys differ, so each keeps its own count.
     */
    const val MAIN_APP_SESSION_COUNT = "mainAppSessionCount"
    const val MAINAPP_SESSION_COUNT_SPLASHONLY = "mainAppSessionCountSplashOnly"
    /**
     * Holds "percentage_off", unlike PERCENTAGE_OFF's "PercentageOff", so the two name separate
     * keys.
     */
    const val PERCENTAGE_OFF_REMOTE = "percentage_off"
    const val HIDE_VIDEOS_TAB = "hide_videos_tab"

    //Home Main Activity
    const val NEWS_TUTORIAL_SHOWN = "newsTutorialShown"

    //Settings Activity
    const val APP_VERSION = "app_version"

    const val FLAG = "flag"

    const val COLOR = "color"
    const val URL = "url"
    const val EXIT_NATIVE_AD = "exitNativeAd"
    const val HOMEPAGE_TO_PADS = "homepage_topads"

    /**
     * A plain val, not const, so it is read from the object at runtime and cannot be an annotation
     * argument; its value 0 equals URL_TYPE and PHN_TYPE.
     */
    val TEXT = 0

    /**
     * Both file names are var, so any code can reassign them and later readers in the same process
     * see the new name; they go back to these values on the next start.
     */
    var SOCIAL_APPS_JSON_FILE = "social_apps.json"
    var PAGER_ITEMS_JSON_FILE = "pager_items.json"

    /**
     * Holds "Splash Page", while SPLASH_PAGE_ holds "splash_page", so the two are not
     * interchangeable.
     */
    const val SPLASH_PAGE = "Splash Page"

    const val CUEBIQ = "Cuebiq"
    /**
     * The standard HTTP header name; header names are case-insensitive in HTTP, unlike the other
     * keys here.
     */
    const val USER_AGENT = "User-Agent"
    const val POST_ID = "post_id"
    const val GET_STARTED_PAGE = "get_started_page"
    const val FEED_ID = "feed_id"
    const val PODCAST_ID = "podcast_id"
    const val TAB = "tab"
    const val SCREEN = "screen"
    /**
     * GDPR_DIALOG_SAVED and SAVED_GDPR_DIALOG hold different strings, so they are two keys and
     * writing one does not set the other.
     */
    const val GDPR_DIALOG_SAVED = "GDPR_DIALOG_SAVED"
    const val SAVED_BY_USER = "savedByUser"
    const val LAUNCH_FROM_SPLASH = "LAUNCH_FROM_SPLASH"

    //Stories
    const val STORIES_BOTTOM_NATIVE_AD = "storiesBottomNativeAd"
    const val SOCIAL_APPS_NATIVE_AD = "socialAppsNativeAd"
    const val SHOPPING_APPS_NATIVE_AD = "shoppingAppsNativeAd"
    const val GAMES_NATIVE_AD = "gamesNativeAd"
    const val WEB_VIEW_BANNER_AD = "webViewBannerAd"
    const val ALL_SOCIAL_ACTIVITY_NATIVE_BANNER = "all_social_activity_native_banner"
    const val COUNTRY_FLAG = "COUNTRY_FLAG"
    const val SAVED_GDPR_DIALOG = "SAVED_GDPR_DIALOG"
    const val AD_UNIT_ID = "adunitid"
    const val FIRST = "first_launch"
    /**
     * CALL_DORADO_APPS and CALLDORADO_APPS differ in case and underscores, so they name two
     * separate keys.
     */
    const val CALL_DORADO_APPS = "CalldoradoApps"
    const val CALLDORADO_APPS = "calldorado_apps"
    const val VEVE_APP_ICON_SIZE = "72x72"
    const val ALL_IN_SOCIAL_MEDIA = "all in social media"
    const val AD_UNIT_NAME = "ad_unit_name"
    const val SOCIAL_DOWNLOADER_IMAGE_LINK = "SOCIAL_DOWNLOADER_IMAGE_LINK"
    const val SOCIAL_DOWNLOADER_IMAGE_LINK_REMOTE = "social_downloader_image_link"
    const val ADS_REMOVED = "adsRemoved"
    const val API_KEY = "API_KEY_PLACEHOLDER"
    /**
     * NUMERIC is a system property key and SYSTEM_PROPERTIES the fully qualified name of a
     * platform class outside the public SDK, which code can reach only by looking it up by name at
     * runtime.
     */
    const val NUMERIC = "ro.cdma.home.operator.numeric"
    const val SYSTEM_PROPERTIES = "android.os.SystemProperties"
    const val NPA = "npa"
    const val GAD_ID = "GAD_ID"
    const val MESSENGER_DB = "messengerdb"

    const val COLLECTED_USER_DATA = "COLLECTED_USER_DATA"
    const val COUNTRY_SAVED_BY_USER = "COUNTRY_SAVED_BY_USER"
    /**
     * COLLECT_USER_DATA is upper-case and COLLECT_USER_DATA_ is lower-case, so they name different
     * keys.
     */
    const val COLLECT_USER_DATA = "COLLECT_USER_DATA"
    const val COLLECT_USER_DATA_ = "collect_user_data"
    const val SCREEN_VIEW = "Screen View"
    const val INDIVIDUAL_NEWS_NATIVE_AD = "individualNewsNativeAd"
    const val IMAGE_CHOOSER = "Image Chooser"
    const val HOME_TAB_TOP_NATIVE_AD = "homeTabTopNativeAd"
    const val NEWS_POSTS = "newsPosts"
    const val SHOW_SPLASH_CLOSE_BUTTON = "show_splash_close_button"
    const val SHOW_SMART_SOCIAL_SPLASH = "show_smart_social_splash"
    const val EULA_ACCEPTED = "eula_accepted"
    const val PRIVACY_URL = "PRIVACY_URL"
    const val TIMEOUT_FOR_INTERSTITIAL_AD_SPLASH = "timeout_for_interstitial_ad_splash"
    const val TIMEOUT_FOR_APP_OPEN_INTERSTITIAL_FAILS = "timeout_for_app_open_interstitial_fails"
    /**
     * The value lacks the underscore after CURRENT that the constant name has, so stored data
     * matches only the value, never a literal copied from the name.
     */
    const val CURRENT_LIVE_VERSION_WITH_ADS = "CURRENTLIVE_VERSION_WITH_ADS"
    const val HIDE_SPLASH_AD = "hide_splash_ad"
    const val SHOW_INTRST_ON_FIRST_RUN = "show_intrst_on_first_run"
    const val SAVE = "SAVE"
    const val SAVED = "SAVED"
    const val SHOW_NATIVE_BANNER = "showNativeBanner"
    const val STARTED_FOR_CURTAIN = "startedForCurtain"
    const val FAST_BROWSING = "fastBrowsing"
    const val CHAT_CURTAIN_AD = "chat_curtain_ad"
    const val CHAT_CURTAIN_NATIVE_BANNER = "chat_curtain_native_banner"
    const val OKAY = "OKAY"
    /**
     * Ends with "phone=", so the number is appended with no separator.
     */
    const val SEND_WHATS_APP = "https://api.whatsapp.com/send?phone="
    const val MESSENGER_GO_VERSION_WITH_ADS = "messenger_go_version_with_ads"
    /**
     * These three URLs already carry query strings, so any added parameter must be joined with
     * "&", not "?".
     */
    const val HASHTAG_GENERATOR_URL = "https://tools.example/hashtag-caption/hashtag-generator?tool=hashtag&utm_source=messenger&utm_medium=newTools&utm_campaign=media"
    const val CAPTION_GENERATOR_URL= "https://tools.example/hashtag-caption/caption-generator?tool=caption&utm_source=messenger&utm_medium=newTools&utm_campaign=media"
    const val TOON_GENERATOR_URL= "https://toons.example/?utm_source=messenger&utm_medium=newTools&utm_campaign=media"
    const val FROM_STICKY_MESSENGER = "fromStickyMessenger"
    const val FROM_STICKY = "fromSticky"
    const val DOWNLOADING_FILE_TOAST = "Downloading File"
    const val FROM_QR = "fromQR"
    const val GAMES = "GAMES"
    const val DOWNLOADING_FILE = "Downloading file..."
    const val FROM_HASH_CAPTION = "fromHashCaption"
    /**
     * SHOW_CLEANER_TOOLS_ON_TOP is upper-case and SHOW_CLEANER_TOOLS_TOP is lower-case, so they
     * name separate keys.
     */
    const val SHOW_CLEANER_TOOLS_ON_TOP = "SHOW_CLEANER_TOOLS_ON_TOP"
    const val SHOW_CLEANER_TOOLS_TOP= "show_cleaner_tools_top"
    const val HANDLE_CLEANER_FEATURE= "handleCleanerFeatures"
    /**
     * The eight values follow one pattern, "veveapp" plus the number plus "Clicked".
     */
    const val VEVE_APP_1 = "veveapp1Clicked"
    const val VEVE_APP_2 = "veveapp2Clicked"
    const val VEVE_APP_3 = "veveapp3Clicked"
    const val VEVE_APP_4 = "veveapp4Clicked"
    const val VEVE_APP_5 = "veveapp5Clicked"
    const val VEVE_APP_6 = "veveapp6Clicked"
    const val VEVE_APP_7 = "veveapp7Clicked"
    const val VEVE_APP_8 = "veveapp8Clicked"
    const val ALL_IN_SHOPPING = "all shopping apps"
    const val MESSENGER_FEATURES = "config_messenger_features"
    const val COOKIE = "cookie"
    const val SPLASH_ACTIVITY = "Splash Activity"
    const val SHOW_ADS = "show_ads"
    const val NATIVE_VS_ADAPTIVE = "native_vs_adaptive"
    const val CONTACT = "Contact"
    const val SHARE = "Share"
    const val CHAT_MASK = "Chat Mask"
    const val HOMEPAGE_LOWER_NATIVE = "homepage_lower_native"
    /**
     * TELEGRAM_MESSENGER and THUNDER_DOG are Android package names; TELEGRAM_DOMAIN ends in
     * "domain=" and TELEGRAM_URI ends in "/", so a user name is appended straight after either.
     */
    const val TELEGRAM_MESSENGER = "org.telegram.messenger"
    const val THUNDER_DOG = "org.thunderdog.challegram"
    const val TELEGRAM_DOMAIN = "tg://resolve?domain="
    const val TELEGRAM_URI = "http://www.telegram.me/"
    const val CAPTION_MAKER = "Caption Maker"
    const val TOON_MAKER = "Toon Maker"
    const val HASHTAG_MAKER = "HashTag Maker"
    const val SHARE_BUTTON = "shareButton"
    const val HIDE_FB_SECTION = "hide_fb_section"
    const val SHOW_FEED_STICKY_NOTIFICATION = "showFeedStickyNotification"
    const val FROM_PICTOON = "fromPicToon"
    const val SHOW_FEED_TABS_REMOTE = "show_feed_tabs"
    const val SHOW_ADS_ABOVE_LIVE_VERSION_WITH_ADS = "show_ads_above_live_version_with_ads"
    const val CURRENT_AD_RANDOM_NUMBER = "CURRENT_AD_RANDOM_NUMBER"
    /**
     * SOCIAL_APPS_REMOTE_NAME and SOCIAL_APPS hold the same value, so either one finds the same
     * key.
     */
    const val SOCIAL_APPS_REMOTE_NAME = "social_apps"
    const val SOCIAL_APPS = "social_apps"
    const val VEVE_NO_ADS_VIEW_ALL = 4
    const val VEVE_NO_ADS = 8
    const val SHOW_STICKY = "showSticky"
    const val FROM = "from"
    const val APPEND_PARAMS = "appendParams"
    const val MATCHES_MODE = "matchesMode"
    const val IS_NATIVE = "is_native"
}
