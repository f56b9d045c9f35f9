/*
 * Binds HomeSubjectListAdapter.ThumbViewHolder to its inflated item view. The card root becomes
 * mCardExposureLayout and forwards debounced clicks to contLayoutClick. The other ten ids are
 * looked up as required views and cast into the holder's image, overlay and title fields. Only the
 * card root carries a listener, so it alone is remembered here for unbind to detach. unbind clears
 * all eleven holder fields and throws if called twice.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HomeSubjectListAdapter$ThumbViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private HomeSubjectListAdapter.ThumbViewHolder target;
    private View cardExposureLayoutView;

    public HomeSubjectListAdapter$ThumbViewHolder_ViewBinding(final HomeSubjectListAdapter.ThumbViewHolder target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws here, with the quoted text in the
        // message, so home_subject_cont_view must contain every id bound below.
        view = Utils.findRequiredView(source, R.id.card_exposure_layout, "field 'mCardExposureLayout' and method 'contLayoutClick'");
        target.mCardExposureLayout = Utils.castView(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureHorizontalLayout.class);
        cardExposureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation calls wrap contLayoutClick, which applies its own ClickGuard
                // check on top of this listener's debouncing.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mContImg = Utils.findRequiredViewAsType(source, R.id.cont_img, "field 'mContImg'", ImageView.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", LinearLayout.class);
        target.mVideoRedPoint = Utils.findRequiredViewAsType(source, R.id.video_red_point, "field 'mVideoRedPoint'", ImageView.class);
        target.mVideoDesc = Utils.findRequiredViewAsType(source, R.id.video_desc, "field 'mVideoDesc'", TextView.class);
        target.mVideosMark = Utils.findRequiredViewAsType(source, R.id.videos_mark, "field 'mVideosMark'", LinearLayout.class);
        target.mVideosNum = Utils.findRequiredViewAsType(source, R.id.videos_num, "field 'mVideosNum'", TextView.class);
        target.mImageSetMark = Utils.findRequiredViewAsType(source, R.id.image_set_mark, "field 'mImageSetMark'", LinearLayout.class);
        target.mImageSetNum = Utils.findRequiredViewAsType(source, R.id.image_set_num, "field 'mImageSetNum'", TextView.class);
        target.mContTitle = Utils.findRequiredViewAsType(source, R.id.cont_title, "field 'mContTitle'", TextView.class);
        target.mFakeContTitle = Utils.findRequiredViewAsType(source, R.id.fake_cont_title, "field 'mFakeContTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeSubjectListAdapter.ThumbViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardExposureLayout = null;
        target.mContImg = null;
        target.mVideoView = null;
        target.mVideoRedPoint = null;
        target.mVideoDesc = null;
        target.mVideosMark = null;
        target.mVideosNum = null;
        target.mImageSetMark = null;
        target.mImageSetNum = null;
        target.mContTitle = null;
        target.mFakeContTitle = null;

        cardExposureLayoutView.setOnClickListener(null);
        cardExposureLayoutView = null;
    }
}
