/*
 * Binds CreateTopicFragment's topic-creation form to its inflated view and later clears it. The
 * constructor stores fourteen views on the fragment (title, bar, category label, four edit boxes,
 * photo, clear icon, two photo frames, two hints, space). It also sets listeners on six views that
 * call the fragment's handlers for clearing or picking a photo, tapping the root, going back,
 * choosing a category and submitting. Those six views are kept here so unbind can detach their
 * listeners; unbind works once, and a second call throws.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic.createnew;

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

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CreateTopicFragment_ViewBinding implements Unbinder {
    /**
     * unbind uses null in this field as the sign that bindings are already cleared.
     */
    private CreateTopicFragment target;
    /**
     * Each of these six views carries a listener set in the constructor; holding them lets unbind
     * detach the listeners without a second lookup.
     */
    private View clearPhotoView;
    private View updatePhotoView;
    private View rootView;
    private View topBackView;
    private View categoryView;
    private View submitView;

    public CreateTopicFragment_ViewBinding(final CreateTopicFragment createTopicFragment, View view) {
        this.target = createTopicFragment;
        createTopicFragment.titleText = Utils.findRequiredViewAsType(view, R.id.top_title, "field 'mTopTitle'", TextView.class);
        createTopicFragment.titleBar = Utils.findRequiredViewAsType(view, R.id.top_layout, "field 'mTopLayout'", ViewGroup.class);
        createTopicFragment
                .categoryText = Utils.findRequiredViewAsType(view, R.id.create_topic_news, "field 'mCreateTopicNews'",
                TextView.class);
        createTopicFragment
                .nameEdit = Utils.findRequiredViewAsType(view, R.id.create_topic_name, "field 'mCreateTopicName'",
                EditText.class);
        createTopicFragment
                .contentEdit = Utils.findRequiredViewAsType(view, R.id.create_topic_content,
                "field 'mCreateTopicContent'", EditText.class);
        createTopicFragment
                .messageEdit = Utils.findRequiredViewAsType(view, R.id.create_topic_message,
                "field 'mCreateTopicMessage'", EditText.class);
        createTopicFragment
                .photoView = Utils.findRequiredViewAsType(view, R.id.create_topic_photo, "field 'mCreateTopicPhoto'",
                ImageView.class);
        // create_topic_clear is both a field and a click target. It is found once as a plain View,
        // then castView checks that it is an ImageView before assigning clearView. A wrong class
        // throws IllegalStateException quoting the field description.
        View clearPhoto = Utils.findRequiredView(view, R.id.create_topic_clear,
                "field 'mCreateTopicClear' and method 'onClickClearPhoto'");
        createTopicFragment.clearView = Utils.castView(clearPhoto, R.id.create_topic_clear,
                "field 'mCreateTopicClear'", ImageView.class);
        this.clearPhotoView = clearPhoto;
        // All six listeners share Butter Knife's static debounce flag. A click on any of them is
        // dropped while an earlier debounced click's re-enable post is still pending.
        clearPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                createTopicFragment.onClearPhotoClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        createTopicFragment
                .photoFrame = Utils.findRequiredViewAsType(view, R.id.create_topic_framelayout,
                "field 'mCreateTopicFramelayout'", FrameLayout.class);
        // Uses the same find-then-cast steps as the clear icon: create_topic_update_photo must be
        // a FrameLayout, is stored as updatePhotoFrame, and a tap on it calls onPhotoClicked.
        View updatePhoto = Utils.findRequiredView(view, R.id.create_topic_update_photo,
                "field 'mCreateTopicUpdatePhoto' and method 'onClickUpdatePhoto'");
        createTopicFragment.updatePhotoFrame = Utils.castView(updatePhoto, R.id.create_topic_update_photo,
                "field 'mCreateTopicUpdatePhoto'", FrameLayout.class);
        this.updatePhotoView = updatePhoto;
        updatePhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                createTopicFragment.onPhotoClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        createTopicFragment
                .contentHint = Utils.findRequiredViewAsType(view, R.id.create_topic_content_hint,
                "field 'mCreateTopicContentHint'", TextView.class);
        createTopicFragment
                .messageHint = Utils.findRequiredViewAsType(view, R.id.create_topic_message_hint,
                "field 'mCreateTopicMessageHint'", LinearLayout.class);
        createTopicFragment.askEdit = Utils.findRequiredViewAsType(view, R.id.create_topic_ask, "field 'mCreateTopicAsk'",
                EditText.class);
        createTopicFragment.spaceView = Utils.findRequiredViewAsType(view, R.id.space, "field 'mSpace'", Space.class);
        // The root, back, category and submit views are only click targets, so they are found
        // without a type check and no fragment field points at them.
        View createTopicRoot = Utils.findRequiredView(view, R.id.create_topic_root, "method 'clickCreateTopicRoot'");
        this.rootView = createTopicRoot;
        createTopicRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                createTopicFragment.onRootClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View topBack = Utils.findRequiredView(view, R.id.top_back, "method 'onClickTopBack'");
        this.topBackView = topBack;
        topBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                createTopicFragment.onBackClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View category = Utils.findRequiredView(view, R.id.create_topic_category, "method 'onClickCategory'");
        this.categoryView = category;
        category.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                createTopicFragment.onCategoryClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The submit view is set last. If any earlier required lookup throws, the constructor
        // aborts and no listener after that point is attached.
        View submit = Utils.findRequiredView(view, R.id.create_topic_submit, "method 'onClickSubmit'");
        this.submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                createTopicFragment.onSubmitClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override public void unbind() {
        // Copying target to a local and nulling the field first means a second unbind finds null
        // and reaches the exception below.
        CreateTopicFragment createTopicFragment = this.target;
        if (createTopicFragment != null) {
            this.target = null;
            // Nulling these fields drops the fragment's references to the view tree. Code that
            // reads them after unbind gets null.
            createTopicFragment.titleText = null;
            createTopicFragment.titleBar = null;
            createTopicFragment.categoryText = null;
            createTopicFragment.nameEdit = null;
            createTopicFragment.contentEdit = null;
            createTopicFragment.messageEdit = null;
            createTopicFragment.photoView = null;
            createTopicFragment.clearView = null;
            createTopicFragment.photoFrame = null;
            createTopicFragment.updatePhotoFrame = null;
            createTopicFragment.contentHint = null;
            createTopicFragment.messageHint = null;
            createTopicFragment.askEdit = null;
            createTopicFragment.spaceView = null;
            // Each listener is removed before its field is nulled, because the field is this
            // object's only handle to that view.
            this.clearPhotoView.setOnClickListener(null);
            this.clearPhotoView = null;
            this.updatePhotoView.setOnClickListener(null);
            this.updatePhotoView = null;
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            this.topBackView.setOnClickListener(null);
            this.topBackView = null;
            this.categoryView.setOnClickListener(null);
            this.categoryView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
