/*
 * Reads the feedback type and content id, which newInstance copied from the opening intent into
 * the arguments. A text watcher then drives both the character count and whether submit is
 * enabled. Submitting sends the trimmed text with the device brand and model and an empty media
 * map, and keeps the button disabled while the request runs. On success it shows a toast and
 * closes the activity; on failure it shows a toast and re-enables the button. Subscriptions are
 * held in disposables and cleared when the view is destroyed.
 */
package cn.daltefen.paper.ui.mine.setting.feedback;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用户反馈: the feedback text, with its character count, sent to userFeedbackSubmit.msp together
 * with the kind of feedback and the content it is about (both from the opening intent) and the device.
 */
public class UserFeedbackFragment extends MineBaseFragment {
    /** The count is shown against this many characters, e.g. "37/400". */
    private static final int MAX_LENGTH = 400;
    private static final int REQUEST_PICK_IMAGES = 101;

    TextView mTitle;
    EditText mFeedBackContent;
    TextView mNextStepFeed;
    TextView tvStatistics;
    LinearLayout mStatisticsLayout;
    RecyclerView imageRecycler;
    LinearLayout chooseLayout;

    private String feedbackType;
    private String contId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static UserFeedbackFragment newInstance(Intent intent) {
        Bundle args = new Bundle();
        // getStringExtra gives null for a missing extra, and that null is passed on unchanged to
        // the submit call.
        args.putString("key_feedback_type", intent.getStringExtra("key_feedback_type"));
        args.putString("key_cont_id", intent.getStringExtra("key_cont_id"));
        UserFeedbackFragment fragment = new UserFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_feedback;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackType = getArguments().getString("key_feedback_type");
        contId = getArguments().getString("key_cont_id");
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(R.string.user_feedback);
        // Starts at zero with submit disabled, since the field begins empty.
        tvStatistics.setText("0/" + MAX_LENGTH);
        setSubmitEnabled(false);
        mFeedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the raw length, spaces included, while enabling uses the trimmed
                // text: "  " shows "2/400" and leaves submit disabled.
                tvStatistics.setText(s.length() + "/" + MAX_LENGTH);
                setSubmitEnabled(s.toString().trim().length() > 0);
            }
        });
    }

    void submitClick(View clickedView) {
        // A repeated tap on the same view id inside the filter's window is dropped.
        if (ClickFilter.isFastClick(clickedView.getId()))
            return;
        String content = mFeedBackContent.getText().toString().trim();
        // Whitespace-only text sends nothing, matching the watcher that keeps submit disabled for
        // it.
        if (content.isEmpty())
            return;
        hideSoftInput();
        RemoteDataSource.getInstance().userFeedbackSubmit(content, feedbackType, Build.BRAND, Build.MODEL,
                        contId, new HashMap<>())
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        // Disabled on subscribe, so a second tap cannot send the same feedback
                        // again while the request runs.
                        setSubmitEnabled(false);
                    }

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        ToastUtils.showShort(R.string.user_feedback_hint);
                        // The fragment may already be detached when the response arrives.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError) {
                        ToastUtils.showShort(R.string.network_fail);
                        // Re-enabled so the user can retry with the same text.
                        setSubmitEnabled(true);
                    }
                });
    }

    public void performBack() {
        // Fast taps are filtered under the back button's id.
        if (ClickFilter.isFastClick(R.id.back))
            return;
        hideSoftInput();
        getActivity().onBackPressed();
    }

    /** 完成: the text is done, the keyboard goes away. */
    void clickComplete() {
        hideSoftInput();
    }

    void chooseLayoutClick(View view) {
        if (ClickFilter.isFastClick(view.getId()))
            return;
        // REQUEST_PICK_IMAGES is the request code, and no images are preselected.
        PageRouter.pickImages(this, REQUEST_PICK_IMAGES, new ArrayList<>(), 4);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so a response still in flight no longer reaches views being torn
        // down.
        disposables.clear();
        super.onDestroyView();
    }

    private void setSubmitEnabled(boolean enabled) {
        mNextStepFeed.setEnabled(enabled);
        mNextStepFeed.setTextColor(getSkinColor(enabled ? R.color.FF00A5EB : R.color.COLOR_C8C8C8));
    }
}
