/*
 * Stores the required NormDetailAudioViewCard in the holder's audio field and clears it on unbind;
 * a second unbind throws.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.media.NormDetailAudioViewCard;

public class MEColumnAudioViewHolder_ViewBinding implements Unbinder {
    private MEColumnAudioViewHolder target;

    /**
     * No click listeners are installed, so the binding keeps no view reference of its own.
     */
    public MEColumnAudioViewHolder_ViewBinding(MEColumnAudioViewHolder holder, View view) {
        this.target = holder;
        holder.audio = Utils.findRequiredViewAsType(view, R.id.mea_audio, "field 'audio'", NormDetailAudioViewCard.class);
    }

    @Override
    public void unbind() {
        MEColumnAudioViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.audio = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
