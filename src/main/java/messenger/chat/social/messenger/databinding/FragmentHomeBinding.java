/*
 * Ties the home screen layout to typed view references: inflate loads R.layout.fragment_home and
 * hands its root to bind, which looks up each required child by id and then passes them all to the
 * private constructor. The fields are final and set once, so a binding always refers to the tree
 * it was bound to, and a new tree needs a new inflate or bind. Three children are included
 * layouts, so bind wraps each in its own binding object instead of storing the raw view. If any
 * lookup returns null, no binding is built and bind throws, naming the first missing id.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only way to
 * get an instance; getRoot exposes the RelativeLayout at the top of the tree.
 */
public final class FragmentHomeBinding implements ViewBinding {
   /**
    * Each public field holds the view found under the matching id at bind time; none can be null,
    * because bind refuses to build the object when a lookup fails.
    */
   @NonNull
   public final LinearLayout allSocial;

   @NonNull
   public final AppCompatEditText browseEditText;

   @NonNull
   public final LinearLayout captionGenerator;

   @NonNull
   public final LinearLayout chatMask;

   @NonNull
   public final AppCompatImageView drawerImageView;

   @NonNull
   public final LinearLayout exploreItems;

   /**
    * Holds the binding of an included layout rather than the view itself; bind wraps the found
    * view with ExploreSeparatorBinding.bind.
    */
   @NonNull
   public final ExploreSeparatorBinding exploreSeparator;

   @NonNull
   public final LinearLayout feedsCard;

   @NonNull
   public final TextView finalPriceTv;

   @NonNull
   public final LinearLayout gamesCard;

   @NonNull
   public final LinearLayout gamesOpener;

   @NonNull
   public final LinearLayout hashTagGenerator;

   @NonNull
   public final LinearLayout iapLayout;

   /**
    * Same pattern: the included layout's view is wrapped by
    * LayoutMessengerLauncherSeparatorBinding.bind before it is stored.
    */
   @NonNull
   public final LayoutMessengerLauncherSeparatorBinding messengerLaunchSeparator;

   /**
    * Three separate FrameLayout containers, each looked up under its own id; they are distinct
    * fields, not an array, so code reaches each one by name.
    */
   @NonNull
   public final FrameLayout nativeAdArea1;

   @NonNull
   public final FrameLayout nativeAdArea2;

   @NonNull
   public final FrameLayout nativeAdArea3;

   @NonNull
   public final ScrollView nestedScrollView;

   @NonNull
   public final LinearLayout newToolsItems;

   @NonNull
   public final LinearLayout newToolsLayout;

   @NonNull
   public final TextView originalPriceTv;

   @NonNull
   public final TextView percentageOffTv;

   @NonNull
   public final LinearLayout randomChat;

   @NonNull
   public final LinearLayout reelsCard;

   @NonNull
   public final RelativeLayout searchLayout;

   @NonNull
   public final TextView seeAllShopping;

   /**
    * Only the views are bound here; this class sets no adapter or layout manager on the two
    * RecyclerView fields, so whoever uses the binding must attach them.
    */
   @NonNull
   public final RecyclerView shoppingAppsRecyclerView;

   @NonNull
   public final LinearLayout shoppingLayout;

   @NonNull
   public final LinearLayout shoppingParent;

   @NonNull
   public final LinearLayout shoppingSeparator;

   @NonNull
   public final RecyclerView socialAppsRecyclerView;

   /**
    * Third included layout, stored as its SocialAppsViewAllBinding wrapper.
    */
   @NonNull
   public final SocialAppsViewAllBinding socialAppsViewAll;

   @NonNull
   public final AppCompatImageView socialDownloadImageContainer;

   @NonNull
   public final CardView socialDownloadLayout;

   @NonNull
   public final LinearLayout stories;

   @NonNull
   public final LinearLayout toonGenerator;

   @NonNull
   public final LinearLayout topHomeNative;

