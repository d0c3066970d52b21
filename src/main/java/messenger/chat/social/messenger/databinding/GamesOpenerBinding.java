/*
 * Binds the games opener layout, whose root is a LinearLayout with no named children, so the
 * binding holds only that root. inflate loads the layout, optionally adds it to a parent and
 * passes the root to bind.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import messenger.chat.social.messenger.R;

public final class GamesOpenerBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   private GamesOpenerBinding(@NonNull LinearLayout rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static GamesOpenerBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static GamesOpenerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.games_opener, parent, false);
     // With attachToParent true and a null parent, addView throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static GamesOpenerBinding bind(@NonNull View rootView) {
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // The cast to LinearLayout matches getRoot's return type; a root of another type throws
     // ClassCastException.
     return new GamesOpenerBinding((LinearLayout) rootView);
   }
 }
