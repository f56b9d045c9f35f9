/*
 * Shows submission progress in a dialog that cannot be cancelled, with three looks of one layout:
 * uploading, success and error. Callers create it through newInstance with a starting progress and
 * then feed it updateProgress calls. setState redraws the views just when the state number
 * changes, and showProgress keeps the stored progress from going down. Buttons don't act
 * themselves; they post CancelUploadEvent, SubmitSuccessEvent, CancelSubmitEvent or
 * RetrySubmitEvent on the default EventBus for subscribers to handle.
 */
package cn.daltefen.paper.ui.dialog.submit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.ui.dialog.submit.event.CancelSubmitEvent;
import cn.daltefen.paper.ui.dialog.submit.event.CancelUploadEvent;
import cn.daltefen.paper.ui.dialog.submit.event.RetrySubmitEvent;
import cn.daltefen.paper.ui.dialog.submit.event.SubmitSuccessEvent;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 提交进度对话框
 */
public class CommonSubmitFragment extends BaseDialogFragment {

    /**
     * View references bound in initView and used by every show method; they stay null until
     * initView has run.
     */
    public CircleProgressBar progressBar;
    public TextView doingText;
    public TextView errorText;
    public LinearLayout successLayout;
    public ImageView iconView;
    public TextView primaryButton;
    public View buttonLine;
    public TextView secondaryButton;


    /**
     * State codes as setState reads them: 0 and 1 show the uploading view, 2 the error view and 3
     * the success view. Any other value is stored without touching the views. Starts at 0.
     */
    private int state;
    /**
     * Highest progress shown so far, seeded from the arguments; showProgress only ever raises it.
     */
    private float progress;

    private static CharSequence formatProgress(int progress, int max) {
        //隐藏进度条上的文字
        return "";
    }

    /**
     * The progress travels in the arguments bundle, which is kept across fragment recreation;
     * setupDialog reads it back under the same key.
     */
    public static CommonSubmitFragment newInstance(float progress) {
        //保存进度
        Bundle bundle = new Bundle();
        bundle.putFloat("key_upload_progress", progress);
        CommonSubmitFragment fragment = new CommonSubmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_submit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
        // With cancelable off, neither the back key nor an outside touch closes the dialog, so the
        // user leaves it through the buttons.
        setCancelable(false);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The formatter ignores both numbers, so the ring carries no label and the percentage
        // appears in doingText instead.
        progressBar.setProgressFormatter((progress, max) -> formatProgress(progress, max));
        // Assumes the arguments exist, which holds when the fragment was built by newInstance.
        progress = getArguments().getFloat("key_upload_progress");
        postWhenAdded(this::showDoingState);
    }


    /**
     * 上传中状态
     */
    private void showDoingState() {
        // State is not changed here, so after setupDialog state stays 0 and isUploading returns
        // false until updateProgress is called with 1.
        doingText.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
        //默认显示第一个按钮
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.GONE);
        buttonLine.setVisibility(View.GONE);

        iconView.setImageResource(R.drawable.ic_submit_doing);
        // This cancel posts CancelUploadEvent, distinct from the error view's cancel, so
        // subscribers can tell an aborted upload from a dismissed failure.
        primaryButton.setText(R.string.leak_cancel);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EventBus.getDefault().post(new CancelUploadEvent());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Re-applies the stored progress; with a seed of 0 the ring is set to 0 and the text is
        // left alone, since showProgress skips text for zero.
        showProgress(progress);
    }

    /**
     * 上传成功状态
     */
    private void showSuccessState() {
        doingText.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);

        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.GONE);
        buttonLine.setVisibility(View.GONE);

        iconView.setImageResource(R.drawable.ic_submit_success);
        primaryButton.setText(R.string.leak_ok);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EventBus.getDefault().post(new SubmitSuccessEvent());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 上传失败状态
     */
    private void showErrorState() {
        doingText.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);

        // The error view is the one that shows both buttons together with the divider line between
        // them.
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
        buttonLine.setVisibility(View.VISIBLE);

        iconView.setImageResource(R.drawable.ic_submit_error);
        primaryButton.setText(R.string.leak_cancel);
        secondaryButton.setText(R.string.leak_retry);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EventBus.getDefault().post(new CancelSubmitEvent());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EventBus.getDefault().post(new RetrySubmitEvent());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * The state is applied first so that a changed state redraws its view before the number.
     * Progress is drawn only while state is 1: updateProgress(40, 1) shows 40, while
     * updateProgress(100, 3) switches to success and ignores the number.
     */
    public void updateProgress(float progress, int state) {
        setState(state);
        if (this.state == 1) {
            //上传中时显示进度
            showProgress(progress);
        }
    }

    private void showProgress(float progress) {
        //更新进度
        progressBar.setProgress((int) progress);
        // The ring takes every value, truncated (42.7 shows as 42), but the text changes only for
        // a non-zero value at least as high as the stored one. After 60, a report of 55 moves the
        // ring back but keeps the 60 text.
        if (progress != 0 && progress >= this.progress) {
            //进度只增不减
            this.progress = progress;
            // 100 or more formats with getProgressTextRes and anything lower with
            // getFinalProgressTextRes; for example 99.5 picks the latter.
            if (progress >= 100) {
                doingText.setText(getString(getProgressTextRes(), progress));
            } else {
                doingText.setText(getString(getFinalProgressTextRes(), progress));
            }
        }
    }

    private void setState(int state) {
        // The early return keeps repeated progress ticks with the same state from resetting the
        // views and listeners each time.
        if (this.state == state) {
            return;
        }
        this.state = state;
        switch (this.state) {
            case 0:
            case 1:
                showDoingState();
                break;
            case 3:
                showSuccessState();
                break;
            case 2:
                showErrorState();
                break;
            default:
                break;
        }
    }

    /**
     * True just after updateProgress was called with state 1; the initial state 0 shows the same
     * uploading view but reports false here.
     */
    public boolean isUploading() {
        return state == 1;
    }

    public boolean isSuccess() {
        return state == 3;
    }

    /**
     * Subclasses can override both to supply other strings; each is formatted with the float
     * progress as its one argument.
     */
    protected int getProgressTextRes() {
        return R.string.leak_news_submit_progress1;
    }

    protected int getFinalProgressTextRes() {
        return R.string.leak_news_submit_progress2;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        progressBar = rootView.findViewById(R.id.circle_progress);
        doingText = rootView.findViewById(R.id.submit_doing);
        errorText = rootView.findViewById(R.id.submit_error);
        successLayout = rootView.findViewById(R.id.submit_success);
        iconView = rootView.findViewById(R.id.submit_ic);
        primaryButton = rootView.findViewById(R.id.button1);
        buttonLine = rootView.findViewById(R.id.button_line);
        secondaryButton = rootView.findViewById(R.id.button2);
    }

}