   /**
    * Private and reached only through getRoot; it is the view passed to bind, cast to
    * RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Private so that only bind constructs it, after checking every argument for null; the
    * parameter order must match the positional call in bind, because many arguments share the
    * LinearLayout type and a swap would still compile.
    */
   private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allSocial,
       @NonNull AppCompatEditText browseEditText, @NonNull LinearLayout captionGenerator,
       @NonNull LinearLayout chatMask, @NonNull AppCompatImageView drawerImageView,
       @NonNull LinearLayout exploreItems, @NonNull ExploreSeparatorBinding exploreSeparator,
       @NonNull LinearLayout feedsCard, @NonNull TextView finalPriceTv,
       @NonNull LinearLayout gamesCard, @NonNull LinearLayout gamesOpener,
       @NonNull LinearLayout hashTagGenerator, @NonNull LinearLayout iapLayout,
       @NonNull LayoutMessengerLauncherSeparatorBinding messengerLaunchSeparator,
       @NonNull FrameLayout nativeAdArea1, @NonNull FrameLayout nativeAdArea2,
       @NonNull FrameLayout nativeAdArea3, @NonNull ScrollView nestedScrollView,
       @NonNull LinearLayout newToolsItems, @NonNull LinearLayout newToolsLayout,
       @NonNull TextView originalPriceTv, @NonNull TextView percentageOffTv,
       @NonNull LinearLayout randomChat, @NonNull LinearLayout reelsCard,
       @NonNull RelativeLayout searchLayout, @NonNull TextView seeAllShopping,
       @NonNull RecyclerView shoppingAppsRecyclerView, @NonNull LinearLayout shoppingLayout,
       @NonNull LinearLayout shoppingParent, @NonNull LinearLayout shoppingSeparator,
       @NonNull RecyclerView socialAppsRecyclerView, @NonNull SocialAppsViewAllBinding socialAppsViewAll,
       @NonNull AppCompatImageView socialDownloadImageContainer,
       @NonNull CardView socialDownloadLayout, @NonNull LinearLayout stories,
       @NonNull LinearLayout toonGenerator, @NonNull LinearLayout topHomeNative) {
     // Plain assignments with no copying, so the fields refer to the live views in the tree and
     // changes made through them show on screen.
     this.rootView = rootView;
     this.allSocial = allSocial;
     this.browseEditText = browseEditText;
     this.captionGenerator = captionGenerator;
     this.chatMask = chatMask;
     this.drawerImageView = drawerImageView;
     this.exploreItems = exploreItems;
     this.exploreSeparator = exploreSeparator;
     this.feedsCard = feedsCard;
     this.finalPriceTv = finalPriceTv;
     this.gamesCard = gamesCard;
     this.gamesOpener = gamesOpener;
     this.hashTagGenerator = hashTagGenerator;
     this.iapLayout = iapLayout;
     this.messengerLaunchSeparator = messengerLaunchSeparator;
     this.nativeAdArea1 = nativeAdArea1;
     this.nativeAdArea2 = nativeAdArea2;
     this.nativeAdArea3 = nativeAdArea3;
     this.nestedScrollView = nestedScrollView;
     this.newToolsItems = newToolsItems;
     this.newToolsLayout = newToolsLayout;
     this.originalPriceTv = originalPriceTv;
     this.percentageOffTv = percentageOffTv;
     this.randomChat = randomChat;
     this.reelsCard = reelsCard;
     this.searchLayout = searchLayout;
     this.seeAllShopping = seeAllShopping;
     this.shoppingAppsRecyclerView = shoppingAppsRecyclerView;
     this.shoppingLayout = shoppingLayout;
     this.shoppingParent = shoppingParent;
     this.shoppingSeparator = shoppingSeparator;
     this.socialAppsRecyclerView = socialAppsRecyclerView;
     this.socialAppsViewAll = socialAppsViewAll;
     this.socialDownloadImageContainer = socialDownloadImageContainer;
     this.socialDownloadLayout = socialDownloadLayout;
     this.stories = stories;
     this.toonGenerator = toonGenerator;
     this.topHomeNative = topHomeNative;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     // Returns the same RelativeLayout on every call; every other field was found beneath it.
     return rootView;
   }

   @NonNull
   public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates without a parent and without attaching, so the root's layout parameters are not
     // resolved against any container; use the three-argument form when a parent is known.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Always inflates with attachToRoot false, so the returned View is the layout root itself,
     // which is what bind expects; the parent, when given, only supplies layout parameters.
     View root = inflater.inflate(R.layout.fragment_home, parent, false);
     // Attaching is done by hand here instead of by the inflater; with attachToParent true, parent
     // must be non-null or addView throws a NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     // Binding runs after any attach, so if a view is missing, bind still throws even though the
     // root has already been added to parent.
     return bind(root);
   }

   /**
    * Looks up the required children under rootView one at a time and returns a binding only when
    * all of them are found. The lookups follow the alphabetical order of the field names, not the
    * views' order in the layout. A null result breaks out of the labelled block with id still
    * holding the failing identifier, which skips the constructor call and reaches the throw below.
    * The root itself is not looked up by id; it is only cast.
    */
   @NonNull
   public static FragmentHomeBinding bind(@NonNull View rootView) {
     // Each lookup records its id first so the first missing view can be reported by name.
     int id;
     // The labelled block works as a forward jump: break missingId continues at the resource-name
     // lookup, and success returns from inside, so the code after the block runs only on failure.
     missingId: {
       // Example: if the layout lacks chatMask but has the three ids checked before it, those
       // lookups pass, id is then set to R.id.chatMask, the lookup returns null, and the message
       // ends with chatMask's resource name; later views are never searched.
       id = R.id.allSocial;
       LinearLayout allSocial = ViewBindings.findChildViewById(rootView, id);
       if (allSocial == null) {
         break missingId;
       }

       id = R.id.browseEditText;
       AppCompatEditText browseEditText = ViewBindings.findChildViewById(rootView, id);
       if (browseEditText == null) {
         break missingId;
       }

       id = R.id.caption_generator;
       LinearLayout captionGenerator = ViewBindings.findChildViewById(rootView, id);
       if (captionGenerator == null) {
         break missingId;
       }

       id = R.id.chatMask;
       LinearLayout chatMask = ViewBindings.findChildViewById(rootView, id);
       if (chatMask == null) {
         break missingId;
       }

       id = R.id.drawerImageView;
       AppCompatImageView drawerImageView = ViewBindings.findChildViewById(rootView, id);
       if (drawerImageView == null) {
         break missingId;
       }

       id = R.id.explore_items;
       LinearLayout exploreItems = ViewBindings.findChildViewById(rootView, id);
       if (exploreItems == null) {
         break missingId;
       }

       id = R.id.exploreSeparator;
       // Included layouts are looked up as plain View because their root type belongs to the
       // included layout; the typed wrapper is made right after the null check.
       View exploreSeparator = ViewBindings.findChildViewById(rootView, id);
       if (exploreSeparator == null) {
         break missingId;
       }
       // The wrapper is made before the later lookups, so if a later view is missing, this wrapper
       // is dropped along with everything else and nothing is stored.
       ExploreSeparatorBinding binding_exploreSeparator = ExploreSeparatorBinding.bind(exploreSeparator);

       id = R.id.feeds_card;
       LinearLayout feedsCard = ViewBindings.findChildViewById(rootView, id);
       if (feedsCard == null) {
         break missingId;
       }

       id = R.id.finalPriceTv;
       TextView finalPriceTv = ViewBindings.findChildViewById(rootView, id);
       if (finalPriceTv == null) {
         break missingId;
       }

       id = R.id.games_card;
       LinearLayout gamesCard = ViewBindings.findChildViewById(rootView, id);
       if (gamesCard == null) {
         break missingId;
       }

       id = R.id.gamesOpener;
       LinearLayout gamesOpener = ViewBindings.findChildViewById(rootView, id);
       if (gamesOpener == null) {
         break missingId;
       }

       id = R.id.hash_tag_generator;
       LinearLayout hashTagGenerator = ViewBindings.findChildViewById(rootView, id);
       if (hashTagGenerator == null) {
         break missingId;
       }

       id = R.id.iapLayout;
       LinearLayout iapLayout = ViewBindings.findChildViewById(rootView, id);
       if (iapLayout == null) {
         break missingId;
       }

       id = R.id.messenger_launch_separator;
       // Looked up as View and then wrapped, like exploreSeparator.
       View messengerLaunchSeparator = ViewBindings.findChildViewById(rootView, id);
       if (messengerLaunchSeparator == null) {
         break missingId;
       }
       LayoutMessengerLauncherSeparatorBinding binding_messengerLaunchSeparator = LayoutMessengerLauncherSeparatorBinding.bind(messengerLaunchSeparator);

       // Each ad container is required on its own: if nativeAdArea2 is absent, the failure names
       // nativeAdArea2 even though nativeAdArea1 was found.
       id = R.id.nativeAdArea1;
       FrameLayout nativeAdArea1 = ViewBindings.findChildViewById(rootView, id);
       if (nativeAdArea1 == null) {
         break missingId;
       }

       id = R.id.nativeAdArea2;
       FrameLayout nativeAdArea2 = ViewBindings.findChildViewById(rootView, id);
       if (nativeAdArea2 == null) {
         break missingId;
       }

       id = R.id.nativeAdArea3;
       FrameLayout nativeAdArea3 = ViewBindings.findChildViewById(rootView, id);
       if (nativeAdArea3 == null) {
         break missingId;
       }

       id = R.id.nestedScrollView;
       // The declared local type matters: a view with this id but a class other than ScrollView
       // throws ClassCastException at the assignment, not the missing-view exception.
       ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
       if (nestedScrollView == null) {
         break missingId;
       }

       id = R.id.new_tools_items;
       LinearLayout newToolsItems = ViewBindings.findChildViewById(rootView, id);
       if (newToolsItems == null) {
         break missingId;
       }

       id = R.id.new_tools_layout;
       LinearLayout newToolsLayout = ViewBindings.findChildViewById(rootView, id);
       if (newToolsLayout == null) {
         break missingId;
       }

       id = R.id.originalPriceTv;
       TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
       if (originalPriceTv == null) {
         break missingId;
       }

       id = R.id.percentageOffTv;
       TextView percentageOffTv = ViewBindings.findChildViewById(rootView, id);
       if (percentageOffTv == null) {
         break missingId;
       }

       id = R.id.randomChat;
       LinearLayout randomChat = ViewBindings.findChildViewById(rootView, id);
       if (randomChat == null) {
         break missingId;
       }

       id = R.id.reels_card;
       LinearLayout reelsCard = ViewBindings.findChildViewById(rootView, id);
       if (reelsCard == null) {
         break missingId;
       }

       id = R.id.search_layout;
       RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
       if (searchLayout == null) {
         break missingId;
       }

       id = R.id.seeAllShopping;
       TextView seeAllShopping = ViewBindings.findChildViewById(rootView, id);
       if (seeAllShopping == null) {
         break missingId;
       }

       id = R.id.shoppingAppsRecyclerView;
       RecyclerView shoppingAppsRecyclerView = ViewBindings.findChildViewById(rootView, id);
       if (shoppingAppsRecyclerView == null) {
         break missingId;
       }

       id = R.id.shopping_layout;
       LinearLayout shoppingLayout = ViewBindings.findChildViewById(rootView, id);
       if (shoppingLayout == null) {
         break missingId;
       }

       id = R.id.shoppingParent;
       LinearLayout shoppingParent = ViewBindings.findChildViewById(rootView, id);
       if (shoppingParent == null) {
         break missingId;
       }

       id = R.id.shopping_separator;
       LinearLayout shoppingSeparator = ViewBindings.findChildViewById(rootView, id);
       if (shoppingSeparator == null) {
         break missingId;
       }

       id = R.id.socialAppsRecyclerView;
       RecyclerView socialAppsRecyclerView = ViewBindings.findChildViewById(rootView, id);
       if (socialAppsRecyclerView == null) {
         break missingId;
       }

       id = R.id.socialAppsViewAll;
       // Last included layout; found as View and wrapped on the next line.
       View socialAppsViewAll = ViewBindings.findChildViewById(rootView, id);
       if (socialAppsViewAll == null) {
         break missingId;
       }
       SocialAppsViewAllBinding binding_socialAppsViewAll = SocialAppsViewAllBinding.bind(socialAppsViewAll);

       id = R.id.social_download_image_container;
       AppCompatImageView socialDownloadImageContainer = ViewBindings.findChildViewById(rootView, id);
       if (socialDownloadImageContainer == null) {
         break missingId;
       }

       id = R.id.social_download_layout;
       CardView socialDownloadLayout = ViewBindings.findChildViewById(rootView, id);
       if (socialDownloadLayout == null) {
         break missingId;
       }

       id = R.id.stories;
       LinearLayout stories = ViewBindings.findChildViewById(rootView, id);
       if (stories == null) {
         break missingId;
       }

       id = R.id.toon_generator;
       LinearLayout toonGenerator = ViewBindings.findChildViewById(rootView, id);
       if (toonGenerator == null) {
         break missingId;
       }

       id = R.id.top_home_native;
       // Final lookup; reaching the return below means every required id was found.
       LinearLayout topHomeNative = ViewBindings.findChildViewById(rootView, id);
       if (topHomeNative == null) {
         break missingId;
       }

       // The cast of rootView to RelativeLayout comes only after all lookups succeed, so a root of
       // another type passes every lookup and then throws ClassCastException here.
       return new FragmentHomeBinding((RelativeLayout) rootView, allSocial, browseEditText,
           captionGenerator, chatMask, drawerImageView, exploreItems, binding_exploreSeparator,
           feedsCard, finalPriceTv, gamesCard, gamesOpener, hashTagGenerator, iapLayout,
           binding_messengerLaunchSeparator, nativeAdArea1, nativeAdArea2, nativeAdArea3,
           nestedScrollView, newToolsItems, newToolsLayout, originalPriceTv, percentageOffTv,
           randomChat, reelsCard, searchLayout, seeAllShopping, shoppingAppsRecyclerView,
           shoppingLayout, shoppingParent, shoppingSeparator, socialAppsRecyclerView,
           binding_socialAppsViewAll, socialDownloadImageContainer, socialDownloadLayout, stories,
           toonGenerator, topHomeNative);
     }
     // Reached only through a break; id holds the identifier of the first view not found, and
     // getResourceName turns it into its full package:type/name form for the message.
     String missingId = rootView.getResources().getResourceName(id);
     // Callers see an unchecked NullPointerException, so a layout and binding that disagree fail
     // at runtime, when bind runs.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
