/*
 * Gives typed access to the views of the activity_demand_details_check layout, including a nested
 * title-bar binding for the ll_title section. Either inflate method ends in bind, which looks up
 * every required id in a fixed order and stops at the first one that is absent. Otherwise bind
 * passes all the views to the private constructor. The ll_title view is found as a plain View and
 * handed to TitleBarBinding.bind, so the nested binding covers that subtree. All fields are final
 * and set once, so an instance always reflects the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/** ViewBinding class for activity_demand_details_check.xml layout. */
public final class ActivityDemandDetailsCheckBinding implements ViewBinding {
    /**
     * Set from the view with id area; all view fields are assigned once in the constructor and
     * refer into the bound tree.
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

    /**
     * Typed as a LinearLayout container, unlike the text fields around it; the cast in bind fails
     * with ClassCastException if the view with id financing_purpose_ll has another class.
     */
    @NonNull
    public final LinearLayout financingPurposeLl;

    @NonNull
    public final TextView financingPurposeTv;

    @NonNull
    public final TextView guaranteeMethod;

    @NonNull
    public final TextView leftGuaranteeMethod;

    /**
     * Same object as rootView, because bind casts the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds a nested binding rather than a view; its own fields reach the views inside the
     * ll_title section.
     */
    @NonNull
    public final TitleBarBinding llTitle;

    @NonNull
    public final TextView loanMoney;

    /**
     * This container and lvChoosetime are bound as LinearLayouts, so the views with ids
     * lv_cellectview and lv_choosetime must be of that class.
     */
    @NonNull
    public final LinearLayout lvCellectview;

    @NonNull
    public final LinearLayout lvChoosetime;

    @NonNull
    public final TextView noSave;

    @NonNull
    public final TextView nterestRate;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView projectStatus;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final TextView ptrTv;

    @NonNull
    public final TextView purposeTv;

    @NonNull
    public final TextView remarks;

    @NonNull
    public final TextView report;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView serialNumber;

    @NonNull
    public final ImageView switchVslcIv;

    @NonNull
    public final ImageView switchVslcTime;

    @NonNull
    public final TextView tvCompanyInfo;

    @NonNull
    public final TextView tvIsvisiabeLocalBank;

    @NonNull
    public final TextView tvReponseTime;

    @NonNull
    public final TextView vslcTime;

    @NonNull
    public final TextView vslcTv;

    @NonNull
    public final TextView zxbg;

    /**
     * Root of the bound tree, exposed through getRootLayout and getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only caller, and bind reaches this call only after every lookup has
     * succeeded.
     */
    private ActivityDemandDetailsCheckBinding(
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
            LinearLayout financingPurposeLl,
            @NonNull
            TextView financingPurposeTv,
            @NonNull
            TextView guaranteeMethod,
            @NonNull
            TextView leftGuaranteeMethod,
            @NonNull
            LinearLayout rootLayout,
            @NonNull
            TitleBarBinding llTitle,
            @NonNull
            TextView loanMoney,
            @NonNull
            LinearLayout lvCellectview,
            @NonNull
            LinearLayout lvChoosetime,
            @NonNull
            TextView noSave,
            @NonNull
            TextView nterestRate,
            @NonNull
            TextView productName,
            @NonNull
            TextView projectStatus,
            @NonNull
            TextView prompt,
            @NonNull
            TextView ptrTv,
            @NonNull
            TextView purposeTv,
            @NonNull
            TextView remarks,
            @NonNull
            TextView report,
            @NonNull
            TextView save,
            @NonNull
            TextView serialNumber,
            @NonNull
            ImageView switchVslcIv,
            @NonNull
            ImageView switchVslcTime,
            @NonNull
            TextView tvCompanyInfo,
            @NonNull
            TextView tvIsvisiabeLocalBank,
            @NonNull
            TextView tvReponseTime,
            @NonNull
            TextView vslcTime,
            @NonNull
            TextView vslcTv,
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
        this.financingPurposeLl = financingPurposeLl;
        this.financingPurposeTv = financingPurposeTv;
        this.guaranteeMethod = guaranteeMethod;
        this.leftGuaranteeMethod = leftGuaranteeMethod;
        this.rootLayout = rootLayout;
        this.llTitle = llTitle;
        this.loanMoney = loanMoney;
        this.lvCellectview = lvCellectview;
        this.lvChoosetime = lvChoosetime;
        this.noSave = noSave;
        this.nterestRate = nterestRate;
        this.productName = productName;
        this.projectStatus = projectStatus;
        this.prompt = prompt;
        this.ptrTv = ptrTv;
        this.purposeTv = purposeTv;
        this.remarks = remarks;
        this.report = report;
        this.save = save;
        this.serialNumber = serialNumber;
        this.switchVslcIv = switchVslcIv;
        this.switchVslcTime = switchVslcTime;
        this.tvCompanyInfo = tvCompanyInfo;
        this.tvIsvisiabeLocalBank = tvIsvisiabeLocalBank;
        this.tvReponseTime = tvReponseTime;
        this.vslcTime = vslcTime;
        this.vslcTv = vslcTv;
        this.zxbg = zxbg;
    }

