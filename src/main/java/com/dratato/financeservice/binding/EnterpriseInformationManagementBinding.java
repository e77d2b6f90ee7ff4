/*
 * Gives typed access to the views of the activity_enterprise_information_management layout, rooted
 * at a LinearLayout. The layout mixes ImageView, TextView and EditText fields, one plain View, and
 * a nested TitleBarBinding for the ll_title subtree. bind checks thirty-seven ids in a fixed order
 * and throws, naming the first missing one. Otherwise it passes everything to the private
 * constructor. The root appears twice in the binding, as rootView and as rootLayout, and both
 * refer to one object.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class EnterpriseInformationManagementBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind passes the same cast LinearLayout here and into rootLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * attorney, attorney1 and attorney_image are three separate ids, each of which must be an
    * ImageView in the layout.
    */
   @NonNull
   public final ImageView attorney;

   @NonNull
   public final ImageView attorney1;

   @NonNull
   public final ImageView attorneyImage;

   @NonNull
   public final ImageView businessLicense;

   @NonNull
   public final ImageView businessLicenseImage;

   @NonNull
   public final TextView city;

   @NonNull
   public final TextView companyName;

   @NonNull
   public final TextView creditCode;

   @NonNull
   public final TextView district;

   @NonNull
   public final TextView industry;

   /**
    * Declared as EditText, so the view with this id must be an EditText. A plain TextView under
    * that id would fail the cast in bind.
    */
   @NonNull
   public final EditText legalName;

   @NonNull
   public final EditText legalPhone;

   /**
    * An alias of rootView, not a separate child; bind stores the cast root under both names.
    */
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final TextView llPolicy;

   /**
    * A nested binding, not a View. It is built by TitleBarBinding.bind from the ll_title subtree,
    * and the title bar's own views are reached through it.
    */
   @NonNull
   public final TitleBarBinding llTitle;

   @NonNull
   public final EditText mailbox;

   @NonNull
   public final TextView nature;

   @NonNull
   public final EditText registered;

   @NonNull
   public final TextView save;

   @NonNull
   public final EditText scope;

   @NonNull
   public final TextView street;

   @NonNull
   public final TextView text;

   @NonNull
   public final TextView text1;

   @NonNull
   public final TextView text10;

   /**
    * text1, text1_1, text1_2 and text10 are four distinct ids; the suffixes are part of the id
    * names.
    */
   @NonNull
   public final TextView text1_1;

   @NonNull
   public final TextView text1_2;

   @NonNull
   public final TextView text2;

   @NonNull
   public final TextView text3;

   @NonNull
   public final TextView text4;

   @NonNull
   public final TextView text5;

   @NonNull
   public final TextView text6;

   /**
    * Typed only as View, so callers get View methods only. It is bound to id text_, which is
    * separate from the TextView with id text.
    */
   @NonNull
   public final View text_;

   @NonNull
   public final TextView text8;

   @NonNull
   public final TextView text9;

   @NonNull
   public final TextView time;

   @NonNull
   public final EditText userMailbox;

   @NonNull
   public final EditText userName;

   /**
    * A TextView, unlike the EditText fields userName and userMailbox, so no EditText methods are
    * exposed for it.
    */
   @NonNull
   public final TextView userPhone;

   /**
    * Arguments are positional and many share a type. The order here must match the call in bind
    * exactly, or views would be stored under the wrong field without any error.
    */
   private EnterpriseInformationManagementBinding(@NonNull LinearLayout rootView,
         @NonNull ImageView attorney, @NonNull ImageView attorney1,
         @NonNull ImageView attorneyImage, @NonNull ImageView businessLicense,
         @NonNull ImageView businessLicenseImage, @NonNull TextView city,
         @NonNull TextView companyName, @NonNull TextView creditCode, @NonNull TextView district,
         @NonNull TextView industry, @NonNull EditText legalName, @NonNull EditText legalPhone,
         @NonNull LinearLayout rootLayout, @NonNull TextView llPolicy, @NonNull TitleBarBinding llTitle,
         @NonNull EditText mailbox, @NonNull TextView nature, @NonNull EditText registered,
         @NonNull TextView save, @NonNull EditText scope, @NonNull TextView street,
         @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text10,
         @NonNull TextView text1_1, @NonNull TextView text1_2, @NonNull TextView text2,
         @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
         @NonNull TextView text6, @NonNull View text_, @NonNull TextView text8,
         @NonNull TextView text9, @NonNull TextView time,
         @NonNull EditText userMailbox, @NonNull EditText userName, @NonNull TextView userPhone) {
      this.rootView = rootView;
      this.attorney = attorney;
      this.attorney1 = attorney1;
      this.attorneyImage = attorneyImage;
      this.businessLicense = businessLicense;
      this.businessLicenseImage = businessLicenseImage;
      this.city = city;
      this.companyName = companyName;
      this.creditCode = creditCode;
      this.district = district;
      this.industry = industry;
      this.legalName = legalName;
      this.legalPhone = legalPhone;
      this.rootLayout = rootLayout;
      this.llPolicy = llPolicy;
      this.llTitle = llTitle;
      this.mailbox = mailbox;
      this.nature = nature;
      this.registered = registered;
      this.save = save;
      this.scope = scope;
      this.street = street;
      this.text = text;
      this.text1 = text1;
      this.text10 = text10;
      this.text1_1 = text1_1;
      this.text1_2 = text1_2;
      this.text2 = text2;
      this.text3 = text3;
      this.text4 = text4;
      this.text5 = text5;
      this.text6 = text6;
      this.text_ = text_;
      this.text8 = text8;
      this.text9 = text9;
      this.time = time;
      this.userMailbox = userMailbox;
      this.userName = userName;
      this.userPhone = userPhone;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static EnterpriseInformationManagementBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent, so the root is neither given parent layout params nor attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EnterpriseInformationManagementBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches. The addView below does so only on request and throws a
      // NullPointerException if attachToParent is true while parent is null.
      View root = inflater.inflate(R.layout.activity_enterprise_information_management, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    
   }

   @NonNull
   public static EnterpriseInformationManagementBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      // Every lookup writes id first, so after any break the code below reports the id that
      // failed.
      missingId: {
         // findViewById returns a generic type. A view found under this id that is not an
         // ImageView throws a ClassCastException instead of taking the missing-id path.
         id = R.id.attorney;
         ImageView attorney = rootView.findViewById(id);
         if (attorney == null) {
            break missingId;
         }

         id = R.id.attorney1;
         ImageView attorney1 = rootView.findViewById(id);
         if (attorney1 == null) {
            break missingId;
         }

         id = R.id.attorney_image;
         ImageView attorneyImage = rootView.findViewById(id);
         if (attorneyImage == null) {
            break missingId;
         }

         id = R.id.businesslicense;
         ImageView businessLicense = rootView.findViewById(id);
         if (businessLicense == null) {
            break missingId;
         }

         id = R.id.businesslicense_image;
         ImageView businessLicenseImage = rootView.findViewById(id);
         if (businessLicenseImage == null) {
            break missingId;
         }

         id = R.id.city;
         TextView city = rootView.findViewById(id);
         if (city == null) {
            break missingId;
         }

         id = R.id.companyName;
         TextView companyName = rootView.findViewById(id);
         if (companyName == null) {
            break missingId;
         }

         id = R.id.creditCode;
         TextView creditCode = rootView.findViewById(id);
         if (creditCode == null) {
            break missingId;
         }

         id = R.id.district;
         TextView district = rootView.findViewById(id);
         if (district == null) {
            break missingId;
         }

         id = R.id.industry;
         TextView industry = rootView.findViewById(id);
         if (industry == null) {
            break missingId;
         }

         // legalName and legalPhone must be EditTexts, matching their field types.
         id = R.id.legalName;
         EditText legalName = rootView.findViewById(id);
         if (legalName == null) {
            break missingId;
         }

         id = R.id.legalPhone;
         EditText legalPhone = rootView.findViewById(id);
         if (legalPhone == null) {
            break missingId;
         }

         // The root is cast partway through the lookups. A root that is not a LinearLayout throws
         // a ClassCastException only after the first twelve lookups succeed.
         LinearLayout rootLayout = (LinearLayout) rootView;

         id = R.id.ll_policy;
         TextView llPolicy = rootView.findViewById(id);
         if (llPolicy == null) {
            break missingId;
         }

         id = R.id.ll_title;
         // Fetched as a plain View because it is only the root of the subtree passed to
         // TitleBarBinding.bind. The null check comes first, so that call never receives null.
         View llTitleRoot = rootView.findViewById(id);
         if (llTitleRoot == null) {
            break missingId;
         }
         // Built before the remaining lookups. A binding for the title bar therefore exists even
         // if a later id turns out to be missing and this method throws.
         TitleBarBinding llTitle = TitleBarBinding.bind(llTitleRoot);

         id = R.id.mailbox;
         EditText mailbox = rootView.findViewById(id);
         if (mailbox == null) {
            break missingId;
         }

         id = R.id.nature;
         TextView nature = rootView.findViewById(id);
         if (nature == null) {
            break missingId;
         }

         id = R.id.registered;
         EditText registered = rootView.findViewById(id);
         if (registered == null) {
            break missingId;
         }

         id = R.id.save;
         TextView save = rootView.findViewById(id);
         if (save == null) {
            break missingId;
         }

         id = R.id.scope;
         EditText scope = rootView.findViewById(id);
         if (scope == null) {
            break missingId;
         }

         id = R.id.street;
         TextView street = rootView.findViewById(id);
         if (street == null) {
            break missingId;
         }

         // The id text is different from text_, looked up further down; the two are separate
         // views.
         id = R.id.text;
         TextView text = rootView.findViewById(id);
         if (text == null) {
            break missingId;
         }

         id = R.id.text1;
         TextView text1 = rootView.findViewById(id);
         if (text1 == null) {
            break missingId;
         }

         // Checked after text1 and before text1_1, so if both text10 and text1_1 are absent, the
         // message names text10.
         id = R.id.text10;
         TextView text10 = rootView.findViewById(id);
         if (text10 == null) {
            break missingId;
         }

         id = R.id.text1_1;
         TextView text1_1 = rootView.findViewById(id);
         if (text1_1 == null) {
            break missingId;
         }

         id = R.id.text1_2;
         TextView text1_2 = rootView.findViewById(id);
         if (text1_2 == null) {
            break missingId;
         }

         id = R.id.text2;
         TextView text2 = rootView.findViewById(id);
         if (text2 == null) {
            break missingId;
         }

         id = R.id.text3;
         TextView text3 = rootView.findViewById(id);
         if (text3 == null) {
            break missingId;
         }

         id = R.id.text4;
         TextView text4 = rootView.findViewById(id);
         if (text4 == null) {
            break missingId;
         }

         id = R.id.text5;
         TextView text5 = rootView.findViewById(id);
         if (text5 == null) {
            break missingId;
         }

         id = R.id.text6;
         TextView text6 = rootView.findViewById(id);
         if (text6 == null) {
            break missingId;
         }

         id = R.id.text_;
         // Assigned to View, so any widget type under this id passes; only its absence fails.
         View text_ = rootView.findViewById(id);
         if (text_ == null) {
            break missingId;
         }

         id = R.id.text8;
         TextView text8 = rootView.findViewById(id);
         if (text8 == null) {
            break missingId;
         }

         id = R.id.text9;
         TextView text9 = rootView.findViewById(id);
         if (text9 == null) {
            break missingId;
         }

         id = R.id.time;
         TextView time = rootView.findViewById(id);
         if (time == null) {
            break missingId;
         }

         id = R.id.userMailbox;
         EditText userMailbox = rootView.findViewById(id);
         if (userMailbox == null) {
            break missingId;
         }

         id = R.id.userName;
         EditText userName = rootView.findViewById(id);
         if (userName == null) {
            break missingId;
         }

         // This is the last lookup, so a missing userPhone is reported only when all earlier ids
         // are present.
         id = R.id.userPhone;
         TextView userPhone = rootView.findViewById(id);
         if (userPhone == null) {
            break missingId;
         }

         // rootLayout fills both the rootView and rootLayout parameters, which is why the two
         // fields are one object.
         return new EnterpriseInformationManagementBinding(rootLayout, attorney, attorney1,
             attorneyImage, businessLicense, businessLicenseImage, city, companyName, creditCode,
             district, industry, legalName, legalPhone, rootLayout, llPolicy, llTitle, mailbox,
             nature, registered, save, scope, street, text, text1, text10, text1_1, text1_2, text2,
             text3, text4, text5, text6, text_, text8, text9, time, userMailbox, userName,
             userPhone);
      }
      // Resolves the failing id to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
   }
}
