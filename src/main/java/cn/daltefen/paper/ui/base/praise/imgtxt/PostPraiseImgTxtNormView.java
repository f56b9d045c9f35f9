/*
 * Image-text content praise widget that sets up three visual styles, enables long press and runs a
 * one-time guide: a short-press result in the default style shows a guide text view, and while the
 * guide is active a praised item can be praised again by long press. A praise goes from
 * praise(num) to requestPraise, with onPreRequest sending tracking first; results come back
 * through applyPraiseResult and onPraiseResultExtra, which update the view, the bound
 * ContentObject and the stored guide flag. guideShown and longPressing are shared by these methods
 * and decide whether a repeat praise is sent and applied.
 */
package cn.daltefen.paper.ui.base.praise.imgtxt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.ui.base.praise.anim.NormPraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.anim.PraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;
import cn.daltefen.paper.ui.base.praise.base.PraiseAnimConfig;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.NetworkUtils;

import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.tracker.LogCopier;

import cn.daltefen.paper.util.cache2.RxCacheUtils;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.util.ui.IntegralToastUtils;

/**
 * 图文点赞（支持长按点赞与引导）
 */
public class PostPraiseImgTxtNormView extends BasePostPraiseContentView {

    /**
     * Model for the praised content; when set, it receives the new praised state and count and
     * supplies the fallback log object for tracking.
     */
    private ContentObject contentObject;
    private LivingRoomInfo livingRoomInfo;
    private TextView guideView;
    /**
     * Read from AppConfig in setGuideView; while true, isAlreadyPraised reports false and repeat
     * praises are let through.
     */
    private boolean guideShown;

    public PostPraiseImgTxtNormView(@NonNull Context context) {
        this(context, null);
    }

