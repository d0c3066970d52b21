package messenger.chat.social.messenger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "messenger.video.live.chat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "videomessengerpro";
  public static final int VERSION_CODE = 246;
  public static final String VERSION_NAME = "2.4.6";
}
