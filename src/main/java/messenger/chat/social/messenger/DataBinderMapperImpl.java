/*
 * Connects layout resources and view tags to their binding classes for the Android data binding
 * library. getDataBinder first turns an R.layout id into a private code from 1 to 16 using
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is exactly the expected
 * "layout/<name>_0" string before it builds the matching *BindingImpl. getLayoutId goes the other
 * way, from a tag string to a resource id, and convertBrIdToString turns BR ids into names. These
 * tables are kept in step by hand, so a new layout needs a constant, a lookup entry, a switch case
 * and a tag entry.
 */
package messenger.chat.social.messenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messenger.chat.social.messenger.databinding.ActivityNewsBindingImpl;
import messenger.chat.social.messenger.databinding.ActivityPermissionBindingImpl;
import messenger.chat.social.messenger.databinding.ActivityShoppingGamesBindingImpl;
import messenger.chat.social.messenger.databinding.ActivitySplashBindingImpl;
import messenger.chat.social.messenger.databinding.ChatcurtainSettingsBindingImpl;
import messenger.chat.social.messenger.databinding.ContentFreeAppsBindingImpl;
import messenger.chat.social.messenger.databinding.DialogBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentBottomSheetTermsBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentGamesBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentNewsBindingImpl;
import messenger.chat.social.messenger.databinding.HomeShoppingAppsBindingImpl;
import messenger.chat.social.messenger.databinding.IndividualNewsBindingImpl;
import messenger.chat.social.messenger.databinding.NativeAdHolderBindingImpl;
import messenger.chat.social.messenger.databinding.SingleFragmentNewsBindingImpl;
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBindingImpl;
import messenger.chat.social.messenger.databinding.SingleMessengerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder a code of 0 means the layout is not one this mapper handles.
   */
  private static final int LAYOUT_ACTIVITYNEWS = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYSHOPPINGGAMES = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_CHATCURTAINSETTINGS = 5;

  private static final int LAYOUT_CONTENTFREEAPPS = 6;

  private static final int LAYOUT_DIALOG = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTERMS = 8;

  private static final int LAYOUT_FRAGMENTGAMES = 9;

  private static final int LAYOUT_FRAGMENTNEWS = 10;

  private static final int LAYOUT_HOMESHOPPINGAPPS = 11;

  private static final int LAYOUT_INDIVIDUALNEWS = 12;

  private static final int LAYOUT_NATIVEADHOLDER = 13;

  private static final int LAYOUT_SINGLEFRAGMENTNEWS = 14;

  private static final int LAYOUT_SINGLEFREEAPPSGRID = 15;

  private static final int LAYOUT_SINGLEMESSENGER = 16;

  /**
   * Maps R.layout ids to the private codes above. Its initial capacity of 16 equals the number of
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each entry here needs a matching case in the single-view getDataBinder. A layout that is
    // registered here but has no case gets past the tag check, falls through the switch and
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_games, LAYOUT_ACTIVITYSHOPPINGGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatcurtain_settings, LAYOUT_CHATCURTAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_free_apps, LAYOUT_CONTENTFREEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, LAYOUT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_terms, LAYOUT_FRAGMENTBOTTOMSHEETTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shopping_apps, LAYOUT_HOMESHOPPINGAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_news, LAYOUT_INDIVIDUALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_holder, LAYOUT_NATIVEADHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_fragment_news, LAYOUT_SINGLEFRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_free_apps_grid, LAYOUT_SINGLEFREEAPPSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_messenger, LAYOUT_SINGLEMESSENGER);
  }

  /**
   * Builds the binding for one root view. For example, R.layout.dialog looks up to code 7, the
   * view's tag must equal "layout/dialog_0", and a new DialogBindingImpl is returned. Layout ids
   * that are not in the table return null rather than throwing, so other mappers can handle them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // This yields 0 for any id that was never put in INTERNAL_LAYOUT_ID_LOOKUP, and that skips the
    // whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to be one of this module's. A known layout
      // whose view has no tag is treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares its string literal with equals, so a tag that is not a String, or is a
      // String for a different layout, throws IllegalArgumentException naming the layout and the
      // tag received. It does not try another case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGGAMES: {
          if ("layout/activity_shopping_games_0".equals(tag)) {
            return new ActivityShoppingGamesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCURTAINSETTINGS: {
          if ("layout/chatcurtain_settings_0".equals(tag)) {
            return new ChatcurtainSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chatcurtain_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFREEAPPS: {
          if ("layout/content_free_apps_0".equals(tag)) {
            return new ContentFreeAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_free_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG: {
          if ("layout/dialog_0".equals(tag)) {
            return new DialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETTERMS: {
          if ("layout/fragment_bottom_sheet_terms_0".equals(tag)) {
            return new FragmentBottomSheetTermsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new FragmentGamesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGAPPS: {
          if ("layout/home_shopping_apps_0".equals(tag)) {
            return new HomeShoppingAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_shopping_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALNEWS: {
          if ("layout/individual_news_0".equals(tag)) {
            return new IndividualNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for individual_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADHOLDER: {
          if ("layout/native_ad_holder_0".equals(tag)) {
            return new NativeAdHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFRAGMENTNEWS: {
          if ("layout/single_fragment_news_0".equals(tag)) {
            return new SingleFragmentNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFREEAPPSGRID: {
          if ("layout/single_free_apps_grid_0".equals(tag)) {
            return new SingleFreeAppsGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_free_apps_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEMESSENGER: {
          if ("layout/single_messenger_0".equals(tag)) {
            return new SingleMessengerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_messenger is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids with no entry in the lookup table.
    return null;
  }

  /**
   * This is the overload for a layout made of several root views. A null or empty array returns
   * null before any lookup, and only the first view's tag is checked for null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, so tags on later views in the array play no part here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that passes the tag check still ends at the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id. For example, "layout/fragment_news_0" gives
   * R.layout.fragment_news. A null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing the Integer; without it an unknown tag would throw
    // NullPointerException. It returns 0 instead, the same "none" value the layout lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name stored for a BR id. For example, 6 gives "position". Any id outside 0 to 9
   * gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
     return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new one-element list holding the base adapters library's mapper. This lets the data
   * binding runtime use that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled in only when the class is first used, which
   * happens on the first convertBrIdToString call. Its keys and names must stay equal to the
   * constants in BR, or ids will map to the wrong names or to null.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten ids put below, 0 through 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appIconDrawable");
      sKeys.put(2, "appPackageName");
      sKeys.put(3, "appPercentage");
      sKeys.put(4, "callback");
      sKeys.put(5, "closeIconVisibility");
      sKeys.put(6, "position");
      sKeys.put(7, "post");
      sKeys.put(8, "timeAgo");
      sKeys.put(9, "timestamp");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the tag checks in getDataBinder. Each
   * key must match the literal in the matching switch case exactly, or the two directions will
   * disagree for that layout. Like InnerBrLookup, it is filled in on first use, here the first
   * getLayoutId call that gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_shopping_games_0", R.layout.activity_shopping_games);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/chatcurtain_settings_0", R.layout.chatcurtain_settings);
      sKeys.put("layout/content_free_apps_0", R.layout.content_free_apps);
      sKeys.put("layout/dialog_0", R.layout.dialog);
      sKeys.put("layout/fragment_bottom_sheet_terms_0", R.layout.fragment_bottom_sheet_terms);
      sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/home_shopping_apps_0", R.layout.home_shopping_apps);
      sKeys.put("layout/individual_news_0", R.layout.individual_news);
      sKeys.put("layout/native_ad_holder_0", R.layout.native_ad_holder);
      sKeys.put("layout/single_fragment_news_0", R.layout.single_fragment_news);
      sKeys.put("layout/single_free_apps_grid_0", R.layout.single_free_apps_grid);
      sKeys.put("layout/single_messenger_0", R.layout.single_messenger);
    }
  }
}
