/*
 * Binds the media content container onto MediaContFragment after the parent binding has run. The
 * lookup fails if R.id.media_cont is missing from the view.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.cont;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class MediaContFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private MediaContFragment target;

  @UiThread
  public MediaContFragment_ViewBinding(MediaContFragment target, View source) {
    super(target, source);
    this.target = target;
    target.mMediaCont = Utils.findRequiredViewAsType(source, R.id.media_cont, "field 'mMediaCont'", FrameLayout.class);
  }
}
