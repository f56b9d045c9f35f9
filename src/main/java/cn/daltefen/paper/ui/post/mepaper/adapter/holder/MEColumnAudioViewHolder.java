/*
 * Binds one audio item to the row's audio card: its url, its name, the special's content id when a
 * special is given, and its duration.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AudioObject;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.custom.view.media.NormDetailAudioViewCard;
import cn.daltefen.paper.util.time.DurationUtils;

/**
 * A row of the morning/evening paper that plays one audio item of the paper.
 */
public class MEColumnAudioViewHolder extends RecyclerView.ViewHolder {

    public NormDetailAudioViewCard audio;

    public MEColumnAudioViewHolder(View itemView) {
        super(itemView);
        audio = itemView.findViewById(R.id.mea_audio);
    }

    public void bind(AudioObject audioObject, SpecialInfo specialInfo) {
        // DurationUtils.toSeconds gives seconds and the card takes milliseconds, so a 90-second
        // item becomes 90000.
        int duration = (int) (DurationUtils.toSeconds(audioObject.getDuration()) * 1000);
        audio.bindVoice(audioObject.getUrl(), audioObject.getName(),
                specialInfo != null ? specialInfo.getContId() : null, null, duration);
    }
}
