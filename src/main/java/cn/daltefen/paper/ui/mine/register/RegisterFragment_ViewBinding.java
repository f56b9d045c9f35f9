/*
 * Wires RegisterFragment's views and click handlers to its layout, and ButterKnife.bind loads this
 * class at runtime to do it. The constructor lets the superclass binding run first, then looks up
 * each required view in source, casts it to the field's type and stores it on the target. Five
 * views also get a DebouncingOnClickListener that forwards to the matching @OnClick method, and
 * those views are kept in fields of this binding.
 */
package cn.daltefen.paper.ui.mine.register;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Register Fragment View构造器
 *
 */
public class RegisterFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    /**
     * The fragment whose fields are filled; the affirm listener reaches it through this field, the
     * others through the constructor parameter.
     */
    private RegisterFragment target;

    /**
     * Views that received listeners, kept apart from the fragment's fields; verCode, clickBox and
     * clickImgCode have no matching field on the fragment.
     */
    private View verCodeView;
    private View agreeView;
    private View affirmButtonView;
    private View clickBoxView;
    private View clickImgCodeView;

    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        super(target, source);

        this.target = target;
        // findRequiredViewAsType fails with the description string in its message when the id is
        // missing or the view has another type, so layout and field must stay in step.
        target.mEditNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.register_phone_email, "field 'mEditNumber'", EditText.class);
        target.mEditVerCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.register_code, "field 'mEditVerCode'", EditText.class);
        target.mEditImgVerCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_img_code, "field 'mEditImgVerCode'", EditText.class);
        View view;
        // One lookup serves both the mButtonRegister field and the registerClicked listener;
        // castView then checks that it is a FancyButton.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.affirm_button, "field 'mButtonRegister' and method 'registerClicked'");
        target.mButtonRegister = butterknife.internal.Utils.castView(view, R.id.affirm_button, "field 'mButtonRegister'", FancyButton.class);
        affirmButtonView = view;
        // This debouncing comes before the ClickGuard check inside registerClicked, so a rapid
        // second tap has to pass both.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                RegisterFragment_ViewBinding.this.target.registerClicked();
            }
        });
        target.mTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleBarFrame = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'",
                ViewGroup.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.agree, "field 'mAgree' and method 'clickAgreement'");
        target.mAgree = butterknife.internal.Utils.castView(view, R.id.agree, "field 'mAgree'", TextView.class);
        agreeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.clickAgreement();
            }
        });
        target.mImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox_bg, "field 'mImageView'", ImageView.class);
        target.mImgCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
        target.mRegisterAgreement = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.register_agreement, "field 'mRegisterAgreement'",
                LinearLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ver_code, "method 'getVerCodeClicked'");
        verCodeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.getVerCodeClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.click_box, "method 'clickCheckBox'");
        clickBoxView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.clickCheckBox();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.click_img_code, "method 'refreshImgCodeClick'");
        clickImgCodeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Passes the clicked view through because refreshImgCodeClick takes a View
                // parameter; the other handlers take none.
                target.refreshImgCodeClick(clickView);
            }
        });
    }
}
