/*
 * Holds direct references to the views of the activity_demand_details2 layout so callers can reach
 * them without searching the tree themselves. Both inflate methods build the view tree and hand it
 * to bind. bind finds every required view by id, checks each lookup and passes them all to the
 * private constructor. bind can also be called directly on a tree that already exists. The
 * constructor is private and is only called from bind, so once an instance exists every public
 * view field is non-null and fixed.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/** ViewBinding class for activity_demand_details2.xml layout. */
public final class ActivityDemandDetails2Binding implements ViewBinding {
    /**
     * Set from the view with id area; like every view field here, it is assigned once in the
     * constructor and refers to a view inside the bound tree.
     */
    @NonNull
    public final TextView area;

    @NonNull
    public final TextView areaOld;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView codeOld;

    @NonNull
    public final TextView cost;

    @NonNull
    public final TextView enterpriseName;

    @NonNull
    public final TextView enterpriseNameOld;

    @NonNull
    public final TextView financingAmount;

    @NonNull
    public final TextView financingPeriod;

    @NonNull
    public final TextView financingPurpose;

    @NonNull
    public final TextView guaranteeMethod;

    @NonNull
    public final TextView isVisiableLocalBank;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView leftGuaranteeMethod;

    /**
     * Not looked up by id: bind casts the root view itself, so this field and rootView hold the
     * same object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView loanMoney;

    @NonNull
    public final TextView nterestRate;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView projectStatus;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final TextView recording;

    @NonNull
    public final TextView remarks;

    @NonNull
    public final TextView report;

    @NonNull
    public final TextView save;

    @NonNull
    public final ScrollView scInfo;

    @NonNull
    public final TextView serialNumber;

    @NonNull
    public final TextView tvCompanyInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView zxbg;

    /**
     * Root of the bound tree, returned by getRootLayout and getRoot; it is the same reference as
     * rootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityDemandDetails2Binding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            TextView area,
            @NonNull
            TextView areaOld,
            @NonNull
            TextView code,
            @NonNull
            TextView codeOld,
            @NonNull
            TextView cost,
            @NonNull
            TextView enterpriseName,
            @NonNull
            TextView enterpriseNameOld,
            @NonNull
            TextView financingAmount,
            @NonNull
            TextView financingPeriod,
            @NonNull
            TextView financingPurpose,
            @NonNull
            TextView guaranteeMethod,
            @NonNull
            TextView isVisiableLocalBank,
            @NonNull
            ImageView ivBack,
            @NonNull
            TextView leftGuaranteeMethod,
            @NonNull
            LinearLayout rootLayout,
            @NonNull
            TextView loanMoney,
            @NonNull
            TextView nterestRate,
            @NonNull
            TextView productName,
            @NonNull
            TextView projectStatus,
            @NonNull
            TextView prompt,
            @NonNull
            TextView recording,
            @NonNull
            TextView remarks,
            @NonNull
            TextView report,
            @NonNull
            TextView save,
            @NonNull
            ScrollView scInfo,
            @NonNull
            TextView serialNumber,
            @NonNull
            TextView tvCompanyInfo,
            @NonNull
            TextView tvTitle,
            @NonNull
            TextView zxbg) {
        this.rootView = rootView;
        this.area = area;
        this.areaOld = areaOld;
        this.code = code;
        this.codeOld = codeOld;
        this.cost = cost;
        this.enterpriseName = enterpriseName;
        this.enterpriseNameOld = enterpriseNameOld;
        this.financingAmount = financingAmount;
        this.financingPeriod = financingPeriod;
        this.financingPurpose = financingPurpose;
        this.guaranteeMethod = guaranteeMethod;
        this.isVisiableLocalBank = isVisiableLocalBank;
        this.ivBack = ivBack;
        this.leftGuaranteeMethod = leftGuaranteeMethod;
        this.rootLayout = rootLayout;
        this.loanMoney = loanMoney;
        this.nterestRate = nterestRate;
        this.productName = productName;
        this.projectStatus = projectStatus;
        this.prompt = prompt;
        this.recording = recording;
        this.remarks = remarks;
        this.report = report;
        this.save = save;
        this.scInfo = scInfo;
        this.serialNumber = serialNumber;
        this.tvCompanyInfo = tvCompanyInfo;
        this.tvTitle = tvTitle;
        this.zxbg = zxbg;
    }

    /**
     * Returns the root typed as LinearLayout, so callers that need layout-specific calls avoid a
     * cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Satisfies the ViewBinding contract by delegating to getRootLayout; the View returned is the
     * same object, only typed more broadly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflates with no parent and no attachment, so the root is not added anywhere and the caller
     * must place it, for example with an activity's setContentView.
     */
    @NonNull
    public static ActivityDemandDetails2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityDemandDetails2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attachment, so it returns the layout's own root
        // rather than the parent; parent is still passed so the inflater can build layout
        // parameters for that container.
        View root = inflater.inflate(R.layout.activity_demand_details2, parent, false);
        // Attaching after inflation gives the same attached result while root keeps pointing at
        // the inflated view, which is what bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout that contains every listed id; use it when
     * the view already exists.
     */
    @NonNull
    public static ActivityDemandDetails2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Each lookup assigns id first and then searches; the first null breaks out of this block,
        // skipping the remaining lookups and the return. Example: if the tree has area but not
        // area_old, id is R.id.area_old at the break and the exception names area_old.
        missingId: {
            id = R.id.area;
            // findViewById searches the root and its descendants; a view that has this id but a
            // different class raises ClassCastException here instead of the missing-view
            // exception.
            TextView area = (TextView) rootView.findViewById(id);
            if (area == null) {
                break missingId;
            }

            id = R.id.area_old;
            TextView areaOld = (TextView) rootView.findViewById(id);
            if (areaOld == null) {
                break missingId;
            }

            id = R.id.code;
            TextView code = (TextView) rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.code_old;
            TextView codeOld = (TextView) rootView.findViewById(id);
            if (codeOld == null) {
                break missingId;
            }

            id = R.id.cost;
            TextView cost = (TextView) rootView.findViewById(id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.enterpriseName;
            TextView enterpriseName = (TextView) rootView.findViewById(id);
            if (enterpriseName == null) {
                break missingId;
            }

            id = R.id.enterpriseName_old;
            TextView enterpriseNameOld = (TextView) rootView.findViewById(id);
            if (enterpriseNameOld == null) {
                break missingId;
            }

            id = R.id.financingAmount;
            TextView financingAmount = (TextView) rootView.findViewById(id);
            if (financingAmount == null) {
                break missingId;
            }

            id = R.id.financingPeriod;
            TextView financingPeriod = (TextView) rootView.findViewById(id);
            if (financingPeriod == null) {
                break missingId;
            }

            id = R.id.financingPurpose;
            TextView financingPurpose = (TextView) rootView.findViewById(id);
            if (financingPurpose == null) {
                break missingId;
            }

            id = R.id.guaranteeMethod;
            TextView guaranteeMethod = (TextView) rootView.findViewById(id);
            if (guaranteeMethod == null) {
                break missingId;
            }

            id = R.id.is_visiable_local_bank;
            TextView isVisiableLocalBank = (TextView) rootView.findViewById(id);
            if (isVisiableLocalBank == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.left_guaranteeMethod;
            TextView leftGuaranteeMethod = (TextView) rootView.findViewById(id);
            if (leftGuaranteeMethod == null) {
                break missingId;
            }

            // No null check is needed because rootView is @NonNull, but this cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.loan_money;
            TextView loanMoney = (TextView) rootView.findViewById(id);
            if (loanMoney == null) {
                break missingId;
            }

            id = R.id.nterestRate;
            TextView nterestRate = (TextView) rootView.findViewById(id);
            if (nterestRate == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productName = (TextView) rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.projectStatus;
            TextView projectStatus = (TextView) rootView.findViewById(id);
            if (projectStatus == null) {
                break missingId;
            }

            id = R.id.prompt;
            TextView prompt = (TextView) rootView.findViewById(id);
            if (prompt == null) {
                break missingId;
            }

            id = R.id.recording;
            TextView recording = (TextView) rootView.findViewById(id);
            if (recording == null) {
                break missingId;
            }

            id = R.id.remarks;
            TextView remarks = (TextView) rootView.findViewById(id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.report;
            TextView report = (TextView) rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = (TextView) rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.sc_info;
            ScrollView scInfo = (ScrollView) rootView.findViewById(id);
            if (scInfo == null) {
                break missingId;
            }

            id = R.id.serialNumber;
            TextView serialNumber = (TextView) rootView.findViewById(id);
            if (serialNumber == null) {
                break missingId;
            }

            id = R.id.tv_company_info;
            TextView tvCompanyInfo = (TextView) rootView.findViewById(id);
            if (tvCompanyInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.zxbg;
            TextView zxbg = (TextView) rootView.findViewById(id);
            if (zxbg == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; the root is cast again and also passed as
            // rootLayout, so both fields share one object.
            return new ActivityDemandDetails2Binding((LinearLayout) rootView, area, areaOld, code,
                    codeOld, cost, enterpriseName, enterpriseNameOld, financingAmount,
                    financingPeriod, financingPurpose, guaranteeMethod, isVisiableLocalBank, ivBack,
                    leftGuaranteeMethod, rootLayout, loanMoney, nterestRate, productName,
                    projectStatus, prompt, recording, remarks, report, save, scInfo, serialNumber,
                    tvCompanyInfo, tvTitle, zxbg);
        }
        // getResourceName turns the numeric id that failed into its full resource name, so the
        // message identifies the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception ends bind, so no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
