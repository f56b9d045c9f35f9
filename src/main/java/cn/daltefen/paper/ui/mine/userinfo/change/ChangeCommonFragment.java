/*
 * Screen that edits one text field of the user's profile, nickname or description, chosen by a
 * type string in its arguments. newInstance packs the type and current value; onLazyInitView reads
 * them and lets the inherited setupInput set the title, hint and filters. submit trims the input,
 * maps the type to a request key through getKey and hands the map to the presenter, which calls
 * onSaveSuccess to close the screen.
 */
package cn.daltefen.paper.ui.mine.userinfo.change;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.click.ClickUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class ChangeCommonFragment extends NameAddressSignCommonFragment implements UserInfoChangeContract.UserInfoChangeView {

    /**
     * These fields look up the same view ids the superclass's bindView already bound.
     */
    public TextView titleView2;
    public EditText nickNameEdit2;
    public FancyButton affirmButton;
    public FrameLayout titleBarFrame;
    private UserInfoChangeContract.UserInfoChangePresenter presenter;
    /**
     * Kept for the fragment's lifetime; each submit puts the one key for the current type,
     * overwriting the previous value.
     */
    private final Map<String, String> params = new HashMap<>();
    private String type;

    public static ChangeCommonFragment newInstance(String type, String nickNameOrSign) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onLazyInitView.
        args.putString("key_nickname_or_sign", type);
        args.putString("key_nickname_or_sign_value", nickNameOrSign);
        ChangeCommonFragment fragment = new ChangeCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_common;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so submit and onSaveSuccess can use it later.
        presenter = new UserInfoChangePresenterImpl(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        type = getArguments().getString("key_nickname_or_sign");
        String nickNameOrSign = getArguments().getString("key_nickname_or_sign_value");
        // nickNameOrSign must be non-null, since setupInput reads its length.
        setupInput(type, nickNameOrSign);
    }

    @Override
    protected void initImmersionBar() {
        // Status bar text is dark unless the app theme is dark.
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
        // The fast-click guard is keyed by the button id.
        if (ClickUtils.isFastClick(R.id.affirm_button)) {
            return;
        }
        String nickname = nickNameEdit2.getText().toString().trim();
        String key = getKey(type);
        // An unknown type yields an empty key, so nothing is saved and no message is shown. Unlike
        // the intro screen, an empty value is sent.
        if (!TextUtils.isEmpty(key)) {
            params.put(key, nickname);
            presenter.save(params);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleView2 = view.findViewById(R.id.title);
        nickNameEdit2 = view.findViewById(R.id.nick_name);
        affirmButton = view.findViewById(R.id.affirm_button);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        affirmButton.setOnClickListener(v -> onClick(v));
    }

    void onClick(View v) {
        this.submit();
    }
}
