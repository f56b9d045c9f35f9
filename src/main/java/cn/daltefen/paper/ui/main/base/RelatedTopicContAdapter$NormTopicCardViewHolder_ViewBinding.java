/*
 * Wires a NormTopicCardViewHolder to its item layout. The constructor resolves each required view
 * by id into the holder's fields. For five clickable views, it keeps the view in a private field
 * and attaches a listener that calls the matching holder method. user_icon and user_name both
 * route to userIconClick, while category_name, topic_live_layout and relate_topics_layout each
 * call their own handler. unbind nulls every holder field, then detaches and clears the five
 * stored listener views, and throws if called a second time.
 */
package cn.daltefen.paper.ui.main.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class RelatedTopicContAdapter$NormTopicCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check there relies on this.
     */
    private RelatedTopicContAdapter.NormTopicCardViewHolder target;

    /**
     * The five fields below hold the clickable views so unbind can remove their listeners; each is
     * set in the constructor and cleared in unbind.
     */
    private View categoryNameView;
    private View userIconView;
    private View topicLiveLayoutView;
    private View userNameView;
    private View relateTopicsLayoutView;

    public RelatedTopicContAdapter$NormTopicCardViewHolder_ViewBinding(final RelatedTopicContAdapter.NormTopicCardViewHolder target, View source) {
        this.target = target;

        View view;
        target.topicPic = Utils.findRequiredViewAsType(source, R.id.topic_pic, "field 'topicPic'", ImageView.class);
        target.topicPlayer = Utils.findRequiredViewAsType(source, R.id.topic_player, "field 'topicPlayer'", ImageView.class);
        // For ids that carry both a field and a click method, the view is fetched with
        // findRequiredView and then cast to the field's type with castView. castView fails,
        // quoting the field name, if the layout's view has another type.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'userIconClick'");
        target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
        userIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.userIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.userV = Utils.findRequiredViewAsType(source, R.id.user_v, "field 'userV'", ImageView.class);
        // user_name shares userIconClick with user_icon, so a tap on either the name or the avatar
        // reaches the same handler.
        view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'userIconClick'");
        target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
        userNameView = view;
        // Each anonymous listener captures the final target parameter, not this.target, so it
        // keeps calling the holder until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.userIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // userSeparateLine is bound as a plain View, so no type check is made on it.
        target.userSeparateLine = Utils.findRequiredView(source, R.id.user_separate_line, "field 'userSeparateLine'");
        target.userFans = Utils.findRequiredViewAsType(source, R.id.user_fans, "field 'userFans'", TextView.class);
        view = Utils.findRequiredView(source, R.id.category_name, "field 'categoryName' and method 'categoryNameClick'");
        target.categoryName = Utils.castView(view, R.id.category_name, "field 'categoryName'", FancyButton.class);
        categoryNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.categoryNameClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.topicUserLayout = Utils.findRequiredViewAsType(source, R.id.topic_user_layout, "field 'topicUserLayout'", LinearLayout.class);
        target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
        target.postPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'postPraise'", PostPraiseView.class);
        target.topicStatus = Utils.findRequiredViewAsType(source, R.id.topic_status, "field 'topicStatus'", TextView.class);
        target.topicLiveInfo = Utils.findRequiredViewAsType(source, R.id.topic_live_info, "field 'topicLiveInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.topic_live_layout, "field 'topicLiveLayout' and method 'liveClick'");
        target.topicLiveLayout = Utils.castView(view, R.id.topic_live_layout, "field 'topicLiveLayout'", LinearLayout.class);
        topicLiveLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.liveClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.relate_topics_layout, "field 'relateTopicsLayout' and method 'relateTopicsClick'");
        target.relateTopicsLayout = Utils.castView(view, R.id.relate_topics_layout, "field 'relateTopicsLayout'", LinearLayout.class);
        relateTopicsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.relateTopicsClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound last and given no listener; it is still required, so a layout without
        // topic_multi_user fails here.
        target.topicMultiUser = Utils.findRequiredViewAsType(source, R.id.topic_multi_user, "field 'topicMultiUser'", TopicMultiUserView.class);
    }

    @Override
    public void unbind() {
        RelatedTopicContAdapter.NormTopicCardViewHolder target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topicPic = null;
        target.topicPlayer = null;
        target.userIcon = null;
        target.userV = null;
        target.userName = null;
        target.userSeparateLine = null;
        target.userFans = null;
        target.categoryName = null;
        target.topicUserLayout = null;
        target.topicTitle = null;
        target.postPraise = null;
        target.topicStatus = null;
        target.topicLiveInfo = null;
        target.topicLiveLayout = null;
        target.relateTopicsLayout = null;
        target.topicMultiUser = null;

        // Listeners are removed through the private copies because the holder's own fields were
        // just nulled above; this also drops each listener's captured holder reference.
        userIconView.setOnClickListener(null);
        userIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        categoryNameView.setOnClickListener(null);
        categoryNameView = null;
        topicLiveLayoutView.setOnClickListener(null);
        topicLiveLayoutView = null;
        relateTopicsLayoutView.setOnClickListener(null);
        relateTopicsLayoutView = null;
    }
}
