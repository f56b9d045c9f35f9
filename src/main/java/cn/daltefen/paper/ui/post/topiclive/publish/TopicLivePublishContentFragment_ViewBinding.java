/*
 * Looks up the publish form's views in a given root view, stores them in the fragment's fields and
 * routes taps on five of them to the fragment's handler methods; unbind reverses all of it. The
 * constructor does every lookup at once, so a missing id or a view of the wrong type fails at bind
 * time rather than on first use. The five clickable views are also kept in this object's own
 * fields, because unbind needs them to detach listeners after the fragment's fields are cleared. A
 * binding is single-use: after unbind the target is null and a second unbind throws.
 */
package cn.daltefen.paper.ui.post.topiclive.publish;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TopicLivePublishContentFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views; unbind sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    private TopicLivePublishContentFragment target;

    /**
     * Same view as target.mTakePhoto, kept here so its listener can still be removed once the
     * fragment field is null.
     */
    private View viewTakePhoto;

    private View viewClosePhoto;

    private View viewCancelTv;

    private View viewPublishTv;

    private View viewTopicRoot;

    @UiThread
    public TopicLivePublishContentFragment_ViewBinding(final TopicLivePublishContentFragment target, View source) {
        this.target = target;

        View view;
        target.mPublishTitle = Utils.findRequiredViewAsType(source, R.id.publish_title, "field 'mPublishTitle'", EditText.class);
        target.mPublishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'mPublishContent'", EditText.class);
        target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'mPhotoLayout'", LinearLayout.class);
        // A plain lookup followed by a cast, instead of findRequiredViewAsType, because the
        // untyped view is also needed for the listener and the stored field. The description names
        // both the field and the handler, so an error message points at either one.
        view = Utils.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto' and method 'selectPhotoClick'");
        target.mTakePhoto = Utils.castView(view, R.id.take_photo, "field 'mTakePhoto'", ImageView.class);
        viewTakePhoto = view;
        // Debouncing listeners suppress a rapid repeat tap before it reaches the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPhotoClick(v);
            }
        });
        target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", TextView.class);
        target.mPhotoArea = Utils.findRequiredView(source, R.id.photo_area, "field 'mPhotoArea'");
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.close_photo, "field 'mClosePhoto' and method 'closePhotoClick'");
        target.mClosePhoto = Utils.castView(view, R.id.close_photo, "field 'mClosePhoto'", ImageView.class);
        viewClosePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closePhotoClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'cacheClick'");
        target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
        viewCancelTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cacheClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_tv, "field 'mPublishTopic' and method 'publishTopicClick'");
        target.mPublishTopic = Utils.castView(view, R.id.publish_tv, "field 'mPublishTopic'", TextView.class);
        viewPublishTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.publishTopicClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.topic_root, "field 'mTopicRoot' and method 'clickAaeRoot'");
        target.mTopicRoot = Utils.castView(view, R.id.topic_root, "field 'mTopicRoot'", ViewGroup.class);
        viewTopicRoot = view;
        // Unlike the other handlers, clickAaeRoot takes no view argument, so the clicked view is
        // dropped here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAaeRoot();
            }
        });
        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicLivePublishContentFragment target = this.target;
        // Checked before anything is cleared, so a second call stops here with a clear message
        // instead of failing on the already-null listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPublishTitle = null;
        target.mPublishContent = null;
        target.mPhotoLayout = null;
        target.mTakePhoto = null;
        target.mTextNumber = null;
        target.mPhotoArea = null;
        target.mPhotoView = null;
        target.mClosePhoto = null;
        target.mCancelTv = null;
        target.mPublishTopic = null;
        target.mTopicRoot = null;
        target.mFakeStatuesBar = null;

        // Each listener captures target; clearing them stops a view that outlives this binding
        // from calling into a fragment whose fields are already null.
        viewTakePhoto.setOnClickListener(null);
        viewTakePhoto = null;
        viewClosePhoto.setOnClickListener(null);
        viewClosePhoto = null;
        viewCancelTv.setOnClickListener(null);
        viewCancelTv = null;
        viewPublishTv.setOnClickListener(null);
        viewPublishTv = null;
        viewTopicRoot.setOnClickListener(null);
        viewTopicRoot = null;

    }
}
