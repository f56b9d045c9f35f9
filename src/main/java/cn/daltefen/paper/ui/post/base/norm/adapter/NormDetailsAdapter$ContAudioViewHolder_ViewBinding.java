/*
 * Connects the audio row holder of NormDetailsAdapter to its layout: the constructor looks up the
 * player view by id and stores it in the holder, and unbind clears that field so the holder no
 * longer keeps the view.
 */
package cn.daltefen.paper.ui.post.base.norm.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bratetia.player.audio.PPAudioView;

public class NormDetailsAdapter$ContAudioViewHolder_ViewBinding implements Unbinder {
    private NormDetailsAdapter.ContAudioViewHolder target;

    @UiThread
    public NormDetailsAdapter$ContAudioViewHolder_ViewBinding(NormDetailsAdapter.ContAudioViewHolder target, View source) {
        this.target = target;

        target.ppAudioView = Utils.findRequiredViewAsType(source, R.id.ini_audio_view, "field 'ppAudioView'", PPAudioView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormDetailsAdapter.ContAudioViewHolder target = this.target;
        // A second unbind finds target already null and fails at once instead of clearing the
        // holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ppAudioView = null;
    }
}
