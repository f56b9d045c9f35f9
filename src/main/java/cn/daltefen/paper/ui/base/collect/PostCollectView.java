/*
 * A toggle that shows whether a content item is favourited and flips that on click. It inflates a
 * layout holding an icon and picks the selected or normal icon from the favourited flag of the
 * bound StreamBody. A click sends an add or delete favourite request for the bound content id. The
 * reply shows a toast, writes "1" or "0" back into the stream and swaps the icon. setCollectState
 * must be called first, because until then contId is null and clicks are ignored. Pending requests
 * sit in one CompositeDisposable, cleared when a new stream is bound or the view is detached.
 */
package cn.daltefen.paper.ui.base.collect;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bratetia.utils.ToastUtils;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.home.StreamBody;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.text.ValueUtil;

import androidx.collection.ArrayMap;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;

import cn.daltefen.paper.lib.click.ClickGuard;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PostCollectView extends FrameLayout implements View.OnClickListener {

    public interface CollectCallback {

    }

    /**
     * Drawable resource ids read from the XML attributes, defaulting to 0 when an attribute is
     * absent.
     */
    protected int selectedIcon;

    protected int normalIcon;

    public ImageView collectIcon;

    private StreamBody stream;

    protected int styleType;

    private String contId;

    /**
     * Holds the request started by each click; clear() disposes them so a late reply is dropped.
     */
    private final CompositeDisposable subscriptions;

    public PostCollectView(@NonNull Context context) {
        this(context, null);
    }

    public PostCollectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostCollectView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs may be null for the one-argument constructor, in which case every read below falls
        // back to its default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PostCollectView);
        normalIcon = array.getResourceId(R.styleable.PostCollectView_normalIcon, 0);
        selectedIcon = array.getResourceId(R.styleable.PostCollectView_selectedIcon, 0);
        styleType = array.getInteger(R.styleable.PostCollectView_styleType, 0);
        subscriptions = new CompositeDisposable();
        // Recycled only after all three values are read; the TypedArray must not be used
        // afterwards.
        array.recycle();
        initView();
    }

    /**
     * With no stream bound, ValueUtil.isTrue receives an empty string instead of the stream's
     * flag.
     */
    private boolean isFavorited() {
        return ValueUtil.isTrue(stream != null ? stream.isFavorited() : "");
    }

    private void initView() {
        setOnClickListener(this);
        int layoutId = R.layout.post_collect_view;
        // Inflated unattached and then added, so the layout's root becomes this view's child;
        // bindViews must follow so collectIcon is found.
        addView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
        bindViews(this);
    }

    public void bindViews(View rootView) {
        collectIcon = rootView.findViewById(R.id.collect_icon);

    }

    /**
     * 收藏请求结果
     *
     * @param body body
     */
    private void onCollectResult(ApiResult body) {
        // The flag is written before the icon is set, so a later isFavorited() read agrees with
        // what is shown.
        if (body.isOk()) {
            ToastUtils.showToast(R.string.collect_success);
            updateFavorited(true);
            updateIcon(true);
            onRequestFinished(false, true);
        } else {
            if (!TextUtils.isEmpty(body.getDesc())) {
                ToastUtils.showToast(body.getDesc());
            } else {
                ToastUtils.showToast(R.string.collect_failed);
            }
            onRequestFinished(false, false);
        }
    }

    /**
     * 取消收藏请求结果
     *
     * @param body body
     */
    private void onUncollectResult(ApiResult body) {
        if (body.isOk()) {
            ToastUtils.showToast(R.string.uncollect_success);
            updateFavorited(false);
            updateIcon(false);
            onRequestFinished(true, true);
        } else {
            if (!TextUtils.isEmpty(body.getDesc())) {
                ToastUtils.showToast(body.getDesc());
            } else {
                ToastUtils.showToast(R.string.uncollect_failed);
            }
            onRequestFinished(true, false);
        }
    }

    private void onRequestFinished(boolean collect, boolean success) {

    }

    private void updateFavorited(boolean isFavorited) {
        // Flags are stored as "1" or "0"; with no stream the write is skipped, though the caller
        // still updates the icon.
        String fav = isFavorited ? "1" : "0";
        if (stream != null) {
            stream.setFavorited(fav);
        }
    }

    public Observable<ApiResult<Object>> requestCollect(String contId) {
        // Nothing is sent until the returned Observable is subscribed; the result handling then
        // runs for each reply emitted.
        return RemoteDataSource.getInstance().addFavorite(contId).map(PostCollectView::toApiResult).doOnNext(data -> onCollectResult(data));
    }

    public Observable<ApiResult<Object>> requestUncollect(String contId) {
        return RemoteDataSource.getInstance().deleteFavorite(contId).map(PostCollectView::toApiResult).doOnNext(data -> onUncollectResult(data));
    }

    /** The favourite endpoints answer a plain result; it is handed on as an ApiResult. */
    private static ApiResult<Object> toApiResult(BaseInfo info) {
        // Only the success check and the result message are carried over; the other fields are
        // null and the map is empty.
        int code = PaperCheckUtils.isResultSuccess(info) ? ApiResult.CODE : 0;
        return new ApiResult<>(code, null, info.getResultMsg(), null, null, new ArrayMap<>());
    }

    public void setCollectState(StreamBody stream) {
        // The stream must be non-null because its content id is read at once.
        this.stream = stream;
        setCollectState(stream.getContId());
    }

    private void setCollectState(String contId) {
        // Requests for the previous content are disposed so their replies cannot write into the
        // newly bound stream or its icon.
        subscriptions.clear();
        this.contId = contId;
        updateIcon(isFavorited());
    }

    public void updateIcon(boolean isFavorited) {
        collectIcon.setImageResource(isFavorited ? selectedIcon : normalIcon);
        collectIcon.refreshDrawableState();
    }

    @Override
    public void onClick(View v) {
        // Repeated clicks are judged by this view's id and dropped.
        if (ClickGuard.isRepeatedClick(v.getId())) {
            return;
        }
        // Offline clicks are ignored without any message.
        if (NetworkUtils.isConnected()) {
            if (TextUtils.isEmpty(contId)) {
                return;
            }
            // Not favourited means add, otherwise delete; subscribe() has no error consumer, so
            // errors pass through RxCacheUtils.errorToEmpty first.
            Disposable subscription = !isFavorited() ?
                    requestCollect(contId).compose(RxCacheUtils.errorToEmpty()).subscribe() :
                    requestUncollect(contId).compose(RxCacheUtils.errorToEmpty()).subscribe();
            subscriptions.add(subscription);
        }
    }

    public void setCollectCallback(CollectCallback callback) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops toasts and icon changes after the view has left the window.
        subscriptions.clear();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // On regaining focus the icon is re-read from the bound StreamBody, so a flag change made
        // to it meanwhile shows up.
        if (hasWindowFocus) {
            updateIcon(isFavorited());
        }
    }
}