    public PostPraiseImgTxtNormView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPraiseImgTxtNormView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_post_praise_img_txt_norm;
    }

    @Override
    protected void readExtraAttributes(TypedArray attrs) {
        praiseTextColor = R.color.praise_text_default;
        // Style 1 reuses whatever icon and colour resources are current at this point and has no
        // animation asset; styles 2 and 3 use the candle and pray resources, each with its own
        // pair of asset names.
        setStyle(1, new PraiseAnimConfig(
                praiseImageRes,
                praisedImageRes,
                praiseTextColor,
                praisedTextColor,
                null, R.color.praise_text_praised));
        setStyle(2, new PraiseAnimConfig(
                R.drawable.praise_candle_normal,
                R.drawable.praise_candle_praised,
                R.color.praise_text_default,
                R.color.praise_candle_text,
                "candle.json", "candle_n.json", R.color.praise_candle_text));
        setStyle(3, new PraiseAnimConfig(
                R.drawable.praise_pray_normal,
                R.drawable.praise_pray_praised,
                R.color.praise_text_default,
                R.color.praise_text_praised,
                "pray.json", "pray_n.json"));
        setEnableLongPress(true);
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // The living-room log object takes precedence over the content's; nothing is tracked when
        // the copied result is null.
        NewLogObject contentLogObject = contentObject != null ? contentObject.getNewLogObject() : null;
        NewLogObject from = LogCopier.copy(livingRoomInfo != null ? livingRoomInfo.getNewLogObject() : contentLogObject);
        if (from != null) {
            // Maps praiseStyle to a tracking label: 2 gives "light", 3 gives "hand", any other
            // value "default".
            String praiseStyleStr = "default";
            if (praiseStyle == 2) {
                praiseStyleStr = "light";
            } else if (praiseStyle == 3) {
                praiseStyleStr = "hand";
            }
            from.getExtraInfo().setAct_object_id(contentId);
            from.getExtraInfo().setAct_object_type("content");
            ChannelTracker.trackPraiseEvent(
                    from,
                    longPressing ? "mc_praise_long" : "mc_praise",
                    praiseStyleStr);
        }
    }

    @Override
    protected boolean isAlreadyPraised() {
        // While the guide is active this returns false, so an already praised item can be praised
        // again.
        return !guideShown && super.isAlreadyPraised();
    }

    @Override
    protected void onPressStart() {
        if (guideView != null && guideView.getVisibility() == View.VISIBLE) {
            guideView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPraiseReset() {
        // Dims the icon to 0.3 alpha only when the item is unpraised and closePraise is set; every
        // other combination restores full opacity.
        if (!hasPraised && closePraise) {
            praiseIcon.setAlpha(0.3f);
        } else {
            praiseIcon.setAlpha(1f);
        }
    }

    @Override
    protected PraiseAnimLayout createAnimLayout() {
        return new NormPraiseAnimLayout(getContext());
    }

    @Override
    protected void praise(int num) {
        // Without a connection it toasts and returns before progress or longPressing change.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showToast(R.string.praise_not_available);
            return;
        }
        // progress keeps the requested count so applyPraiseResult can show it as "+N".
        progress = num;
        longPressing = true;
        // No request is made when contentId is empty.
        if (!TextUtils.isEmpty(contentId)) {
            // 只有引导点赞的时候才允许长按点赞
            boolean longPressPraise = guideShown && longPressing;
            // An unpraised item is requested directly; a praised one only when longPressPraise
            // holds.
            if (!hasPraised || longPressPraise) {
                Disposable praiseRequestDisposable = this.requestPraise(num)
                        .compose(RxCacheUtils.applySchedulers())
                        .subscribe();
                subscriptions.add(praiseRequestDisposable);
            }
        }
    }

    public void setContentObject(ContentObject contentObject) {
        this.contentObject = contentObject;
    }

    public void setGuideView(TextView guideView) {
        this.guideView = guideView;
        // The guide flag is sampled when the guide view is attached, so this must be called before
        // praising for the guide flow to apply.
        guideShown = AppConfig.isPraiseGuideEnabled();
    }

    public void setLiveInfo(LivingRoomInfo livingRoomInfo) {
        this.livingRoomInfo = livingRoomInfo;
    }

    @Override
    protected void applyPraiseResult(PraiseResult praiseResult) {
        // 只有引导点赞的时候才允许长按点赞
        boolean longPressPraise = guideShown && longPressing;
        // Same gate as in praise: the view updates only for a first praise or a guided long press,
        // while the integral toast and the tip below run either way.
        if (!hasPraised || longPressPraise) {
            hasPraised = true;
            setNewPraiseNum(praiseResult);
            updatePraiseView(1, true);
            if (enablePraiseAnim) {
                if (longPressing) {
                    // For example, a long press that reached progress 5 shows "+5"; otherwise the
                    // label keeps its existing text.
                    praiseView.setText("+" + progress);
                }
                praiseView.showAsDropDownWithAnimation(praiseIcon);
            }
        }
        // 积分回调
        String integralDoc = praiseResult.getIntegralDoc();
        if (!TextUtils.isEmpty(integralDoc)) {
            IntegralToastUtils.showIntegralToast(integralDoc);
        }
        showDefaultTip();
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult praiseResult) {
        super.onPraiseResultExtra(praiseResult);
        if (contentObject != null) {
            contentObject.setPraised(true);
            contentObject.setPraiseTimes(praiseNum);
        }
        // A short press in the default style while the guide is on shows the guide and clears the
        // stored flag, but guideShown stays true locally so a following long press is still
        // allowed; a long press under the guide ends it both in storage and in this view.
        if (!longPressing && isDefaultStyle()) {
            if (guideShown) {
                if (guideView != null) {
                    guideView.setVisibility(View.VISIBLE);
                }
                // 显示引导后标记为已展示过
                AppConfig.setPraiseGuideEnabled(false);
            }
        } else if (longPressing && guideShown) {
            // 长按状态下结束引导
            AppConfig.setPraiseGuideEnabled(false);
            guideShown = false;
        }
    }

    /**
     * Empty here, so this view shows no tip after a praise; the "+1" subclass overrides it with a
     * toast.
     */
    @Override
    protected void showDefaultTip() {
    }
}
