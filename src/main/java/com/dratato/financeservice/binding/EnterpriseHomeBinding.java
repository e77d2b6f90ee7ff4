/*
 * Gives typed access to the views of the activity_enterprise_home layout, rooted at a
 * NestedScrollView. inflate builds the tree and hands its root to bind. bind looks up nine ids in
 * order and stops at the first one missing, throwing with that id's resource name. When all nine
 * are found, it casts the root and builds the binding through the private constructor, so every
 * field is non-null.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class EnterpriseHomeBinding implements ViewBinding {
   /**
    * Returned by getRoot. It is not looked up by id but cast from the view given to bind.
    */
   @NonNull
   private final NestedScrollView rootView;

   @NonNull
   public final TextView applyVisitTv;

   @NonNull
   public final ImageView bgIv;

   @NonNull
   public final LinearLayout contentLayout;

   /**
    * A reference to the view with id iv_back; EvaluateBinding binds a view under the same id name
    * in its own layout.
    */
   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final LinearLayout llFoot;

   @NonNull
   public final TextView text1;

   @NonNull
   public final RelativeLayout tipLayout;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView tvLogin;

   /**
    * Only bind calls this, and only after all nine lookups have succeeded.
    */
   private EnterpriseHomeBinding(@NonNull NestedScrollView rootView,
         @NonNull TextView applyVisitTv, @NonNull ImageView bgIv,
         @NonNull LinearLayout contentLayout, @NonNull ImageView ivBack,
         @NonNull LinearLayout llFoot, @NonNull TextView text1, @NonNull RelativeLayout tipLayout,
         @NonNull TextView title, @NonNull TextView tvLogin) {
      this.rootView = rootView;
      this.applyVisitTv = applyVisitTv;
      this.bgIv = bgIv;
      this.contentLayout = contentLayout;
      this.ivBack = ivBack;
      this.llFoot = llFoot;
      this.text1 = text1;
      this.tipLayout = tipLayout;
      this.title = title;
      this.tvLogin = tvLogin;
   }

   @Override
   @NonNull
   public NestedScrollView getRoot() {
      return rootView;
   }

   @NonNull
   public static EnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent means no layout params come from a parent and the view is not attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here. Attaching happens below, and only when asked;
      // true with a null parent throws a NullPointerException at addView.
      View root = inflater.inflate(R.layout.activity_enterprise_home, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    
   }

   @NonNull
   public static EnterpriseHomeBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      // Lookups run in the order written, and that order decides which id is reported. For
      // example, if both bg_iv and title are absent, the message names bg_iv because it is checked
      // first.
      missingId: {
         id = R.id.apply_visit_tv;
         TextView applyVisitTv = rootView.findViewById(id);
         if (applyVisitTv == null) {
            break missingId;
         }

         id = R.id.bg_iv;
         ImageView bgIv = rootView.findViewById(id);
         if (bgIv == null) {
            break missingId;
         }

         id = R.id.content_layout;
         LinearLayout contentLayout = rootView.findViewById(id);
         if (contentLayout == null) {
            break missingId;
         }

         id = R.id.iv_back;
         ImageView ivBack = rootView.findViewById(id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.ll_foot;
         LinearLayout llFoot = rootView.findViewById(id);
         if (llFoot == null) {
            break missingId;
         }

         id = R.id.text1;
         TextView text1 = rootView.findViewById(id);
         if (text1 == null) {
            break missingId;
         }

         id = R.id.tip_layout;
         RelativeLayout tipLayout = rootView.findViewById(id);
         if (tipLayout == null) {
            break missingId;
         }

         id = R.id.title;
         TextView title = rootView.findViewById(id);
         if (title == null) {
            break missingId;
         }

         // This is the last lookup; passing it means every required child exists.
         id = R.id.tv_login;
         TextView tvLogin = rootView.findViewById(id);
         if (tvLogin == null) {
            break missingId;
         }

         // The root is cast only here. If all ids are found but the root is not a
         // NestedScrollView, the result is a ClassCastException, not the missing-view error.
         return new EnterpriseHomeBinding((NestedScrollView) rootView, applyVisitTv, bgIv,
             contentLayout, ivBack, llFoot, text1, tipLayout, title, tvLogin);
      }
      // Converts the failing numeric id into its resource name so the exception says which view
      // was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
   }
}
