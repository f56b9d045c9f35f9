/*
 * Binds the topic live fragment's title, answerer row, topic entry and bottom action bar views to
 * fragment fields after the parent binding has run, and attaches debounced click listeners to
 * seven of those views. Some handlers are shared: the answerer icon and the answerer name both
 * call answererClick, and the ask icon and the ask text both call onAskClick with the tapped view.
 * Each clicked view is also held in a private field, so that unbind can clear the fragment's
 * fields, strip every listener and then call the parent's unbind. unbind may run only once per
 * binding.
 */
package cn.daltefen.paper.ui.post.live.video.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.live.video.base.BaseLiveFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicLiveFragment_ViewBinding extends BaseLiveFragment_ViewBinding {
    /**
     * Nulled by unbind; a null value means the bindings are already cleared and a further unbind
     * throws.
     */
    private TopicLiveFragment target;

    /**
     * One field for each view that gets a listener, seven in all, each matched by one removal in
     * unbind.
     */
    private View viewIconAnswerer;
    private View viewNameAnswerer;
    private View viewEntryTopic;
    private View viewFhcEdit;
    private View viewFhcAsk;
    private View viewFhcAskText;
    private View viewFhcShare;

    public TopicLiveFragment_ViewBinding(final TopicLiveFragment target, View source) {
        // Base-class views are bound first, so their ids must also be present in the same source
        // layout.
        super(target, source);

        this.target = target;

        View view;
        // The quoted names differ from the fields they fill and appear only in the message thrown
        // when an id is missing.
        target.liveTitleView = Utils.findRequiredViewAsType(source, R.id.vlp_title_normal, "field 'title_normal'", TextView.class);
        target.titleLayout = Utils.findRequiredView(source, R.id.vlp_layout_title, "field 'layout_title'");

        view = Utils.findRequiredView(source, R.id.icon_answerer, "field 'mAnswerIcon' and method 'answererClick'");
        target.answererIcon = Utils.castView(view, R.id.icon_answerer, "field 'mAnswerIcon'", ImageView.class);
        viewIconAnswerer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // answererClick takes no argument, so the handler cannot tell a tap on the icon
                // from a tap on the name.
                target.answererClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The VIP badge is bound without a listener, so this binding sends no tap on it to any
        // handler.
        target.answererVipIcon = Utils.findRequiredViewAsType(source, R.id.ala_vip, "field 'mAnswerVip'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.name_answerer, "field 'mAnswerName' and method 'answererClick'");
        target.answererName = Utils.castView(view, R.id.name_answerer, "field 'mAnswerName'", TextView.class);
        viewNameAnswerer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.answererClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The id entry_topic is stored as mAnswerOrder, and its tap calls openTopic although the
        // strings name attentionClick. The id, field and method names all differ, so a rename has
        // to follow each of them.
        view = Utils.findRequiredView(source, R.id.entry_topic, "field 'mAnswerOrder' and method 'attentionClick'");
        target.entryTopicView = Utils.castView(view, R.id.entry_topic, "field 'mAnswerOrder'", TextView.class);
        viewEntryTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.openTopic();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The answerer container is bound as a plain View, so no type check runs for it.
        target.answererLayout = Utils.findRequiredView(source, R.id.fal_answerer, "field 'mLayoutAnswerer'");

        // The description names performCommit, yet a tap calls openCommentInput.
        view = Utils.findRequiredView(source, R.id.fhc_edit, "field 'mEdit' and method 'performCommit'");
        target.editButton = Utils.castView(view, R.id.fhc_edit, "field 'mEdit'", FancyButton.class);
        viewFhcEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.openCommentInput();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.fhc_ask, "field 'mAsk' and method 'performAsk'");
        target.askIcon = Utils.castView(view, R.id.fhc_ask, "field 'mAsk'", ImageView.class);
        viewFhcAsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passing v lets onAskClick tell the ask icon from the ask text, as both views
                // share this handler.
                target.onAskClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.fhc_ask_text, "field 'mAskText' and method 'performAsk'");
        target.askText = Utils.castView(view, R.id.fhc_ask_text, "field 'mAskText'", TextView.class);
        viewFhcAskText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onAskClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The praise view gets no listener here; any tap handling it has comes from its own class.
        target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);

        view = Utils.findRequiredView(source, R.id.fhc_share, "field 'mShare' and method 'performShare'");
        target.shareIcon = Utils.castView(view, R.id.fhc_share, "field 'mShare'", ImageView.class);
        viewFhcShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The share handler receives the tapped view, the same as the two ask views.
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        TopicLiveFragment target = this.target;
        // A repeat call throws instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveTitleView = null;
        target.titleLayout = null;
        target.answererIcon = null;
        target.answererVipIcon = null;
        target.answererName = null;
        target.entryTopicView = null;
        target.answererLayout = null;
        target.editButton = null;
        target.askIcon = null;
        target.askText = null;
        target.praiseView = null;
        target.shareIcon = null;

        // The saved views are used because the fragment fields that point at the same views were
        // nulled just above.
        viewIconAnswerer.setOnClickListener(null);
        viewIconAnswerer = null;
        viewNameAnswerer.setOnClickListener(null);
        viewNameAnswerer = null;
        viewEntryTopic.setOnClickListener(null);
        viewEntryTopic = null;
        viewFhcEdit.setOnClickListener(null);
        viewFhcEdit = null;
        viewFhcAsk.setOnClickListener(null);
        viewFhcAsk = null;
        viewFhcAskText.setOnClickListener(null);
        viewFhcAskText = null;
        viewFhcShare.setOnClickListener(null);
        viewFhcShare = null;

        // The parent's unbind runs last, after this class has cleared its fields and listeners.
        super.unbind();
    }

}
