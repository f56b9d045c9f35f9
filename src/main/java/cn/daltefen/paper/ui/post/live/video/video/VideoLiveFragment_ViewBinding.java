/*
 * Connects a video live fragment to its inflated layout. The base live binding runs first. Then
 * this binding looks up the share and collect icons, the praise view, the refresh layout, the
 * list, the title text and the title container, and stores each one in a fragment field. It also
 * installs click handlers on the two icons. Every lookup is required, so a layout without one of
 * these IDs, or with a view of the wrong type, makes the constructor throw.
 */
package cn.daltefen.paper.ui.post.live.video.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.live.video.base.BaseLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoLiveFragment_ViewBinding extends BaseLiveFragment_ViewBinding {
    /**
     * The fragment being bound, held next to the two click-target views below.
     */
    private VideoLiveFragment target;
    /**
     * This binding's own references to the two clickable icons. They are separate from the
     * fragment's shareImg and collectImg fields, though they point at the same views.
     */
    private View postShareView;
    private View postCollectImgView;

    public VideoLiveFragment_ViewBinding(final VideoLiveFragment videoLiveFragment, View view) {
        // The superclass runs first, so the views bound by the base live binding are assigned
        // before this subclass adds its own.
        super(videoLiveFragment, view);
        this.target = videoLiveFragment;
        // The quoted description only appears in the exception message when the ID is absent from
        // the layout. The listener below actually calls postShareClick, and the collect icon's
        // listener calls postCollectClick.
        View postShare = Utils.findRequiredView(view, R.id.post_share, "field 'mPostShare' and method 'postShareClick'");
        videoLiveFragment.shareImg = Utils.castView(postShare, R.id.post_share, "field 'mPostShare'", ImageView.class);
        this.postShareView = postShare;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. The enter and
        // exit calls bracket exactly one fragment callback for the instrumentation. The listener
        // captures the fragment, so the icon view holds a reference to it.
        postShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                videoLiveFragment.postShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View postCollectImg = Utils.findRequiredView(view, R.id.post_collect_img, "field 'mPostCollectImg' and method 'postCollectClick'");
        videoLiveFragment.collectImg = Utils.castView(postCollectImg, R.id.post_collect_img, "field 'mPostCollectImg'", ImageView.class);
        this.postCollectImgView = postCollectImg;
        postCollectImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                videoLiveFragment.postCollectClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The type checks make the praise view a PostPraiseView and the room layout a
        // SmartRefreshLayout; a plain view at either ID fails here.
        videoLiveFragment.praiseView = Utils.findRequiredViewAsType(view, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        videoLiveFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.layout_room, "field 'refresh_room'", SmartRefreshLayout.class);
        videoLiveFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.vlp_recyclerView, "field 'recyclerView'", RecyclerView.class);
        videoLiveFragment.titleView = Utils.findRequiredViewAsType(view, R.id.vlp_title_normal, "field 'title_normal'", TextView.class);
        // The title container is bound as a plain View, so any view type is accepted at this ID.
        videoLiveFragment.titleLayout = Utils.findRequiredView(view, R.id.vlp_layout_title, "field 'layout_title'");
    }
}
