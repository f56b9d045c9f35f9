/*
 * Extends the base recycler binding with the update banner: it binds mCheckAttentionUpdate and
 * routes its clicks to clickCheckAttentionUpdate. On unbind it clears that field and listener
 * before letting the base binding release its own.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AttentionFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private AttentionFragment target;

  private View checkAttentionUpdateView;

  @UiThread
  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    // The base binding runs first, so the fields RecyclerFragment declares are bound before this
    // class adds its own.
    super(target, source);
    this.target = target;

    View temp;
    temp = Utils.findRequiredView(source, R.id.check_attention_update, "field 'mCheckAttentionUpdate' and method 'clickCheckAttentionUpdate'");
    target.mCheckAttentionUpdate = Utils.castView(temp, R.id.check_attention_update, "field 'mCheckAttentionUpdate'", LinearLayout.class);
    checkAttentionUpdateView = temp;
    checkAttentionUpdateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        target.clickCheckAttentionUpdate(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckAttentionUpdate = null;

    // The listener holds the captured fragment, so it is detached before super.unbind releases the
    // base bindings.
    checkAttentionUpdateView.setOnClickListener(null);
    checkAttentionUpdateView = null;

    super.unbind();
  }
}
