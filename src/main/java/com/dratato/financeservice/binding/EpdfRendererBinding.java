/*
 * Binds the activity_epdf_renderer layout: a LinearLayout root that must contain a LinearLayout
 * with id lv_line1 and a WebView with id web_container. inflate builds the tree and bind checks
 * both ids in order, throwing for the first one missing. It casts the root only when building the
 * binding.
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

public final class EpdfRendererBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout lvLine1;

   /**
    * Must be a WebView in the layout. A different widget under web_container would fail the cast
    * in bind.
    */
   @NonNull
   public final WebView webContainer;

   private EpdfRendererBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvLine1,
         @NonNull WebView webContainer) {
      this.rootView = rootView;
      this.lvLine1 = lvLine1;
      this.webContainer = webContainer;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static EpdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the view is created detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EpdfRendererBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is left to the explicit addView; true with a null parent throws a
      // NullPointerException there.
      View root = inflater.inflate(R.layout.activity_epdf_renderer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    
   }

   @NonNull
   public static EpdfRendererBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
         // lv_line1 is checked before web_container, so if both are absent the message names
         // lv_line1.
         id = R.id.lv_line1;
         LinearLayout lvLine1 = rootView.findViewById(id);
         if (lvLine1 == null) {
            break missingId;
         }

         id = R.id.web_container;
         WebView webContainer = rootView.findViewById(id);
         if (webContainer == null) {
            break missingId;
         }

         // The root is cast only here, after both lookups pass.
         return new EpdfRendererBinding((LinearLayout) rootView, lvLine1, webContainer);
      }
      // Turns the failing id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
   }
}
