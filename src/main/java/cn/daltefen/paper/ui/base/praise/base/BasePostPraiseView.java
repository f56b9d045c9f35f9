/*
 * Implements a praise button for Android views. It inflates a subclass layout, shows a praised or
 * unpraised icon with a count, and on click sends a praise request whose response updates the
 * view. setupWithTag binds the view to a content id and a starting count. After that,
 * checkPraiseState, onClick, the response handler and onPraiseUpdate all read and write the shared
 * hasPraised and praiseNum fields. Attaching to a window registers the view with
 * PraiseUpdateManager, which carries count changes to views of the same content. Styles registered
 * through setStyle swap icons, colors and the Lottie file, and the file is chosen again on every
 * skin change.
 */
package cn.daltefen.paper.ui.base.praise.base;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.PraiseResultBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.custom.view.praise.PraiseView;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

import cn.daltefen.paper.util.NetworkUtils;

import skin.support.content.res.SkinCompatResources;

import skin.support.widget.SkinCompatFrameLayout;

import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.config.AppConfig;

import skin.support.widget.SkinCompatHelper;

import cn.daltefen.paper.lib.task.TimerScheduler;

import cn.daltefen.paper.lib.click.ClickUtil;

import io.reactivex.Observable;

import cn.daltefen.paper.util.ui.IntegralToastUtils;

/**
 * Subclasses supply getLayoutId and may override the empty protected hooks (readExtraAttributes,
 * onPreRequest, onPraiseCancel, onPraiseResultExtra, onPraiseReset) to add behaviour around the
 * shared praise flow.
 */
public abstract class BasePostPraiseView extends SkinCompatFrameLayout implements View.OnClickListener, PraiseUpdateListener {

    /**
     * 是否已经点赞过
     */
    protected boolean hasPraised = false;
    protected boolean submitBigData = false;//是否需要提交大数据
    protected PraiseAnimationCallback postPraiseAnimationListener;

    /**
     * Maps a style number to its PraiseAnimConfig. It stays null until setStyle is first called,
     * and applyStyle does nothing while it is null.
     */
    protected SparseArray styleMap;

    protected boolean isDiscuss;
    private String pageType;

    protected String statisticsTag;
    protected boolean showPraiseNum;
    public LottieAnimationView lottieView;
    protected String lottieFileName;
    /**
     * The count currently displayed. When it is empty, updatePraiseView shows firstPraiseNum
     * instead.
     */
    protected String praiseNum;
    /**
     * While true, a click only notifies changeListener and never sends a request.
     */
    protected boolean closePraise = false;
    public ImageView praiseIcon;
    protected int praiseImageRes;
    public ImageView praisedIcon;
    protected int praisedImageRes;
    public TextView praiseNumText;
    protected int praiseTextColor;
    protected int praisedTextColor;
    /**
     * The unfiltered count from the last setupWithTag, sent along with every praise request.
     */
    protected String defaultPraiseNum;
    protected boolean enablePraiseAnim;
    protected String firstPraiseNum;
    protected int praiseType = 0;
    protected String contentId;
    protected CompositeDisposable subscriptions;
    /**
     * 点赞动画
     */
    protected final PraiseView praiseView;
    /**
     * Starts at 1, so applyStyle skips style 1 until some other style has been applied first.
     */
    protected int praiseStyle = 1;

    private int numberStyle = 0;
    private PraiseAnimConfig currentStyle;
    private PostPraiseChangeListener changeListener;

    public BasePostPraiseView(@NonNull Context context) {
        this(context, null);
    }

