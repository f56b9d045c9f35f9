/*
 * Collects a phone number or email address for user feedback and submits it together with the
 * feedback key passed in through newInstance. onCreate reads the key from the arguments and builds
 * the presenter; onLazyInitView attaches the text listener and field setup. Each edit enables or
 * disables the submit button, submitClick sends the text to the presenter in one of two argument
 * positions depending on whether it looks like an email, and onSubmitSuccess shows a toast and
 * finishes the hosting activity.
 */
package cn.daltefen.paper.ui.mine.setting.feedback;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 用户反馈--提交信息
 */
public class UserSubmitFragment extends MineBaseFragment implements UserSubmitContract.IView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.feedback_phone_mail)
    EditText mFeedBackPhoneMail;
    @BindView(R.id.next_step_feed)
    FancyButton mNextStepFeed;
    private UserSubmitContract.IPresenter presenter;
    /**
     * Read once in onCreate and passed unchanged to every submitFeedback call.
     */
    String feedbackKey;

    public static UserSubmitFragment newInstance(String s) {
        Bundle args = new Bundle();
        // Stored under key_user_feed_back, the same key onCreate reads back.
        args.putString("key_user_feed_back", s);
        UserSubmitFragment fragment = new UserSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_submit;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Binds this fragment's annotated fields and click methods to the inflated view after
        // super.bindView has run.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackKey = getArguments().getString("key_user_feed_back");
        presenter = new UserSubmitPresenter(this);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(R.string.user_feedback);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mFeedBackPhoneMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button with no format check, so typing a single
                // space enables submit; emptying the field disables it again.
                setSubmitEnabled(s.length() > 0);
            }
        });
        setupEditText(mFeedBackPhoneMail);
    }

    @OnClick(R.id.next_step_feed)
    void submitClick(View clickedView) {
        // When ClickFilter reports a fast repeat for this view id, the tap is ignored and nothing
        // is sent.
        if (ClickFilter.isFastClick(clickedView.getId()))
            return;
        String feed = mFeedBackPhoneMail.getText().toString();
        hideSoftInput();
        // Text that passes RegexUtils.isEmail goes in the second argument with the third null;
        // anything else, such as 13800000000 or abc, goes in the third with the second null.
        if (RegexUtils.isEmail(feed)) {
            presenter.submitFeedback(feedbackKey, feed, null);
        } else {
            presenter.submitFeedback(feedbackKey, null, feed);
        }
    }

    @OnClick(R.id.back)
    public void performBack() {
        if (ClickFilter.isFastClick(R.id.back))
            return;
        hideSoftInput();
        // Back goes through the activity's back handling rather than removing this fragment
        // directly.
        getActivity().onBackPressed();
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort(R.string.user_feedback_hint);
        hideSoftInput();
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    protected void setSubmitEnabled(boolean enabled) {
        // The color comes from getSkinColor, so it follows the current skin; clickable is set in
        // the same call so appearance and behavior stay in step.
        mNextStepFeed.setBackgroundColor(getSkinColor(enabled ? R.color.FF00A5EB : R.color.COLOR_C8C8C8));
        mNextStepFeed.setClickable(enabled);
    }
}
