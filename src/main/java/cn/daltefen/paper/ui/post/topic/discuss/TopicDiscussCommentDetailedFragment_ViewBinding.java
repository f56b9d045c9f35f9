/*
 * Binds TopicDiscussCommentDetailedFragment's header and bottom-bar views after the
 * RecyclerFragment base binding has bound its own. Clicks on five of these views go to the
 * fragment's handlers through debouncing listeners. Each clickable view is kept in its own field
 * so unbind can remove the listener from exactly that view. unbind clears the fragment's fields
 * and listeners and then lets the base binding clear its part; calling it twice throws.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicDiscussCommentDetailedFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private TopicDiscussCommentDetailedFragment target;
    /**
     * Views that carry click listeners, kept only so unbind can detach them.
     */
    private View userContainerView;
    private View topBackView;
    private View postCommentView;
    private View postVsImgView;
    private View postShareImgView;

    @UiThread
    public TopicDiscussCommentDetailedFragment_ViewBinding(final TopicDiscussCommentDetailedFragment target, View source) {
        // The base binding runs first, so the fields declared in RecyclerFragment are set before
        // these.
        super(target, source);

        this.target = target;

        // Required lookups throw when the layout lacks the id, so every view bound here must exist
        // in the fragment's layout.
        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        // The same view serves as the field value and the click source; castView checks that it is
        // a ViewGroup.
        View view = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'userContainerClick'");
        target.mUserContainer = Utils.castView(view, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        userContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.userContainerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.topBackClick(source);
            }
        });
        // Views without click handlers are only assigned.
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.mUserIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        view = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
        target.mPostComment = Utils.castView(view, R.id.post_comment, "field 'mPostComment'", FancyButton.class);
        postCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.postCommentClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_vs_img, "field 'mPostVsImg' and method 'postVsImgClick'");
        target.mPostVsImg = Utils.castView(view, R.id.post_vs_img, "field 'mPostVsImg'", ImageView.class);
        postVsImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.postVsImgClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_share_img, "field 'mPostShareImg' and method 'postShareClick'");
        target.mPostShareImg = Utils.castView(view, R.id.post_share_img, "field 'mPostShareImg'", ImageView.class);
        postShareImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.postShareClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        TopicDiscussCommentDetailedFragment target = this.target;
        // A null target means this binding has already been unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeStatuesBar = null;
        target.mUserContainer = null;
        target.mTopBack = null;
        target.mUserIcon = null;
        target.mUserIconVip = null;
        target.mUserName = null;
        target.mStateSwitchLayout = null;
        target.mPostComment = null;
        target.mPostVsImg = null;
        target.mPostShareImg = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment.
        userContainerView.setOnClickListener(null);
        userContainerView = null;
        topBackView.setOnClickListener(null);
        topBackView = null;
        postCommentView.setOnClickListener(null);
        postCommentView = null;
        postVsImgView.setOnClickListener(null);
        postVsImgView = null;
        postShareImgView.setOnClickListener(null);
        postShareImgView = null;

        // The base binding is cleared last, after the fragment's own fields.
        super.unbind();
    }
}
