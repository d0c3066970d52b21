/*
 * Gives each bindable property name a fixed integer id, from 0 for _all through 9 for timestamp;
 * the mapper's InnerBrLookup turns these ids back into names.
 */
package messenger.chat.social.messenger;

public class BR {
  public static final int _all = 0;

  public static final int appIconDrawable = 1;

  public static final int appPackageName = 2;

  public static final int appPercentage = 3;

  public static final int callback = 4;

  public static final int closeIconVisibility = 5;

  public static final int position = 6;

  public static final int post = 7;

  public static final int timeAgo = 8;

  public static final int timestamp = 9;
}
