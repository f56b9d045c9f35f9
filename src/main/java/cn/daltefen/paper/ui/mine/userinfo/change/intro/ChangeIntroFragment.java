/*
 * Screen that edits the user's description with a live character count and a length check before
 * saving. Arguments, presenter and save flow mirror the nickname screen: newInstance packs type
 * and value, onLazyInitView passes them to setupInput, submit validates and sends one key through
 * the presenter, and onSaveSuccess closes the screen. initViews adds a TextWatcher that rewrites
 * the count prompt after every edit.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.intro;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangeContract;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangePresenterImpl;
import cn.daltefen.paper.ui.mine.userinfo.change.NameAddressSignCommonFragment;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class ChangeIntroFragment extends NameAddressSignCommonFragment implements UserInfoChangeContract.UserInfoChangeView {

    public TextView titleView3;
    public EditText introEdit;
    public TextView userPromptView2;
    public FancyButton affirmButton;
    public FrameLayout titleBarFrame;
    private UserInfoChangeContract.UserInfoChangePresenter presenter;
    private final Map<String, String> params = new HashMap<>();
    private String type;

    public static ChangeIntroFragment newInstance(String type, String nickNameOrSign) {
        Bundle args = new Bundle();
        args.putString("key_nickname_or_sign", type);
        args.putString("key_nickname_or_sign_value", nickNameOrSign);
        ChangeIntroFragment fragment = new ChangeIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_intro;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserInfoChangePresenterImpl(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        type = getArguments().getString("key_nickname_or_sign");
        String nickNameOrSign = getArguments().getString("key_nickname_or_sign_value");
        setupInput(type, nickNameOrSign);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The first count uses whatever text the field holds when initViews runs. If setupInput's
        // setText comes later, the watcher added below refreshes the count.
        String userIntro = introEdit.getText().toString();
        introEdit.setText(userIntro);
        String tips = getString(R.string.change_intro_user_prompt, userIntro.length());
        userPromptView2.setText(tips);
        introEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the untrimmed length, so "  abc " shows 6 while submit checks the
                // trimmed length 3.
                String extra = getString(R.string.change_intro_user_prompt, s.length());
                userPromptView2.setText(extra);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onSaveSuccess() {
        hideSoftInput();
        ToastUtils.showShort(R.string.successfully_set);
        _mActivity.onBackPressed();
    }

    public void submit() {
        if (ClickUtils.isFastClick(R.id.affirm_button)) {
            return;
        }
        String intro = introEdit.getText().toString().trim();
        String key = getKey(type);
        // The trimmed text must hold 4 to 200 characters: "abc" shows the limit toast, "abcd" is
        // saved. A valid text with an unknown type is dropped silently.
        if (!TextUtils.isEmpty(intro) && intro.length() >= 4 && intro.length() <= 200) {
            if (!TextUtils.isEmpty(key)) {
                params.put(key, intro);
                presenter.save(params);
            }
        } else {
            ToastUtils.showShort(R.string.intro_limit);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleView3 = (TextView) view.findViewById(R.id.title);
        introEdit = (EditText) view.findViewById(R.id.nick_name);
        userPromptView2 = (TextView) view.findViewById(R.id.user_prompt);
        affirmButton = (FancyButton) view.findViewById(R.id.affirm_button);
        titleBarFrame = (FrameLayout) view.findViewById(R.id.title_bar_frame);
        affirmButton.setOnClickListener(v -> onClick(v));
    }

    void onClick(View v) {
        this.submit();
    }
}
