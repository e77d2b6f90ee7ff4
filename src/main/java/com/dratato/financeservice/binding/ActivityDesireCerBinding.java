/*
 * Binds the views of the activity_desire_cer layout: one EditText, three TextViews and a nested
 * title-bar binding for the include_title section. Both inflate methods end in bind, which checks
 * each id in order and, if one is absent, throws an exception naming that id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/** ViewBinding class for activity_desire_cer.xml layout. */
public final class ActivityDesireCerBinding implements ViewBinding {
    /**
     * The only EditText in this binding; the other fields are TextViews or the nested title
     * binding.
     */
    @NonNull
    public final EditText etVerification;

    /**
     * A nested binding built from the include_title subtree, not a view.
     */
    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvVerification;

    @NonNull
    private final LinearLayout rootView;

    private ActivityDesireCerBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            EditText etVerification,
            @NonNull
            TitleBarBinding includeTitle,
            @NonNull
            TextView phoneNumber,
            @NonNull
            TextView tvNext,
            @NonNull
            TextView tvVerification) {
        this.rootView = rootView;
        this.etVerification = etVerification;
        this.includeTitle = includeTitle;
        this.phoneNumber = phoneNumber;
        this.tvNext = tvNext;
        this.tvVerification = tvVerification;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ActivityDesireCerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDesireCerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false so the layout root is returned; parent still shapes the
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_desire_cer, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDesireCerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id names the missing view; for
        // example, with no tv_next present, the message names tv_next.
        missingId: {
            id = R.id.et_verification;
            EditText etVerification = (EditText) rootView.findViewById(id);
            if (etVerification == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Left as a plain View and wrapped by TitleBarBinding.bind below, which runs before
            // phone_number and the later ids are checked.
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            TitleBarBinding includeTitleBinding = TitleBarBinding.bind(includeTitle);

            id = R.id.phone_number;
            TextView phoneNumber = (TextView) rootView.findViewById(id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = (TextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_verification;
            TextView tvVerification = (TextView) rootView.findViewById(id);
            if (tvVerification == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another class throws
            // ClassCastException only after all lookups have succeeded.
            return new ActivityDesireCerBinding((LinearLayout) rootView, etVerification,
                    includeTitleBinding, phoneNumber, tvNext, tvVerification);
        }
        // Converts the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
