/*
 * Gives typed access to the views of the activity_aboutus layout, whose root is a
 * NestedScrollView. inflate builds the view tree and passes its root to bind. bind looks up twelve
 * child views by id in a fixed order and casts the root itself. It returns a binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id it could
 * not find. All references are final and set once in the private constructor, so a binding never
 * holds a missing view.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class AboutusBinding implements ViewBinding {
   /**
    * Root of the inflated tree, returned by getRoot; bind passes the same object in as
    * nestedScrollView.
    */
   @NonNull
   private final NestedScrollView rootView;

   @NonNull
   public final TextView ddh;

   @NonNull
   public final ImageView jujfImg;

   @NonNull
   public final TextView name;

   @NonNull
   public final RelativeLayout newVersionUpdate;

   /**
    * Not found by id: bind fills this with the root view itself, so it and getRoot() are the same
    * NestedScrollView.
    */
   @NonNull
   public final NestedScrollView nestedScrollView;

   @NonNull
   public final RelativeLayout official;

   @NonNull
   public final TextView officialText;

   @NonNull
   public final RelativeLayout phone;

   @NonNull
   public final TextView text1;

   /**
    * Bound to R.id.text_1, an id separate from R.id.text1, so this field and text1 point at
    * different views.
    */
   @NonNull
   public final TextView text_1;

   @NonNull
   public final TextView textV;

   @NonNull
   public final TextView txt2;

   @NonNull
   public final RelativeLayout weChat;

   /**
    * Reached only from bind, after every view has been found, so each argument is non-null.
    */
   private AboutusBinding(@NonNull NestedScrollView rootView, @NonNull TextView ddh,
         @NonNull ImageView jujfImg, @NonNull TextView name,
         @NonNull RelativeLayout newVersionUpdate, @NonNull NestedScrollView nestedScrollView,
         @NonNull RelativeLayout official,
         @NonNull TextView officialText, @NonNull RelativeLayout phone, @NonNull TextView text1,
         @NonNull TextView text_1, @NonNull TextView textV, @NonNull TextView txt2,
         @NonNull RelativeLayout weChat) {
      this.rootView = rootView;
      this.ddh = ddh;
      this.jujfImg = jujfImg;
      this.name = name;
      this.newVersionUpdate = newVersionUpdate;
      this.nestedScrollView = nestedScrollView;
      this.official = official;
      this.officialText = officialText;
      this.phone = phone;
      this.text1 = text1;
      this.text_1 = text_1;
      this.textV = textV;
      this.txt2 = txt2;
      this.weChat = weChat;
   }

   @Override
   @NonNull
   public NestedScrollView getRoot() {
      return rootView;
   }

   @NonNull
   public static AboutusBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent, so the root's layout params are not resolved against any parent and
      // nothing is attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AboutusBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the inflater from attaching, while parent still supplies layout params.
      // Attaching is done by the explicit addView below. Passing attachToParent true with a null
      // parent throws a NullPointerException there.
      View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    
   }

   @NonNull
   public static AboutusBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      // Each lookup stores its id in id before calling findViewById, so after a break id holds
      // exactly the failing id. findViewById searches the root and all of its descendants.
      missingId: {
         id = R.id.ddh;
         TextView ddh = rootView.findViewById(id);
         if (ddh == null) {
            break missingId;
         }

         id = R.id.jujf_img;
         ImageView jujfImg = rootView.findViewById(id);
         if (jujfImg == null) {
            break missingId;
         }

         // This cast runs after ddh and jujf_img are found. A root that is not a NestedScrollView
         // throws a ClassCastException here rather than the missing-view error.
         NestedScrollView nestedScrollView = (NestedScrollView) rootView;

         id = R.id.name;
         TextView name = rootView.findViewById(id);
         if (name == null) {
            break missingId;
         }

         id = R.id.new_version_update;
         RelativeLayout newVersionUpdate = rootView.findViewById(id);
         if (newVersionUpdate == null) {
            break missingId;
         }

         id = R.id.official;
         RelativeLayout official = rootView.findViewById(id);
         if (official == null) {
            break missingId;
         }

         id = R.id.official_text;
         TextView officialText = rootView.findViewById(id);
         if (officialText == null) {
            break missingId;
         }

         id = R.id.phone;
         RelativeLayout phone = rootView.findViewById(id);
         if (phone == null) {
            break missingId;
         }

         id = R.id.text1;
         TextView text1 = rootView.findViewById(id);
         if (text1 == null) {
            break missingId;
         }

         id = R.id.text_1;
         TextView text_1 = rootView.findViewById(id);
         if (text_1 == null) {
            break missingId;
         }

         id = R.id.text_v;
         TextView textV = rootView.findViewById(id);
         if (textV == null) {
            break missingId;
         }

         id = R.id.txt2;
         TextView txt2 = rootView.findViewById(id);
         if (txt2 == null) {
            break missingId;
         }

         id = R.id.weChat;
         RelativeLayout weChat = rootView.findViewById(id);
         if (weChat == null) {
            break missingId;
         }

         return new AboutusBinding((NestedScrollView) rootView, ddh, jujfImg, name,
             newVersionUpdate, nestedScrollView, official, officialText, phone, text1, text_1, textV,
             txt2, weChat);
      }
      // getResourceName turns the numeric id into its full resource name. For example, a missing
      // weChat view yields a message ending in ":id/weChat".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
   }
}
