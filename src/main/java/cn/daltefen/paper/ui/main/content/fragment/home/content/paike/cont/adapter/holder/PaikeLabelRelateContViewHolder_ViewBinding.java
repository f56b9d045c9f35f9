/*
 * Generated binding that fills the card holder's view fields by id and wires its clicks. Every
 * field is a required lookup, which throws if the id is missing, except the exposure layout, which
 * is optional and may stay null. The card container, the user icon and the user name each get a
 * debouncing click listener that calls the holder's handler between instrumentation enter and exit
 * calls. The clickable views are kept so that unbind can detach their listeners, and unbind may
 * run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeLabelRelateContViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null after unbind, which marks the bindings as cleared.
     */
    private PaikeLabelRelateContViewHolder target;

    /**
     * Kept only so unbind can remove the listener it attached.
     */
    private View contContainerView;
    private View userIconView;
    private View userNameView;

    public PaikeLabelRelateContViewHolder_ViewBinding(PaikeLabelRelateContViewHolder target, View view
    ) {
        this.target = target;
        // An optional lookup returns null when the layout lacks this id, so the holder null-checks
        // this field before use.
        target.mCardExposureLayout = Utils.findOptionalViewAsType(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'",
                CardExposureHorizontalLayout.class);
        // A required lookup throws if the view is absent; the text names the field and method for
        // that error message.
        View view1 = Utils.findRequiredView(view, R.id.cont_container, "field 'mContContainer' and method 'contContainerClick'");
        target.mContContainer = Utils.castView(view1, R.id.cont_container, "field 'mContContainer'",
                ViewGroup.class);
        contContainerView = view1;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, on top of the holder's own ClickGuard check.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the handler so the instrumentation can
                // attribute the click to it.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.contContainerClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mImgContainer = Utils.findRequiredViewAsType(view, R.id.img_container, "field 'mImgContainer'",
                ViewGroup.class);
        target.mContImg = Utils.findRequiredViewAsType(view, R.id.cont_img, "field 'mContImg'",
                ImageView.class);
        target.mLivingTxt = Utils.findRequiredViewAsType(view, R.id.living_txt, "field 'mLivingTxt'",
                TextView.class);
        target.mImageLivingMark = Utils.findRequiredViewAsType(view, R.id.image_living_mark, "field 'mImageLivingMark'",
                LinearLayout.class);
        target.mRedPoint = Utils.findRequiredViewAsType(view, R.id.red_point, "field 'mRedPoint'",
                ImageView.class);
        target.mRecordTime = Utils.findRequiredViewAsType(view, R.id.record_time, "field 'mRecordTime'",
                TextView.class);
        target.mImageRecordMark = Utils.findRequiredViewAsType(view, R.id.image_record_mark, "field 'mImageRecordMark'",
                LinearLayout.class);
        target.mSetNum = Utils.findRequiredViewAsType(view, R.id.set_num, "field 'mSetNum'",
                TextView.class);
        target.mVideosMark = Utils.findRequiredViewAsType(view, R.id.videos_mark, "field 'mVideosMark'",
                LinearLayout.class);
        target.mVideosNum = Utils.findRequiredViewAsType(view, R.id.videos_num, "field 'mVideosNum'",
                TextView.class);
        target.mImageSetMark = Utils.findRequiredViewAsType(view, R.id.image_set_mark, "field 'mImageSetMark'",
                LinearLayout.class);
        target.mWaterMarkLayout = Utils.findRequiredViewAsType(view, R.id.water_mark_layout, "field 'mWaterMarkLayout'",
                FrameLayout.class);
        target.mFakeContTitle = Utils.findRequiredViewAsType(view, R.id.fake_cont_title, "field 'mFakeContTitle'",
                TextView.class);
        target.mContTitle = Utils.findRequiredViewAsType(view, R.id.cont_title, "field 'mContTitle'",
                TextView.class);
        // The icon and the name get separate listeners but both call onUserIconClick, which reads
        // the author from the view's tag.
        View view2 = Utils.findRequiredView(view, R.id.user_icon, "field 'mUserIcon' and method 'onUserIconClick'");
        target.mUserIcon = Utils.castView(view2, R.id.user_icon, "field 'mUserIcon'",
                ImageView.class);
        userIconView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onUserIconClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserIconVip = Utils.findRequiredViewAsType(view, R.id.user_icon_vip, "field 'mUserIconVip'",
                ImageView.class);
        View view3 = Utils.findRequiredView(view, R.id.user_name, "field 'mUserName' and method 'onUserIconClick'");
        target.mUserName = Utils.castView(view3, R.id.user_name, "field 'mUserName'",
                TextView.class);
        userNameView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onUserIconClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mLabel = Utils.findRequiredViewAsType(view, R.id.label, "field 'mLabel'",
                TextView.class);
    }

    @Override
    public void unbind() {
        PaikeLabelRelateContViewHolder target = this.target;
        // A second unbind fails here, because target is cleared at the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the holder is marked unbound from this point on.
        this.target = null;
        target.mCardExposureLayout = null;
        target.mContContainer = null;
        target.mImgContainer = null;
        target.mContImg = null;
        target.mLivingTxt = null;
        target.mImageLivingMark = null;
        target.mRedPoint = null;
        target.mRecordTime = null;
        target.mImageRecordMark = null;
        target.mSetNum = null;
        target.mVideosMark = null;
        target.mVideosNum = null;
        target.mImageSetMark = null;
        target.mWaterMarkLayout = null;
        target.mFakeContTitle = null;
        target.mContTitle = null;
        target.mUserIcon = null;
        target.mUserIconVip = null;
        target.mUserName = null;
        target.mLabel = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the holder.
        contContainerView.setOnClickListener(null);
        contContainerView = null;
        userIconView.setOnClickListener(null);
        userIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
    }
}
