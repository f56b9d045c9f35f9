/*
 * Extends the recycler fragment's binding with a post button and a recommendation tip view for
 * PengYouQuanAttentionFragment. The superclass binds its own views first through super(target,
 * source). This class then wires the post button's click to target.onActionClick and keeps the raw
 * view so unbind can detach the listener. unbind clears this level's fields and listener before
 * handing off to the superclass.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.text.RecommendTextView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengYouQuanAttentionFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private PengYouQuanAttentionFragment target;

  /**
   * Kept apart from target.postArticleView so the listener can still be removed after the
   * fragment's field is nulled.
   */
  private View postArticleView;

  public PengYouQuanAttentionFragment_ViewBinding(final PengYouQuanAttentionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fetched once as a plain View so the same instance serves as the typed field, the saved
    // reference and the listener owner.
    view = Utils.findRequiredView(source, R.id.post_article, "field 'mPostArticle' and method 'onPostArticle'");
    target.postArticleView = Utils.castView(view, R.id.post_article, "field 'mPostArticle'", ImageView.class);
    postArticleView = view;
    // Debounced listener: a click that arrives while an earlier one is still pending is ignored,
    // and each handled click calls target.onActionClick between the instrumentation enter and exit
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
target.onActionClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recommendTipView = Utils.findRequiredViewAsType(source, R.id.fpc_rec_tip, "field 'mRecommendTextView'", RecommendTextView.class);
  }

  @Override
  public void unbind() {
    PengYouQuanAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postArticleView = null;
    target.recommendTipView = null;

    postArticleView.setOnClickListener(null);
    postArticleView = null;

    // Runs last, so the superclass clears its own bindings only after this level is torn down.
    super.unbind();
  }
}
