/*
 * Connects CreateTopicFragment to its inflated layout. The constructor looks up each required view
 * in source, stores it in the fragment's fields, and attaches click listeners that call the
 * fragment's handler methods. Views that carry a handler are also kept in this object's own
 * fields, so that unbind can detach them. unbind drops the target and removes every listener it
 * set, after which no click reaches the fragment.
 */
package cn.daltefen.paper.ui.mine.topic.mycreation.createnew;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CreateTopicFragment_ViewBinding implements Unbinder {

    private CreateTopicFragment target;
    /**
     * Each of these views is held only so that unbind can remove the listener attached to it.
     */
    private View rootView;
    private View backView;
    private View categoryView;
    private View clearPhotoView;
    private View updatePhotoView;
    private View submitView;

    /**
     * Must run after the layout is inflated. Each findRequired call fails with its quoted
     * description when the id is absent, naming the field or method that needed it.
     */
    @UiThread
    public CreateTopicFragment_ViewBinding(final CreateTopicFragment target, View source) {
        this.target = target;
        target.mTopTitle = Utils.findRequiredViewAsType(source,R.id.top_title,"field 'mTopTitle'",
                TextView.class);
        target.mTopLayout = Utils.findRequiredViewAsType(source,R.id.top_layout,"field 'mTopLayout'",
                ViewGroup.class);
        target.mCreateTopicNews = Utils.findRequiredViewAsType(source,R.id.create_topic_news,
                "field 'mCreateTopicNews'",TextView.class);
        target.mCreateTopicName = Utils.findRequiredViewAsType(source,R.id.create_topic_name,
                "field 'mCreateTopicName'",EditText.class);
        target.mCreateTopicContent = Utils.findRequiredViewAsType(source,R.id.create_topic_content,
                "field 'mCreateTopicContent'",EditText.class);
        target.mCreateTopicMessage = Utils.findRequiredViewAsType(source,R.id.create_topic_message,
                "field 'mCreateTopicMessage'",EditText.class);
        target.mCreateTopicPhoto = Utils.findRequiredViewAsType(source,R.id.create_topic_photo,
                "field 'mCreateTopicPhoto'",ImageView.class);
        View view;
        // A view that is both a field and a click target is looked up once, then cast to the
        // field's type and given a listener.
        view = Utils.findRequiredView(source,R.id.create_topic_clear,
                "field 'mCreateTopicClear' and method 'onClickClearPhoto'");
        target.mCreateTopicClear = Utils.castView(view,R.id.create_topic_clear,
                "field 'mCreateTopicClear'",ImageView.class);
        clearPhotoView = view;
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself
        // after the previous one, which guards against double taps. onClickSubmit and
        // clickCreateTopicRoot add ClickGuard on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClearPhoto();
            }
        });
        target.mCreateTopicFramelayout = Utils.findRequiredViewAsType(source,R.id.create_topic_framelayout,
                "field 'mCreateTopicFramelayout'",FrameLayout.class);
        view = Utils.findRequiredView(source,R.id.create_topic_update_photo,
                "field 'mCreateTopicUpdatePhoto' and method 'onClickUpdatePhoto'");
        target.mCreateTopicUpdatePhoto = Utils.castView(view,R.id.create_topic_update_photo,
                "field 'mCreateTopicUpdatePhoto'",FrameLayout.class);
        updatePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUpdatePhoto();
            }
        });
        target.mCreateTopicContentHint = Utils.findRequiredViewAsType(source,R.id.create_topic_content_hint,
                "field 'mCreateTopicContentHint'",TextView.class);
        target.mCreateTopicMessageHint = Utils.findRequiredViewAsType(source,R.id.create_topic_message_hint,
                "field 'mCreateTopicMessageHint'",LinearLayout.class);
        target.mCreateTopicAsk = Utils.findRequiredViewAsType(source,R.id.create_topic_ask,
                "field 'mCreateTopicAsk'",EditText.class);
        target.mSpace = Utils.findRequiredViewAsType(source,R.id.space,"field 'mSpace'",
                Space.class);
        // Root, back, category and submit have handlers but no fields, so only the listener is set
        // on them.
        view = Utils.findRequiredView(source,R.id.create_topic_root,
                "method 'clickCreateTopicRoot'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCreateTopicRoot();
            }
        });
        view = Utils.findRequiredView(source,R.id.top_back,
                "method 'onClickTopBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTopBack();
            }
        });
        view = Utils.findRequiredView(source,R.id.create_topic_category,
                "method 'onClickCategory'");
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCategory();
            }
        });
        view = Utils.findRequiredView(source,R.id.create_topic_submit,
                "method 'onClickSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSubmit();
            }
        });
    }

    /**
     * Clears target first so the fragment is no longer referenced. Each stored view then has its
     * listener removed and its reference dropped, so no handler runs after this.
     */
    public void unbind() {
        target = null;
        rootView.setOnClickListener(null);
        rootView = null;
        backView.setOnClickListener(null);
        backView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        clearPhotoView.setOnClickListener(null);
        clearPhotoView = null;
        updatePhotoView.setOnClickListener(null);
        updatePhotoView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
