/*
 * A track/untrack toggle built from two stacked icons and a progress bar, with only one of them
 * visible at a time. The value of trackState picks the view: 0 shows the untracked icon, 1 shows
 * the spinner, and 2 shows the tracked icon. A click in state 0 or 2 shows the spinner and sends
 * an add or a cancel request. When the result comes back, onTrackResult flips trackState only if
 * the request succeeded, then redraws the view. Requests are held in a CompositeDisposable, which
 * is cleared when the view is detached.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.remote.api.TrackService;
import cn.daltefen.paper.util.LoginChecker;
import cn.daltefen.paper.util.ResultChecker;
import cn.daltefen.paper.util.RxSchedulers;
import cn.daltefen.paper.util.TrackAnalytics;

import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 订阅封装类, 由{@link ImageView}和{@link ProgressBar}合成
 * 通过设置layout_width和layout_height来设置控件大小
 * 可通过{@link #setOrderResources(int)}, {@link #setOrderedResources(int)}, {@link #setOrderingResources(int)}来定制图标样式
 */
@NBSInstrumented
public class TrackOrderView extends FrameLayout implements View.OnClickListener {

    protected String infoId = "";
    /**
     * It starts at -1. In that state clicks do nothing and updateViewState changes nothing, so the
     * untracked icon set up in initViews stays shown.
     */
    protected int trackState = -1;

    @DrawableRes
    protected int untrackIconRes;
    @DrawableRes
    protected int trackIconRes;
    @DrawableRes
    protected int loadingIconRes;

    protected ImageView untrackImage;
    protected ImageView trackImage;
    protected ProgressBar progressBar;

    private CompositeDisposable disposables;

    public TrackOrderView(@NonNull Context context) {
        this(context, null);
    }

    public TrackOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackOrderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices 0, 1 and 2 read the untrack, track and loading icons in the styleable's
        // order; any attribute that is missing gives 0.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TrackOrderView);
        untrackIconRes = array.getResourceId(0, 0);
        trackIconRes = array.getResourceId(1, 0);
        loadingIconRes = array.getResourceId(2, 0);
        disposables = new CompositeDisposable();
        array.recycle();
        initViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing disposes of any request still pending, so its result handler does not run after
        // detach.
        disposables.clear();
    }

    private void initViews() {
        setForegroundGravity(Gravity.CENTER);

        untrackImage = new ImageView(getContext());
        untrackImage.setImageResource(untrackIconRes);
        untrackImage.setOnClickListener(this);

        trackImage = new ImageView(getContext());
        trackImage.setImageResource(trackIconRes);
        trackImage.setOnClickListener(this);
        trackImage.setVisibility(GONE);

        progressBar = new ProgressBar(getContext());
        // A loading resource of 0 is ignored there, so the progress bar keeps its default
        // indeterminate drawable.
        setOrderingResources(loadingIconRes);
        progressBar.setVisibility(GONE);

        // -1 is MATCH_PARENT, so all three children fill the frame on top of one another, and
        // visibility decides which one is seen.
        LayoutParams params = new LayoutParams(-1, -1);
        addView(progressBar, params);
        addView(untrackImage, params);
        addView(trackImage, params);
    }

    public void setOrderResources(int resId) {
        untrackIconRes = resId;
        untrackImage.setImageResource(resId);
        // infoId starts as an empty string, so this check passes unless it was set to null; the
        // call redraws the current state with the new icon.
        if (infoId != null) {
            updateViewState(trackState);
        }
    }

    public void setOrderedResources(int resId) {
        trackIconRes = resId;
        trackImage.setImageResource(resId);
        if (infoId != null) {
            updateViewState(trackState);
        }
    }

    public void setOrderingResources(int resId) {
        if (resId != 0) {
            loadingIconRes = resId;
            progressBar.setIndeterminateDrawable(getResources().getDrawable(resId));
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The click acts only when the login check returns true.
        if (LoginChecker.check(getContext(), true)) {
            // Any other state, such as 1 while a request is pending or the initial -1, ignores the
            // click, so repeated taps during a request send nothing.
            switch (trackState) {
                case 0:
                    //发起请求
                    Disposable track = buildTrackRequest(infoId, "1")
                            .compose(RxSchedulers.subscribeTransformer())
                            .subscribe();
                    disposables.add(track);
                    // Only the view switches to loading; trackState stays 0, which onTrackResult
                    // uses to know which way to flip.
                    updateViewState(1);
                    break;
                case 2:
                    //发起请求
                    Disposable untrack = buildTrackRequest(infoId, "2")
                            .compose(RxSchedulers.subscribeTransformer())
                            .subscribe();
                    disposables.add(untrack);
                    updateViewState(1);
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Action "1" adds a track and "2" cancels one; any other action returns null, and onClick
     * passes only "1" or "2".
     */
    public Observable<BaseInfo> buildTrackRequest(String infoId, String action) {
        Observable<BaseInfo> getTrack;
        if (TextUtils.equals(action, "1")) {
            getTrack = TrackService.getInstance().addTrack(infoId);
        } else if (TextUtils.equals(action, "2")) {
            getTrack = TrackService.getInstance().cancelTrack(infoId);
        } else {
            return null;
        }
        // The response is held back for 500 ms before the shared request transformer runs, and
        // each emitted result goes to onTrackResult.
        return getTrack.delay(500L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.requestTransformer())
                .doOnNext(result -> onTrackResult(action, result));
    }

    /**
     * The throws clause matches the Consumer signature that doOnNext expects.
     */
    private void onTrackResult(String action, BaseInfo result) throws Exception {
        if (ResultChecker.isSuccess(result)) {
            //成功
            showActionSuccess(action);
            // Example: in state 0, a successful add sets the state to 2, records the analytics
            // event, and shows the tracked icon.
            if (trackState == 0) {
                trackState = 2;
                TrackAnalytics.trackAdded();
            } else if (trackState == 2) {
                trackState = 0;
                TrackAnalytics.trackRemoved();
            }
            updateViewState(trackState);
        } else {
            // On failure trackState has not changed, so this hides the spinner and restores the
            // icon shown before the click.
            updateViewState(trackState);
            // A message from the server is shown when there is one; otherwise a default message
            // for the action is shown.
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                showActionFailure(action);
            }
        }
    }

    /**
     * Any action other than "1" is treated as untrack.
     */
    protected void showActionSuccess(String action) {
        if (TextUtils.equals(action, "1")) {
            ToastUtils.showShort(R.string.track_success);
        } else {
            ToastUtils.showShort(R.string.untrack_success);
        }
    }

    protected void showActionFailure(String action) {
        if (TextUtils.equals(action, "1")) {
            ToastUtils.showShort(R.string.track_fail);
        } else {
            ToastUtils.showShort(R.string.untrack_fail);
        }
    }

    /**
     * States other than 0, 1 and 2 leave every child's visibility as it is.
     */
    public void updateViewState(int state) {
        switch (state) {
            case 0:
                progressBar.setVisibility(GONE);
                untrackImage.setVisibility(VISIBLE);
                trackImage.setVisibility(GONE);
                break;
            case 1:
                progressBar.setVisibility(VISIBLE);
                untrackImage.setVisibility(GONE);
                trackImage.setVisibility(GONE);
                break;
            case 2:
                progressBar.setVisibility(GONE);
                untrackImage.setVisibility(GONE);
                trackImage.setVisibility(VISIBLE);
                break;
        }
    }

}
