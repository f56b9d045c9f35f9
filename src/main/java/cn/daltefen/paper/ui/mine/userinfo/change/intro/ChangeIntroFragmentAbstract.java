/*
 * Lets the user edit one profile text field in a single text box and submit it. The field key and
 * starting value arrive as fragment arguments from newInstance. They are handed to initEditor once
 * the view is lazily set up, and a counter below the box tracks the current length as the user
 * types. Tapping the affirm button checks the trimmed text against the length limits and files it
 * under the type resolved from the field key. It then passes the collected map to the presenter,
 * whose success callback hides the keyboard, shows a toast and leaves the screen.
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
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.userinfo.change.AbstractNameAddressSignCommonFragment;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangeContract;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangePresenterImpl;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class ChangeIntroFragmentAbstract extends AbstractNameAddressSignCommonFragment implements UserInfoChangeContract.UserInfoChangeView {

    public FancyButton affirmButton;
    public EditText nickNameEdit;
    public FrameLayout titleBarFrame;
    public TextView userPromptView;
    public TextView titleView;

    /**
     * Inclusive bounds on the trimmed text length: 4 characters passes, while 3 or 201 fails and
     * shows the limit toast.
     */
    private static int minLength = 4;
    private static int maxLength = 200;
    /**
     * Set in onLazyInitView from the arguments and read by onAffirmClicked to pick the save type;
     * it is null until then.
     */
    private String fieldKey;

    /**
     * Kept for the fragment's lifetime, so each accepted value adds or overwrites the entry under
     * its type, and the whole map is sent on every save.
     */
    private final Map<String, String> pendingChanges = new HashMap<>();
    private UserInfoChangeContract.UserInfoChangePresenter presenter;

    /**
     * Packs the field key and its current value under the two argument keys that onLazyInitView
     * reads back.
     */
    public static ChangeIntroFragmentAbstract newInstance(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key_nickname_or_sign", key);
        bundle.putString("key_nickname_or_sign_value", value);
        final ChangeIntroFragmentAbstract fragment = new ChangeIntroFragmentAbstract();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view callback, so onAffirmClicked can call save once the button
        // is wired.
        presenter = new UserInfoChangePresenterImpl(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        fieldKey = getArguments().getString("key_nickname_or_sign");
        String value = getArguments().getString("key_nickname_or_sign_value");
        initEditor(fieldKey, value);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Writes back whatever the box already holds and sets the counter to its length, so the
        // prompt starts in step with the text; the watcher below then updates it after each edit.
        String value = nickNameEdit.getText().toString();
        nickNameEdit.setText(value);
        userPromptView.setText(getString(R.string.change_intro_user_prompt, value.length()));
        nickNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userPromptView.setText(getString(R.string.change_intro_user_prompt, s.length()));
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(titleBarFrame)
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

    public void onAffirmClicked() {
        // Drops a tap that CallGuard flags as a repeat for the affirm button id, so such a tap
        // sends nothing.
        if (CallGuard.isRepeatedCall(R.id.affirm_button)) return;
        String value = nickNameEdit.getText().toString().trim();
        String type = resolveType(fieldKey);
        // Example: "  abcd " trims to length 4 and passes, while "abc" or an empty box shows the
        // limit toast. When the resolved type is empty, valid text is neither stored nor saved,
        // and no message appears.
        if (!(TextUtils.isEmpty(value) || value.length() < minLength || value.length() > maxLength)) {
            if (!TextUtils.isEmpty(type)) {
                pendingChanges.put(type, value);
                presenter.save(pendingChanges);
            }
        } else {
            ToastUtils.showShort(R.string.intro_limit);
        }
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        titleView = rootView.findViewById(R.id.title);
        nickNameEdit = rootView.findViewById(R.id.nick_name);
        userPromptView = rootView.findViewById(R.id.user_prompt);
        affirmButton = rootView.findViewById(R.id.affirm_button);
        titleBarFrame = rootView.findViewById(R.id.title_bar_frame);
        // Routes taps through onAffirmClicked; the fields looked up above stay null until this
        // method has run.
        affirmButton.setOnClickListener(this::onConfirmButtonClick);
    }

    private void onConfirmButtonClick(View view) {
        onAffirmClicked();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_intro;
    }
}
