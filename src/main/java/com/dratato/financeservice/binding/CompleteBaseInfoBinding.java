/*
 * Binds the comepletbaseinfo layout: a LinearLayout root with three EditText inputs, a clear
 * ImageView for each input, a back ImageView and two TextViews. inflate builds the tree and calls
 * bind, which looks up nine views by id in a fixed order. bind stops at the first absent view and
 * throws with its name. The container field is not looked up; it is the root itself.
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
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class CompleteBaseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * clearIdImage, clearNameImage and clearPhoneImage hold clear_farenid_iv, clear_farenname_iv
     * and clear_farenphone_iv. idInput, nameInput and phoneInput hold farenid_et, farenname_et and
     * farenphone_et in the same order.
     */
    @NonNull
    public final ImageView clearIdImage;

    @NonNull
    public final ImageView clearNameImage;

    @NonNull
    public final ImageView clearPhoneImage;

    @NonNull
    public final EditText idInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageView backImage;

    /**
     * Same object as root, so any change to its children also changes the root.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final TextView title;

    private CompleteBaseInfoBinding(
            @NonNull LinearLayout root, @NonNull ImageView clearIdImage,
            @NonNull ImageView clearNameImage,
            @NonNull ImageView clearPhoneImage,
            @NonNull EditText idInput,
            @NonNull EditText nameInput,
            @NonNull EditText phoneInput,
            @NonNull ImageView backImage,
            @NonNull LinearLayout container,
            @NonNull TextView okButton,
            @NonNull TextView title
    ) {
        this.root = root;
        this.clearIdImage = clearIdImage;
        this.clearNameImage = clearNameImage;
        this.clearPhoneImage = clearPhoneImage;
        this.idInput = idInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.backImage = backImage;
        this.container = container;
        this.okButton = okButton;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static CompleteBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteBaseInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root. Attaching to parent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.comepletbaseinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompleteBaseInfoBinding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        // Lookups stop at the first missing view. With both farenphone_et and tv_title absent, the
        // message names farenphone_et, the earlier one.
        missingId:
        {
            id = R.id.clear_farenid_iv;
            ImageView clearIdImage = rootView.findViewById(id);
            if (clearIdImage == null) {
                break missingId;
            }

            id = R.id.clear_farenname_iv;
            ImageView clearNameImage = rootView.findViewById(id);
            if (clearNameImage == null) {
                break missingId;
            }

            id = R.id.clear_farenphone_iv;
            ImageView clearPhoneImage = rootView.findViewById(id);
            if (clearPhoneImage == null) {
                break missingId;
            }

            id = R.id.farenid_et;
            // Assignment casts the found view to EditText. An id on a view of another type throws
            // a ClassCastException rather than breaking.
            EditText idInput = rootView.findViewById(id);
            if (idInput == null) {
                break missingId;
            }

            id = R.id.farenname_et;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.farenphone_et;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so this step cannot break, and id still holds
            // R.id.iv_back until ok_tv is assigned. The cast runs before the ok_tv and tv_title
            // lookups, so a root of another type throws a ClassCastException here even if later
            // views are missing.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.ok_tv;
            TextView okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The first argument is a second cast of the same root, so root and container refer to
            // one view.
            return new CompleteBaseInfoBinding(
                    (LinearLayout) rootView,
                    clearIdImage,
                    clearNameImage,
                    clearPhoneImage,
                    idInput,
                    nameInput,
                    phoneInput,
                    backImage,
                    container,
                    okButton,
                    title
            );
        }
        // Reached only through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
