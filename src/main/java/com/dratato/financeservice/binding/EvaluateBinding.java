/*
 * Gives typed access to the views of the activity_evaluate layout, rooted at a LinearLayout. The
 * required views are a RecyclerView, a back ImageView and eight TextViews, including five separate
 * evaluate_1 to evaluate_5 views. inflate creates the tree and bind looks up all ten ids in order.
 * bind returns the binding only when each is found, and otherwise throws naming the first missing
 * id. The root is cast at construction, so every field in a returned binding is non-null.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class EvaluateBinding implements ViewBinding {
   /**
    * Returned by getRoot; it is cast from the view passed to bind rather than looked up by id.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView bankNameTv;

   /**
    * evaluate1 to evaluate5 are five separate views with ids evaluate_1 to evaluate_5, not a list.
    * Code using them addresses each field by name.
    */
   @NonNull
   public final TextView evaluate1;

   @NonNull
   public final TextView evaluate2;

   @NonNull
   public final TextView evaluate3;

   @NonNull
   public final TextView evaluate4;

   @NonNull
   public final TextView evaluate5;

   @NonNull
   public final TextView evaluateText;

   @NonNull
   public final ImageView ivBack;

   /**
    * Must be a RecyclerView in the layout. Any other widget under recyclerView fails the cast
    * during bind.
    */
   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView visitNameTv;

   /**
    * Only bind calls this, after all ten lookups have passed.
    */
   private EvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView bankNameTv,
         @NonNull TextView evaluate1, @NonNull TextView evaluate2, @NonNull TextView evaluate3,
         @NonNull TextView evaluate4, @NonNull TextView evaluate5, @NonNull TextView evaluateText,
         @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
         @NonNull TextView visitNameTv) {
      this.rootView = rootView;
      this.bankNameTv = bankNameTv;
      this.evaluate1 = evaluate1;
      this.evaluate2 = evaluate2;
      this.evaluate3 = evaluate3;
      this.evaluate4 = evaluate4;
      this.evaluate5 = evaluate5;
      this.evaluateText = evaluateText;
      this.ivBack = ivBack;
      this.recyclerView = recyclerView;
      this.visitNameTv = visitNameTv;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static EvaluateBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent gives a detached view with no parent layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EvaluateBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the inflater from attaching; only the addView below attaches, and it throws a
      // NullPointerException if parent is null.
      View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    
   }

   @NonNull
   public static EvaluateBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      // Each id is stored before its lookup, so after a break id names the failing view.
      missingId: {
         id = R.id.bank_name_tv;
         TextView bankNameTv = rootView.findViewById(id);
         if (bankNameTv == null) {
            break missingId;
         }

         // The five evaluate views are checked one by one in numeric order. If evaluate_2 and
         // evaluate_4 are both missing, only evaluate_2 is reported.
         id = R.id.evaluate_1;
         TextView evaluate1 = rootView.findViewById(id);
         if (evaluate1 == null) {
            break missingId;
         }

         id = R.id.evaluate_2;
         TextView evaluate2 = rootView.findViewById(id);
         if (evaluate2 == null) {
            break missingId;
         }

         id = R.id.evaluate_3;
         TextView evaluate3 = rootView.findViewById(id);
         if (evaluate3 == null) {
            break missingId;
         }

         id = R.id.evaluate_4;
         TextView evaluate4 = rootView.findViewById(id);
         if (evaluate4 == null) {
            break missingId;
         }

         id = R.id.evaluate_5;
         TextView evaluate5 = rootView.findViewById(id);
         if (evaluate5 == null) {
            break missingId;
         }

         id = R.id.evaluate_text;
         TextView evaluateText = rootView.findViewById(id);
         if (evaluateText == null) {
            break missingId;
         }

         id = R.id.iv_back;
         ImageView ivBack = rootView.findViewById(id);
         if (ivBack == null) {
            break missingId;
         }

         // A view under this id that is not a RecyclerView throws a ClassCastException here
         // instead of breaking out.
         id = R.id.recyclerView;
         RecyclerView recyclerView = rootView.findViewById(id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.visit_name_tv;
         TextView visitNameTv = rootView.findViewById(id);
         if (visitNameTv == null) {
            break missingId;
         }

         // The root is cast here, so a non-LinearLayout root fails only after every child has been
         // found.
         return new EvaluateBinding((LinearLayout) rootView, bankNameTv, evaluate1, evaluate2,
             evaluate3, evaluate4, evaluate5, evaluateText, ivBack, recyclerView, visitNameTv);
      }
      // getResourceName gives the full name of the missing id, which is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
   }
}
