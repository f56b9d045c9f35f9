/*
 * Looks up the seven required views of the phone-code login layout and holds them in final fields,
 * with the three included sub-layouts wrapped in their own bindings. Callers either go through an
 * inflate overload, which ends in bind, or call bind on a view that is already inflated. bind
 * fails fast with a NullPointerException naming the first required id it cannot find, so a
 * returned binding has all seven looked-up views.
 */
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
 * button, the send-code text, the agreement row, the other login methods, the header, the phone
 * input and the code input.
 */
public final class ActicityPhoneLoginBinding implements ViewBinding {
    /**
     * Set from the bind argument after a cast, so the layout's top element must be a LinearLayout
     * or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView sendCodeText;
    /**
     * Included layouts are held as nested bindings built from the found include roots, so their
     * views are reached through those bindings and not through fields here.
     */
    @NonNull
    public final ItemCheckAgreementBinding agreementBinding;
    @NonNull
    public final ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding loginMethodsBinding;
    @NonNull
    public final RegisterHeaderBinding headerBinding;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;

    private ActicityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton, @NonNull TextView sendCodeText,
            @NonNull ItemCheckAgreementBinding agreementBinding, @NonNull ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding loginMethodsBinding,
            @NonNull RegisterHeaderBinding headerBinding, @NonNull EditText phoneInput, @NonNull EditText codeInput) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.sendCodeText = sendCodeText;
        this.agreementBinding = agreementBinding;
        this.loginMethodsBinding = loginMethodsBinding;
        this.headerBinding = headerBinding;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActicityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are dropped, because LayoutInflater
        // needs a parent to build LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActicityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, so parent only supplies LayoutParams and bind receives the
        // layout root rather than the parent; attaching is done by hand, and attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.acticity_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActicityPhoneLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block runs the lookups in order, and each one sets id before searching, so
        // a break leaves id on the lookup that failed. For example, if the header is absent, the
        // first four lookups succeed, id is phone_login_header, and the message ends with that
        // resource's name.
        missingId: {
            id = R.id.phone_login_button;
            // findChildViewById searches the descendants of rootView's children, not rootView
            // itself, and returns the first match in child order; a lookup that finds a different
            // view class fails with ClassCastException at the assignment.
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.Ne;
            TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeText == null) {
                break missingId;
            }
            id = R.id.phone_login_agreement;
            View agreementBinding = ViewBindings.findChildViewById(rootView, id);
            if (agreementBinding == null) {
                break missingId;
            }
            id = R.id.phone_login_methods;
            View loginMethodsBinding = ViewBindings.findChildViewById(rootView, id);
            if (loginMethodsBinding == null) {
                break missingId;
            }
            id = R.id.phone_login_header;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            id = R.id.phone_login_phone;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.phone_login_code;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            // The three nested bindings are created only here, so none of their binds runs unless
            // all seven views were found.
            return new ActicityPhoneLoginBinding((LinearLayout) rootView, loginButton, sendCodeText, ItemCheckAgreementBinding.bind(agreementBinding),
                    ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding.bind(loginMethodsBinding), RegisterHeaderBinding.bind(headerBinding), phoneInput, codeInput);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
