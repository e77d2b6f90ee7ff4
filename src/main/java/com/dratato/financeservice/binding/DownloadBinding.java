/*
 * Binds the activity_dow layout: a LinearLayout root that must contain a WebView with id webView.
 * inflate creates the tree and bind checks for that WebView before wrapping both views.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class DownloadBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * The same object as rootView; bind casts the root once and stores it under both names.
    */
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final WebView webView;

   private DownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
         @NonNull WebView webView) {
      this.rootView = rootView;
      this.rootLayout = rootLayout;
      this.webView = webView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DownloadBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DownloadBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // false stops the inflater from attaching; attachment is done only by the addView below.
      View root = inflater.inflate(R.layout.activity_dow, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    
   }

   @NonNull
   public static DownloadBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
         // The cast comes first, so a root that is not a LinearLayout throws a ClassCastException
         // before the WebView is looked up.
         LinearLayout rootLayout = (LinearLayout) rootView;

         id = R.id.webView;
         WebView webView = rootView.findViewById(id);
         if (webView == null) {
            break missingId;
         }

         return new DownloadBinding((LinearLayout) rootView, rootLayout, webView);
      }
      // Only one id is checked, so this message can only name the webView id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
   }
}
