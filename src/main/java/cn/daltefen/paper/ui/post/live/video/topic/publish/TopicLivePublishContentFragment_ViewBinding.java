/*
 * Binds the topic publish screen's title and content inputs, photo area, cancel and publish
 * labels, root layout and fake status bar to fields of the fragment. Five of these views get
 * debounced click listeners, for the take-photo and close-photo icons, the cancel and publish
 * labels and the root, each forwarding to its fragment handler between NBS instrumentation enter
 * and exit calls. It implements Unbinder directly with no parent binding, so only the ids listed
 * here must exist in the layout. unbind nulls the fields and detaches the five listeners, and a
 * repeat call returns without doing anything.
 */
package cn.daltefen.paper.ui.post.live.video.topic.publish;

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

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicLivePublishContentFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value makes later unbind calls return at once.
     */
    private TopicLivePublishContentFragment target;

    /**
     * The five views that carry listeners, kept so unbind can detach them after the fragment's
     * fields are cleared.
     */
    private View viewTakePhoto;
    private View viewClosePhoto;
    private View viewCancelTv;
    private View viewPublishTv;
    private View viewTopicRoot;

    public TopicLivePublishContentFragment_ViewBinding(final TopicLivePublishContentFragment target, View source) {
        // No parent binding runs first, so this constructor alone binds every view of the screen.
        this.target = target;

    View view;
        target.titleEdit = Utils.findRequiredViewAsType(source, R.id.publish_title,"field 'mPublishTitle'", EditText.class);
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.publish_content,"field 'mPublishContent'", EditText.class);
        // findRequiredViewAsType throws IllegalStateException if photo_layout is missing or is not
        // a LinearLayout.
        target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'mPhotoLayout'",LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.take_photo,"field 'mTakePhoto' and method 'selectPhotoClick'");
        target.takePhotoView = Utils.castView(view, R.id.take_photo, "field 'mTakePhoto'", ImageView.class);
        viewTakePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The handler receives the tapped view, as do the close, cancel and publish
                // handlers below.
                target.selectPhotoClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number,"field 'mTextNumber'", TextView.class);
        // The photo area is bound as a plain View, so any layout type is accepted for it.
        target.photoArea = Utils.findRequiredView(source, R.id.photo_area,"field 'mPhotoArea'");
        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view,"field 'mPhotoView'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.close_photo,"field 'mClosePhoto' and method 'closePhotoClick'");
        target.closePhotoView = Utils.castView(view, R.id.close_photo, "field 'mClosePhoto'", ImageView.class);
        viewClosePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.closePhotoClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The description names cacheClick, and a tap on the cancel label calls that same method,
        // while the field is named cancelText.
        view = Utils.findRequiredView(source, R.id.cancel_tv,"field 'mCancelTv' and method 'cacheClick'");

        target.cancelText = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
        viewCancelTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.cacheClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.publish_tv,"field 'mPublishTopic' and method 'publishTopicClick'");
        target.publishText = Utils.castView(view, R.id.publish_tv, "field 'mPublishTopic'", TextView.class);
        viewPublishTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.publishTopicClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The root is cast to ViewGroup, so a topic_root that is not a ViewGroup makes this lookup
        // throw.
        view = Utils.findRequiredView(source, R.id.topic_root,"field 'mTopicRoot' and method 'clickAaeRoot'");
            target.topicRoot = Utils.castView(view, R.id.topic_root, "field 'mTopicRoot'", ViewGroup.class);
            viewTopicRoot = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                      NBSActionInstrumentation.onClickEventEnter(v, this);
                      // clickAaeRoot takes no argument, unlike the other four handlers in this
                      // binding.
                      target.clickAaeRoot();
                      NBSActionInstrumentation.onClickEventExit();
                }
            });

            // The fake status bar is bound without a listener and without a type check.
            target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar,"field 'mFakeStatuesBar'");
    }
    

        /**
         * Clears the fragment's bound view fields and detaches the click listeners set above, since
         * they captured the constructor parameter rather than this field.
         */
        @Override
        public void unbind() {
            TopicLivePublishContentFragment target = this.target;
            // A second unbind returns quietly here, where the live bindings throw
            // IllegalStateException.
            if (target == null) return;
            this.target = null;

            target.titleEdit = null;
            target.contentEdit = null;
            target.photoLayout = null;
            target.takePhotoView = null;
            target.textNumber = null;
            target.photoArea = null;
            target.photoView = null;
            target.closePhotoView = null;
            target.cancelText = null;
            target.publishText = null;
            target.topicRoot = null;
            target.fakeStatusBar = null;

            // Detaching uses the saved views, since the fragment fields for these views are
            // already null; there is no parent unbind to call afterwards.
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
