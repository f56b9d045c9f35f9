package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Holds the views of the phone code login page (PhoneLoginActivity), layout acticity_phone_login: the login
 * button b, the send-code text c, the agreement row d, the other login methods e, the header f, the phone
 * input g and the code input h.
 */
public final class ActicityPhoneLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button b;
    @NonNull
    public final TextView c;
    @NonNull
    public final ItemCheckAgreementBinding d;
    @NonNull
    public final ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding e;
    @NonNull
    public final RegisterHeaderBinding f;
    @NonNull
    public final EditText g;
    @NonNull
    public final EditText h;

    private ActicityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull Button b, @NonNull TextView c,
            @NonNull ItemCheckAgreementBinding d, @NonNull ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding e,
            @NonNull RegisterHeaderBinding f, @NonNull EditText g, @NonNull EditText h) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActicityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActicityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.acticity_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActicityPhoneLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.phone_login_button;
            Button b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.Ne;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.phone_login_agreement;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.phone_login_methods;
            View e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.phone_login_header;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.phone_login_phone;
            EditText g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.phone_login_code;
            EditText h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            return new ActicityPhoneLoginBinding((LinearLayout) rootView, b, c, ItemCheckAgreementBinding.bind(d),
                    ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding.bind(e), RegisterHeaderBinding.bind(f), g, h);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
