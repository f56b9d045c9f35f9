/*
 * Connects a PengYouQuanPostFragment to the views of its layout and later disconnects them,
 * through ButterKnife's Unbinder contract. The constructor looks up each view by id in source and
 * stores it in a field of target. For ten of those views it also installs a
 * DebouncingOnClickListener that forwards the click to a target method between
 * NBSActionInstrumentation enter and exit calls. Each clickable view is also kept in a field of
 * this class, because unbind must reach it again to remove its listener after the target's own
 * fields have been cleared. Construction must come before unbind, and unbind may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.ui.pyq.post.view.PostEditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Every lookup below assumes the layout passed as source contains that id, or construction stops
 * part way with an exception.
 */
public class PengYouQuanPostFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.PengYouQuanPostFragment target;

  /**
   * This field and the nine View fields below keep each clickable view so unbind can detach its
   * listener; where a view also backs a target field, both refer to the same object.
   */
  private View viewSubmit;

  private View viewLocationClose;

  private View viewImage;

  private View viewVideo;

  private View viewVote;

  private View viewHotTopicMore;

  private View viewBack;

  private View viewInputClose;

  private View viewLocation;

  private View viewTopic;

  /**
   * Lookups run in declaration order, and each one throws IllegalStateException carrying its
   * description string when the id is absent from source, so a failure leaves the earlier target
   * fields already set.
   */
  public PengYouQuanPostFragment_ViewBinding(final PengYouQuanPostFragment target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatusBar'");
    // A click-bound view is looked up once as a plain View and then cast for the field, so the
    // field, viewSubmit and the listener all share one object; the description names both the
    // field and clickPost for the error message.
    view = Utils.findRequiredView(source, R.id.lpt_submit, "field 'bt_submit' and method 'clickPost'");
    target.bt_submit = Utils.castView(view, R.id.lpt_submit, "field 'bt_submit'", TextView.class);
    viewSubmit = view;
    // The anonymous listener captures the final target parameter, not this.target, so clicks keep
    // reaching the fragment for as long as the listener stays installed; unbind is what removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each handler call is wrapped in the same NBSActionInstrumentation enter/exit pair, in
        // the same order for all ten listeners.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickPost(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view of another class
    // raises IllegalStateException here rather than a ClassCastException at first use.
    target.input_edit = Utils.findRequiredViewAsType(source, R.id.fpy_edit, "field 'input_edit'", PostEditText.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.fpy_recycler_image, "field 'imageRecycler'", RecyclerView.class);
    target.layout_video = Utils.findRequiredView(source, R.id.lpv_video, "field 'layout_video'");
    target.ic_location = Utils.findRequiredViewAsType(source, R.id.lpl_location_ic, "field 'ic_location'", ImageView.class);
    target.name_location = Utils.findRequiredViewAsType(source, R.id.lpl_location_name, "field 'name_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lpl_location_close, "field 'close_location' and method 'clickLocationClose'");
    target.close_location = Utils.castView(view, R.id.lpl_location_close, "field 'close_location'", ImageView.class);
    viewLocationClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickLocationClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lpb_image, "field 'bt_image' and method 'clickAddImage'");
    target.bt_image = Utils.castView(view, R.id.lpb_image, "field 'bt_image'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddImage(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lpb_video, "field 'bt_video' and method 'clickAddVideo'");
    target.bt_video = Utils.castView(view, R.id.lpb_video, "field 'bt_video'", ImageView.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddVideo(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lpb_vote, "field 'bt_vote' and method 'clickAddVote'");
    target.bt_vote = Utils.castView(view, R.id.lpb_vote, "field 'bt_vote'", ImageView.class);
    viewVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddVote(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.layout_vote = Utils.findRequiredView(source, R.id.layout_vote, "field 'layout_vote'");
    target.input_count = Utils.findRequiredViewAsType(source, R.id.lpb_input_count, "field 'input_count'", TextView.class);
    target.input_assist = Utils.findRequiredView(source, R.id.input_assist, "field 'input_assist'");
    target.topic_layout = Utils.findRequiredView(source, R.id.lpb_topic_layout, "field 'topic_layout'");
    target.topic_indicator = Utils.findRequiredView(source, R.id.lpb_topic_indicator, "field 'topic_indicator'");
    target.topic_scroll = Utils.findRequiredViewAsType(source, R.id.lpb_topic_scroll, "field 'topic_scroll'", LinearLayout.class);
    target.guide_layout = Utils.findRequiredView(source, R.id.lgp_guide, "field 'guide_layout'");
    target.layout_add_vote = Utils.findRequiredView(source, R.id.layout_add_vote, "field 'layout_add_vote'");
    target.new_vote = Utils.findRequiredView(source, R.id.lpb_vote_new, "field 'new_vote'");
    target.previewView = Utils.findRequiredViewAsType(source, R.id.fpy_video_preview, "field 'previewView'", VideoPreviewView.class);
    view = Utils.findRequiredView(source, R.id.hot_topic_more, "field 'hotTopicMore' and method 'clickHotTopicMore'");
    // Cast to ViewGroup rather than a concrete layout class, so any container type at
    // hot_topic_more satisfies the binding.
    target.hotTopicMore = Utils.castView(view, R.id.hot_topic_more, "field 'hotTopicMore'", ViewGroup.class);
    viewHotTopicMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickHotTopicMore(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here on, views are bound only for clicks: the target has no field for them, so unbind
    // only clears the listener and the local field.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickBack(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lpb_close, "method 'clickInputClose'");
    viewInputClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickInputClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lpl_location_layout, "method 'clickLocation'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickLocation(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lpb_topic, "method 'clickTopic'");
    viewTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTopic(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Reverses the constructor, first the target's view fields and then each listener, so neither
   * the fragment nor its handlers stay reachable from the view tree through this object.
   */
  @Override
  public void unbind() {
    cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.PengYouQuanPostFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call, while this call
    // carries on with the local copy.
    this.target = null;

    // Nulling each field lets the old views be released even while the fragment object itself is
    // still referenced.
    target.fakeStatusBar = null;
    target.bt_submit = null;
    target.input_edit = null;
    target.imageRecycler = null;
    target.layout_video = null;
    target.ic_location = null;
    target.name_location = null;
    target.close_location = null;
    target.bt_image = null;
    target.bt_video = null;
    target.bt_vote = null;
    target.layout_vote = null;
    target.input_count = null;
    target.input_assist = null;
    target.topic_layout = null;
    target.topic_indicator = null;
    target.topic_scroll = null;
    target.guide_layout = null;
    target.layout_add_vote = null;
    target.new_vote = null;
    target.previewView = null;
    target.hotTopicMore = null;

    // Replacing each listener with null drops the anonymous listener from the view, and with it
    // the captured fragment reference.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLocationClose.setOnClickListener(null);
    viewLocationClose = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewVote.setOnClickListener(null);
    viewVote = null;
    viewHotTopicMore.setOnClickListener(null);
    viewHotTopicMore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInputClose.setOnClickListener(null);
    viewInputClose = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewTopic.setOnClickListener(null);
    viewTopic = null;
  }
}
