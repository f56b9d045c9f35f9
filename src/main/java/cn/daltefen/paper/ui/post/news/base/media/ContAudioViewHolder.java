/*
 * Wraps an inflated audio item view and passes one AudioObject's URL, name and duration, plus the
 * share picture and article object, to its audio card; the holder stores itself as the view's tag
 * so the view can be mapped back to it.
 */
package cn.daltefen.paper.ui.post.news.base.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AudioObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.media.NormDetailAudioViewCard;
import cn.daltefen.paper.util.time.DurationUtils;

public class ContAudioViewHolder extends RecyclerView.ViewHolder {

    // 音频
    public NormDetailAudioViewCard audioView;

    public ContAudioViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        itemView.setTag(this);
    }

    public void bindAudio(String sharePic, ListContObject contObject, AudioObject audioObject) {
        // Duration becomes whole milliseconds for the card, e.g. 95 seconds from toSeconds gives
        // 95000.
        final int duration = (int) (DurationUtils.toSeconds(audioObject.getDuration()) * 1000);
        audioView.bindVoice(audioObject.getUrl(), audioObject.getName(), sharePic, contObject, duration);
    }


    public void initViews(View itemView) {
        audioView = itemView.findViewById(R.id.ini_audio_view);
    }

}
