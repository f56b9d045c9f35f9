/*
 * Variant of the image-text praise widget that shows a fixed "+1" label and reports errors,
 * cancels and successes through toasts.
 */
package cn.daltefen.paper.ui.base.praise.imgtxt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.bean.PraiseResult;

import com.calnolor.paper.R;

/**
 * 图文点赞（+1 样式）
 */
public class PostPraiseImgTxtNormSpecialView extends PostPraiseImgTxtNormView {

    public PostPraiseImgTxtNormSpecialView(@NonNull Context context) {
        this(context, null);
    }

    public PostPraiseImgTxtNormSpecialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPraiseImgTxtNormSpecialView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_post_praise_img_txt_norm;
    }

    @Override
    protected void readExtraAttributes(TypedArray attrs) {
        praiseTextColor = R.color.praise_text_default;
        praisedTextColor = R.color.praise_text_default;
        praiseView.setTextAndStyle("+1", R.color.praise_text_default);
    }

    @Override
    protected void showPraiseError(PraiseResult praiseResult) {
        // A non-empty server message wins; otherwise the generic praise error string is shown.
        if (!TextUtils.isEmpty(praiseResult.getResultMsg())) {
            ToastUtil.showToast(praiseResult.getResultMsg());
        } else {
            ToastUtil.showToast(R.string.praise_error);
        }
    }

    @Override
    protected void onPraiseCancel() {
        ToastUtil.showToast(R.string.praise_img_txt_cancel);
        // State 1 with animation off shows the praised look without replaying the effect.
        updatePraiseView(1, false);
    }

    @Override
    protected void showDefaultTip() {
        // The parent's applyPraiseResult calls this at its end, so here every applied result also
        // shows this toast.
        ToastUtil.showToast(R.string.praise_default_tip);
    }
}
