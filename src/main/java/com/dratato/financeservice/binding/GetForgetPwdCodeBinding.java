/*
 * Gives typed access to the views of the activity_get_forget_pwd_code layout: two password fields
 * with their clear and see icons, a verification-code field, phone labels, a confirm text and an
 * included title bar. Either inflate overload builds the layout and passes its root to bind, or
 * bind can be called on a tree that was inflated elsewhere. bind looks up fourteen IDs in a fixed
 * order. It either returns a binding whose final fields are all non-null or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class GetForgetPwdCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
     * fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView clearPwd1Iv;

    public final ImageView clearPwd2Iv;

    public final EditText etPwd1;

    public final EditText etPwd2;

    public final EditText etVerification;

    /**
     * Held as a nested binding built from the view with ID in_title, not as a plain view
     * reference.
     */
    public final TitleBarBinding inTitle;

    public final LinearLayout lvVerification;

    public final LinearLayout lvVerification1;

    public final ImageView seePwd1Iv;

    public final ImageView seePwd2Iv;

    public final TextView tvConfirmBinding;

    public final TextView tvPhone;

    public final TextView tvPhoneTable;

    public final TextView tvVerification;

    private GetForgetPwdCodeBinding(LinearLayout rootView, ImageView clearPwd1Iv,
            ImageView clearPwd2Iv, EditText etPwd1, EditText etPwd2, EditText etVerification,
            TitleBarBinding inTitle, LinearLayout lvVerification, LinearLayout lvVerification1,
            ImageView seePwd1Iv, ImageView seePwd2Iv, TextView tvConfirmBinding, TextView tvPhone,
            TextView tvPhoneTable, TextView tvVerification) {
        this.rootView = rootView;
        this.clearPwd1Iv = clearPwd1Iv;
        this.clearPwd2Iv = clearPwd2Iv;
        this.etPwd1 = etPwd1;
        this.etPwd2 = etPwd2;
        this.etVerification = etVerification;
        this.inTitle = inTitle;
        this.lvVerification = lvVerification;
        this.lvVerification1 = lvVerification1;
        this.seePwd1Iv = seePwd1Iv;
        this.seePwd2Iv = seePwd2Iv;
        this.tvConfirmBinding = tvConfirmBinding;
        this.tvPhone = tvPhone;
        this.tvPhoneTable = tvPhoneTable;
        this.tvVerification = tvVerification;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout parameters from a container and is not attached;
     * the caller must add getRoot to a hierarchy.
     */
    public static GetForgetPwdCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GetForgetPwdCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached even when attaching, so the parent only supplies layout parameters
        // and the returned root stays the layout's own root. parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_get_forget_pwd_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GetForgetPwdCodeBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block with id still holding the ID just
        // searched, so the code after the block can name it. Only a full set of lookups reaches
        // the return inside.
        missingId: {
            id = R.id.clear_pwd1_iv;
            ImageView clearPwd1Iv = rootView.findViewById(id);
            if (clearPwd1Iv == null) {
                break missingId;
            }
            id = R.id.clear_pwd2_iv;
            ImageView clearPwd2Iv = rootView.findViewById(id);
            if (clearPwd2Iv == null) {
                break missingId;
            }
            id = R.id.et_pwd1;
            EditText etPwd1 = rootView.findViewById(id);
            if (etPwd1 == null) {
                break missingId;
            }
            id = R.id.et_pwd2;
            EditText etPwd2 = rootView.findViewById(id);
            if (etPwd2 == null) {
                break missingId;
            }
            id = R.id.et_verification;
            EditText etVerification = rootView.findViewById(id);
            if (etVerification == null) {
                break missingId;
            }
            id = R.id.in_title;
            // Kept as a plain View because only its binding is stored. TitleBarBinding.bind runs
            // before the remaining lookups, so anything it throws surfaces before later IDs are
            // checked.
            View inTitle = rootView.findViewById(id);
            if (inTitle == null) {
                break missingId;
            }
            TitleBarBinding binding_inTitle = TitleBarBinding.bind(inTitle);
            id = R.id.lv_verification;
            LinearLayout lvVerification = rootView.findViewById(id);
            if (lvVerification == null) {
                break missingId;
            }
            id = R.id.lv_verification1;
            LinearLayout lvVerification1 = rootView.findViewById(id);
            if (lvVerification1 == null) {
                break missingId;
            }
            id = R.id.see_pwd1_iv;
            ImageView seePwd1Iv = rootView.findViewById(id);
            if (seePwd1Iv == null) {
                break missingId;
            }
            id = R.id.see_pwd2_iv;
            ImageView seePwd2Iv = rootView.findViewById(id);
            if (seePwd2Iv == null) {
                break missingId;
            }
            id = R.id.tv_confirm_binding;
            TextView tvConfirmBinding = rootView.findViewById(id);
            if (tvConfirmBinding == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone_table;
            TextView tvPhoneTable = rootView.findViewById(id);
            if (tvPhoneTable == null) {
                break missingId;
            }
            id = R.id.tv_verification;
            TextView tvVerification = rootView.findViewById(id);
            if (tvVerification == null) {
                break missingId;
            }
            return new GetForgetPwdCodeBinding((LinearLayout) rootView, clearPwd1Iv, clearPwd2Iv, etPwd1, etPwd2, etVerification, binding_inTitle, lvVerification, lvVerification1, seePwd1Iv, seePwd2Iv, tvConfirmBinding, tvPhone, tvPhoneTable, tvVerification);
        }
        // Example: if et_pwd2 is absent, the first four lookups pass, the fifth breaks out with id
        // equal to R.id.et_pwd2, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