    public BasePostPraiseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePostPraiseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read in a fixed order: the base values, then readExtraAttributes, and
        // only then recycle. A subclass reading the array after recycle would fail.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.u0);
        praiseImageRes = typedArray.getResourceId(R.styleable.u0_ppvPraiseImage, 0);
        praisedImageRes = typedArray.getResourceId(R.styleable.u0_ppvPraisedImage, 0);
        // These are resource ids, not color values; updatePraiseNumColor resolves them through the
        // skin resources.
        praiseTextColor = typedArray.getResourceId(R.styleable.u0_ppvPraiseTextColor, R.color.p0);
        praisedTextColor = typedArray.getResourceId(R.styleable.u0_ppvPraisedTextColor, R.color.v0);
        enablePraiseAnim = typedArray.getBoolean(R.styleable.u0_ppvEnablePraiseAnim, true);
        firstPraiseNum = typedArray.getString(R.styleable.u0_ppvFirstPraiseNum);
        numberStyle = typedArray.getInt(R.styleable.u0_ppvNumberStyle, 0);
        subscriptions = new CompositeDisposable();
        //初始化点赞动画相关
        praiseView = new PraiseView(context);
        praiseView.setText("+1");
        readExtraAttributes(typedArray);
        typedArray.recycle();
        // initView runs inside this superclass constructor, so subclass getLayoutId and bindViews
        // overrides run before the subclass's own field initializers have run.
        initView();
    }

    protected void readExtraAttributes(TypedArray ta) {
        //子类实现
    }

    public String getPageType() {
        return pageType;
    }

    public PraiseAnimationCallback getPostPraiseAnimationListener() {
        return postPraiseAnimationListener;
    }

    protected void initView() {
        setOnClickListener(this);
        // A layout id of 0 skips inflation. bindViews then searches only the existing children,
        // and any view it does not find stays null.
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        bindViews(this);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public void bindViews(View view) {
        praiseIcon = view.findViewById(R.id.Bz);
        praiseNumText = view.findViewById(R.id.Dz);
        praisedIcon = view.findViewById(R.id.xz);
        lottieView = view.findViewById(R.id.FA);
    }

    public void setup(String maincontentId, String praiseNum, boolean showPraiseNum) {
        setupWithTag(maincontentId, praiseNum, showPraiseNum, "");
    }

    public void setupWithTag(String maincontentId, String praiseNum, boolean showPraiseNum, String statisticsTag) {
        // Clearing disposes any praise request still pending for the content that was previously
        // bound to this view.
        subscriptions.clear();
        this.contentId = maincontentId;
        this.closePraise = showPraiseNum;
        this.defaultPraiseNum = praiseNum;
        boolean isNumber = UserUtils.isValidNumber(praiseNum);
        // Once hasPraised is true, rebinding never resets it. It only becomes true from the two
        // history caches or an earlier state, unless setHasPraised is called.
        hasPraised = RecentHistory.contains(maincontentId) || SearchHistory.contains(maincontentId) || this.hasPraised;
        // Worked example: a count of "12" with the showPraiseNum argument true and the
        // showPraiseNum field false gives "". With the field true, it keeps "12". A non-numeric
        // count such as "abc" always gives "".
        this.praiseNum = (showPraiseNum && !this.showPraiseNum || !isNumber) ? "" : praiseNum;
        this.statisticsTag = statisticsTag;
        checkPraiseState(maincontentId);
    }

    public void setIsDiscuss(boolean isDiscuss) {
        this.isDiscuss = isDiscuss;
    }

    public void setClosePraise(boolean closePraise) {
        this.closePraise = closePraise;
    }

    public void setSubmitBigData(boolean submitBigData) {
        this.submitBigData = submitBigData;
    }

    public void checkPraiseState(String praiseId) {
        // Ids that do not match the currently bound content are ignored, so a stale callback
        // cannot repaint a recycled view.
        if (TextUtils.isEmpty(praiseId) || !TextUtils.equals(praiseId, contentId)) {
            return;
        }
        if (!hasPraised) {
            refreshPraiseState(0);
        } else {
            refreshPraiseState(1);
        }
    }

    public int getPraiseState() {
        return hasPraised ? 1 : 0;
    }

    private void refreshPraiseState(int praiseState) {
        updatePraiseView(praiseState, false);
    }

    @Override
    public void onClick(View v) {
        // A click judged too fast by ClickUtil stops here, before any listener is told.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        // The listener hears about every click that passes the fast-click check, including clicks
        // blocked by closePraise.
        if (changeListener != null) {
            changeListener.onPraiseClick(closePraise);
        }
        if (closePraise) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showRes(R.string.X5);
            return;
        }
        // The praised state is read again from the two history caches at click time, because
        // another screen may have recorded the praise since setup.
        hasPraised = RecentHistory.contains(contentId) || SearchHistory.contains(contentId) || this.hasPraised;
        // An already praised item, or one with no content id, goes to the onPraiseCancel hook
        // instead of sending a request.
        if (hasPraised || TextUtils.isEmpty(contentId)) {
            onPraiseCancel();
            if (changeListener != null) {
                changeListener.onPraisedClick();
            }
            return;
        }
        //点赞
        Disposable subscription = getContentPraise()
                .compose(TimerScheduler.applySchedulers()).subscribe();
        // The request is kept in subscriptions, the same set that setupWithTag and
        // onDetachedFromWindow call clear() on.
        subscriptions.add(subscription);
    }

    protected void onPraiseCancel() {
    }

    /**
     * The Observable is built here but does nothing until onClick subscribes to it. onPreRequest
     * runs as soon as this method is called, and onPraiseResponse runs for each emitted item.
     */
    public Observable getContentPraise() {
        onPreRequest();//子类可处理点赞前的数据
        return requestPraise(contentId, defaultPraiseNum).doOnNext(this::onPraiseResponse);
    }

    protected void onPreRequest() {

    }

    protected Observable requestPraise(String praiseId, String defaultPraiseNum) {
        return PraiseRequest.requestPraise(getPraiseType(), praiseId, defaultPraiseNum);
    }

    protected Observable requestPraiseWithType(String praiseId, String defaultPraiseNum, int isPraise) {
        // The fixed 1 and the caller's isPraise are passed through unchanged to PraiseRequest.
        return PraiseRequest.requestPraiseWithType(getPraiseType(), praiseId, defaultPraiseNum, 1, isPraise);
    }

    protected int getPraiseType() {
        return praiseType;
    }

    @SuppressWarnings("unchecked")
    private void onPraiseResponse(Object data) {
        PraiseResult praiseResult = new PraiseResult();
        if (data instanceof ApiResult) {
            ApiResult apiResult = (ApiResult) data;
            if (apiResult.isOk() && apiResult.getData() != null) {
                Object object = apiResult.getData();
                // Type 1009 expects a plain string of vote times. Every other type expects a
                // PraiseResultBody carrying like and no-like counts. If the data does not match
                // the expected type, an empty PraiseResult still goes through the success path.
                if (getPraiseType() == 1009) {
                    if (object instanceof String) {
                        praiseResult.setVoteTimes((String) object);
                    }
                } else {
                    if (object instanceof PraiseResultBody) {
                        PraiseResultBody praiseResultBody = (PraiseResultBody) object;
                        praiseResult.setPraiseTimes(praiseResultBody.getLike());
                        praiseResult.setOpposeTimes(praiseResultBody.getNoLike());
                    }
                }
                applyPraiseResult(praiseResult);//刷新UI
                onPraiseResultExtra(praiseResult);//处理点赞结果的其它操作
                notifyPraiseChanged(praiseResult);
            } else {
                showPraiseError(praiseResult);
            }
        }
    }

    protected void applyPraiseResult(PraiseResult praiseResult) {
        // Only the first success flips the state, sets the new count, swaps the icon and shows the
        // "+1" popup. Later successes only show the toasts below.
        if (!this.hasPraised) {
            this.hasPraised = true;
            setNewPraiseNum(praiseResult);

            updatePraiseView(1, true);

            if (enablePraiseAnim) {
                praiseView.showAsDropDownWithAnimation(praiseIcon);
            }
        }

        String content = praiseResult.getIntegralDoc();
        if (!TextUtils.isEmpty(content)) {
            IntegralToastUtils.showIntegralToast(content);
        }
        // The default tip toast is shown on every successful response, even when the item was
        // already praised.
        showDefaultTip();
    }

    protected void onPraiseResultExtra(PraiseResult result) {

    }

    protected void notifyPraiseChanged(PraiseResult praiseResult) {
        // Broadcasts the new count to registered views. If this view receives it too,
        // onPraiseUpdate finds hasPraised true and the same count, so it returns without animating
        // again.
        PraiseUpdateManager.getInstance().notifyPraiseUpdate(contentId, praiseNum);
        if (changeListener != null) {
            changeListener.onPraiseSuccess(praiseResult);
        }
    }

    /**
     * The icon, count and color come from hasPraised and praiseNum; the praiseState argument is
     * not read here.
     */
    protected void updatePraiseView(int praiseState, boolean animation) {
        //点赞动画播放
        if (hasPraised && animation && lottieView != null && !TextUtils.isEmpty(lottieFileName) && !lottieView.isAnimating()) {
            lottieView.setVisibility(VISIBLE);
            // The current icon is copied into the lottie view and the icon hidden, so the
            // animation takes the icon's place instead of overlapping it.
            Drawable drawable = praiseIcon.getDrawable();
            if (drawable != null) {
                lottieView.setImageDrawable(drawable);
            }
            lottieView.setAnimation(lottieFileName);
            praiseIcon.setVisibility(INVISIBLE);
            lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener removes itself on end or cancel, so repeated plays do not pile
                    // up listeners. Both paths restore the static icon.
                    lottieView.removeAnimatorListener(this);
                    lottieView.setVisibility(GONE);
                    praiseIcon.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    lottieView.removeAnimatorListener(this);
                    lottieView.setVisibility(GONE);
                    praiseIcon.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            lottieView.playAnimation();
        }

        praiseIcon.setImageResource(hasPraised ? praisedImageRes : praiseImageRes);

        onPraiseReset();
        // An empty count falls back to firstPraiseNum, which may itself be null when the attribute
        // was not set.
        setPraiseNumTextValue(TextUtils.isEmpty(praiseNum) ? firstPraiseNum : praiseNum);
        updatePraiseNumColor();
    }

    protected void onPraiseReset() {

    }

    protected void setPraiseNumTextValue(String praiseNumValue) {
        if (null != praiseNumText) {
            praiseNumText.setText(praiseNumValue);
        }
    }

    protected void setNewPraiseNum(PraiseResult praiseResult) {
        // PraiseTypeUtils maps the praise type to 1 (take praise times), 2 (take oppose times) or
        // anything else (take vote times).
        int type = PraiseTypeUtils.getCountType(getPraiseType());
        switch (type) {
            case 1:
                praiseNum = praiseResult.getPraiseTimes();
                break;
            case 2:
                praiseNum = praiseResult.getOpposeTimes();
                break;
            default:
                praiseNum = praiseResult.getVoteTimes();
                // Worked example: a vote count of "" or "0" is shown as "1", because at least this
                // praise was just counted. A value of "7" is kept.
                if (TextUtils.isEmpty(praiseNum) || TextUtils.equals("0", praiseNum)) {
                    praiseNum = "1";
                }
                break;
        }

    }

    protected void showPraiseError(PraiseResult praiseResult) {
        if (!TextUtils.isEmpty(praiseResult.getResultMsg())) {
            ToastUtil.showMessage(praiseResult.getResultMsg());
        } else {
            // When the result has no message, a fixed string resource is shown instead.
            ToastUtil.showRes(R.string.q8);
        }
    }

    protected void showDefaultTip() {
        ToastUtil.showRes(R.string.s8);
    }

    @Override
    public void onPraiseUpdate(String contentId, String praiseNum) {
        if (!TextUtils.isEmpty(contentId) && TextUtils.equals(contentId, this.contentId)) {
            // An update is applied when this view is not yet praised or shows a different count.
            // It marks the view praised and plays the animation.
            boolean needExcePraise = !this.hasPraised || !TextUtils.equals(this.praiseNum, praiseNum);
            if (!needExcePraise) {
                return;
            }
            this.hasPraised = true;
            this.praiseNum = praiseNum;
            updatePraiseView(1, true);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In edit mode, used by layout previews, the view stays out of the shared registry and
        // checks no state.
        if (!isInEditMode()) {
            PraiseUpdateManager.getInstance().register(this);
            // Re-checking on attach repaints a view that was detached while another view changed
            // the praise state.
            if (!TextUtils.isEmpty(contentId)) {
                checkPraiseState(contentId);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PraiseUpdateManager.getInstance().unregister(this);
        // Clearing on detach disposes any pending praise request, so its response never reaches a
        // view that is off screen.
        subscriptions.clear();
    }

    public void setPraiseImageRes(@DrawableRes int res) {
        praiseIcon.setImageResource(res);
    }

    public void setPraiseNumTextColor(@ColorInt int color) {
        if (null != praiseNumText) {
            praiseNumText.setTextColor(color);
        }
    }

    public void setPraiseTextColor(int color) {
        this.praiseTextColor = color;
    }

    public void setPraisedTextColor(int color) {
        this.praisedTextColor = color;
    }

    public void updatePraiseNumColor() {
        // The id goes through SkinCompatHelper.checkResourceId first, and a result of 0 skips the
        // update. Any failure while resolving the color is swallowed and leaves the old text
        // color.
        int colorId = SkinCompatHelper.checkResourceId(hasPraised ? praisedTextColor : praiseTextColor);
        if (colorId != 0) {
            try {
                ColorStateList colorStateList = SkinCompatResources.getColorStateList(getContext(), colorId);
                if (null != praiseNumText) {
                    praiseNumText.setTextColor(colorStateList);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void applySkin() {
        super.applySkin();
        updatePraiseNumColor();
        updateSkinStyle();
    }

    public void updateSkinStyle() {
        updateLottieFileName();
    }

    public void updateLottieFileName() {
        // Without an applied style, lottieFileName keeps whatever setLottieFileName last set, and
        // that may be null, which disables the animation.
        if (currentStyle != null) {
            //设置动画文件名
            if (AppConfig.isNightMode()) {
                setLottieFileName(currentStyle.getNightLottieFileName());
            } else {
                setLottieFileName(currentStyle.getLottieFileName());
            }
        }
    }

    public void setPraiseType(int type) {
        this.praiseType = type;
    }

    public void setFirstPraiseNum(String firstPraiseNum) {
        this.firstPraiseNum = firstPraiseNum;
    }

    public void setPostPraiseStyle(String style) {
        int postPraiseStyle = 1;
        // A null, empty or non-numeric string falls back to style 1. For example, "3" gives 3 and
        // "abc" gives 1.
        if (!TextUtils.isEmpty(style)) {
            try {
                postPraiseStyle = Integer.parseInt(style);
            } catch (Exception ignored) {
            }
        }

        setPostPraiseStyle(postPraiseStyle);
    }

    public void setPostPraiseStyle(int style) {
        // 0 and -1 are treated as the default style 1.
        if (style == 0 || style == -1) {
            style = 1;
        }

        // applyStyle runs before praiseStyle is updated, because its early return compares the old
        // style with the new one.
        applyStyle(style);
        praiseStyle = style;
    }

    protected void applyStyle(int style) {
        if (styleMap == null || praiseStyle == style) {
            return;
        }
        // A style number with no registered config leaves every current resource unchanged.
        currentStyle = (PraiseAnimConfig) styleMap.get(style);
        if (currentStyle == null) {
            return;
        }
        //设置资源图片
        if (currentStyle.praiseImageRes != 0 && currentStyle.praisedImageRes != 0) {
            this.praisedImageRes = currentStyle.praisedImageRes;
            this.praiseImageRes = currentStyle.praiseImageRes;

            praiseIcon.setImageResource(hasPraised ? this.praisedImageRes : this.praiseImageRes);
        }

        //设置文字颜色
        if (currentStyle.praiseTextColor != 0 && currentStyle.praisedTextColor != 0) {
            this.praisedTextColor = currentStyle.praisedTextColor;
            this.praiseTextColor = currentStyle.praiseTextColor;

            updatePraiseNumColor();
        }

        //设置文字样式
        if (currentStyle.textStyle != 0) {
            praiseView.setTextStyle(currentStyle.textStyle);
        }

        updateLottieFileName();
    }

    public void setStyle(int style, PraiseAnimConfig animConfig) {
        if (styleMap == null) {
            styleMap = new SparseArray<>();
        }
        // Registering a style does not apply it. setPostPraiseStyle must still be called with a
        // style different from the current one.
        styleMap.put(style, animConfig);
    }

    public void setShowPraiseNum(boolean showPraiseNum) {
        this.showPraiseNum = showPraiseNum;
    }

    /**
     * This only sets the flag. The view is repainted on the next checkPraiseState,
     * updatePraiseView or attach.
     */
    public void setHasPraised(boolean hasPraised) {
        this.hasPraised = hasPraised;
    }

    public boolean hasPraised() {
        return hasPraised;
    }

    protected void setPraiseNumTextAppearance(int resId) {
        if (null != praiseNumText) {
            TextViewCompat.setTextAppearance(praiseNumText, resId);
        }
    }

    public void setLottieFileName(String fileName) {
        this.lottieFileName = fileName;
    }

    public void setPostPraiseChangeListener(PostPraiseChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPostPraiseAnimationListener(PraiseAnimationCallback postPraiseAnimationListener) {
        this.postPraiseAnimationListener = postPraiseAnimationListener;
    }
}
