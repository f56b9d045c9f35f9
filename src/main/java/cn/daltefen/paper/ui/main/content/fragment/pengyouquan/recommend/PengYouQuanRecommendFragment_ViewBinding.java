/*
 * Adds the post button and the recommendation tip view of PengYouQuanRecommendFragment on top of
 * the shared recycler-fragment binding. The parent constructor binds first. The post image is then
 * found, cast to ImageView, stored in the fragment and given a debounced listener that calls
 * onPostClick. Finally, the tip view is bound as a RecommendTextView.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.text.RecommendTextView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengYouQuanRecommendFragment_ViewBinding extends RecyclerFragment_ViewBinding {

  private PengYouQuanRecommendFragment fragment;

  private View postArticleView;

  public PengYouQuanRecommendFragment_ViewBinding(final PengYouQuanRecommendFragment fragment,
      View source) {
    super(fragment, source);
    this.fragment = fragment;

    View v = Utils.findRequiredView(source,R.id.post_article,"field 'mPostArticle' and method 'onPostArticle'");
    fragment.postButton = Utils.castView(v,R.id.post_article,"field 'mPostArticle'",ImageView.class);
    postArticleView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.onPostClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The tip view is bound after the post listener is set. If its id is missing, the constructor
    // throws with that listener already attached.
    fragment.tipView = Utils.findRequiredViewAsType(source, R.id.fpc_rec_tip, "field 'mRecommendTextView'",
        RecommendTextView.class);
  }

}