    /**
     * Returns the root as a LinearLayout, sparing callers a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Meets the ViewBinding contract by returning the same root object, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * No-parent variant: the root is left detached, and the caller places it, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityDemandDetailsCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView directly.
     */
    @NonNull
    public static ActivityDemandDetailsCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, so inflate returns the layout root itself; passing
        // parent still lets the inflater build layout parameters suited to that container.
        View root = inflater.inflate(R.layout.activity_demand_details_check, parent, false);
        // Adding the view after inflation gives the attached result while root stays the layout's
        // own root for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Called by both inflate methods, and directly when the view tree already exists.
     */
    @NonNull
    public static ActivityDemandDetailsCheckBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value survives a break and identifies the id
        // that was not found.
        int id;
        // Each lookup sets id before searching, and the first null breaks out and skips the rest.
        // Example: if lv_choosetime is absent but all earlier ids are present, id equals
        // R.id.lv_choosetime at the break and the message names it.
        missingId: {
            id = R.id.area;
            // findViewById checks the root and its descendants; a match of the wrong class raises
            // ClassCastException instead of the missing-view exception.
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

            id = R.id.financing_purpose_ll;
            LinearLayout financingPurposeLl = (LinearLayout) rootView.findViewById(id);
            if (financingPurposeLl == null) {
                break missingId;
            }

            id = R.id.financing_purpose_tv;
            TextView financingPurposeTv = (TextView) rootView.findViewById(id);
            if (financingPurposeTv == null) {
                break missingId;
            }

            id = R.id.guaranteeMethod;
            TextView guaranteeMethod = (TextView) rootView.findViewById(id);
            if (guaranteeMethod == null) {
                break missingId;
            }

            id = R.id.left_guaranteeMethod;
            TextView leftGuaranteeMethod = (TextView) rootView.findViewById(id);
            if (leftGuaranteeMethod == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so there is no null check; a root that is
            // not a LinearLayout fails here with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.ll_title;
            // Kept as a plain View because this section is wrapped by its own binding instead of
            // being cast to a widget type.
            View llTitleView = rootView.findViewById(id);
            if (llTitleView == null) {
                break missingId;
            }
            // Runs before the lookups that follow, so any exception it throws is raised ahead of a
            // check for a later missing id.
            TitleBarBinding llTitle = TitleBarBinding.bind(llTitleView);

            id = R.id.loan_money;
            TextView loanMoney = (TextView) rootView.findViewById(id);
            if (loanMoney == null) {
                break missingId;
            }

            id = R.id.lv_cellectview;
            LinearLayout lvCellectview = (LinearLayout) rootView.findViewById(id);
            if (lvCellectview == null) {
                break missingId;
            }

            id = R.id.lv_choosetime;
            LinearLayout lvChoosetime = (LinearLayout) rootView.findViewById(id);
            if (lvChoosetime == null) {
                break missingId;
            }

            id = R.id.no_save;
            TextView noSave = (TextView) rootView.findViewById(id);
            if (noSave == null) {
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

            id = R.id.ptr_tv;
            TextView ptrTv = (TextView) rootView.findViewById(id);
            if (ptrTv == null) {
                break missingId;
            }

            id = R.id.purpose_tv;
            TextView purposeTv = (TextView) rootView.findViewById(id);
            if (purposeTv == null) {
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

            id = R.id.serialNumber;
            TextView serialNumber = (TextView) rootView.findViewById(id);
            if (serialNumber == null) {
                break missingId;
            }

            // switch_vslc_iv and switch_vslc_time are bound as ImageViews, while vslc_time and
            // vslc_tv are TextViews; each cast must match the class used in the layout.
            id = R.id.switch_vslc_iv;
            ImageView switchVslcIv = (ImageView) rootView.findViewById(id);
            if (switchVslcIv == null) {
                break missingId;
            }

            id = R.id.switch_vslc_time;
            ImageView switchVslcTime = (ImageView) rootView.findViewById(id);
            if (switchVslcTime == null) {
                break missingId;
            }

            id = R.id.tv_company_info;
            TextView tvCompanyInfo = (TextView) rootView.findViewById(id);
            if (tvCompanyInfo == null) {
                break missingId;
            }

            id = R.id.tv_isvisiabe_local_bank;
            TextView tvIsvisiabeLocalBank = (TextView) rootView.findViewById(id);
            if (tvIsvisiabeLocalBank == null) {
                break missingId;
            }

            id = R.id.tv_reponse_time;
            TextView tvReponseTime = (TextView) rootView.findViewById(id);
            if (tvReponseTime == null) {
                break missingId;
            }

            id = R.id.vslc_time;
            TextView vslcTime = (TextView) rootView.findViewById(id);
            if (vslcTime == null) {
                break missingId;
            }

            id = R.id.vslc_tv;
            TextView vslcTv = (TextView) rootView.findViewById(id);
            if (vslcTv == null) {
                break missingId;
            }

            id = R.id.zxbg;
            TextView zxbg = (TextView) rootView.findViewById(id);
            if (zxbg == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds; the root goes in both as rootView and as
            // rootLayout, and llTitle goes in as the nested binding.
            return new ActivityDemandDetailsCheckBinding((LinearLayout) rootView, area, areaOld,
                    code, codeOld, cost, enterpriseName, enterpriseNameOld, financingAmount,
                    financingPeriod, financingPurpose, financingPurposeLl, financingPurposeTv,
                    guaranteeMethod, leftGuaranteeMethod, rootLayout, llTitle, loanMoney,
                    lvCellectview, lvChoosetime, noSave, nterestRate, productName, projectStatus,
                    prompt, ptrTv, purposeTv, remarks, report, save, serialNumber, switchVslcIv,
                    switchVslcTime, tvCompanyInfo, tvIsvisiabeLocalBank, tvReponseTime, vslcTime,
                    vslcTv, zxbg);
        }
        // Turns the failing numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception ends bind, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
