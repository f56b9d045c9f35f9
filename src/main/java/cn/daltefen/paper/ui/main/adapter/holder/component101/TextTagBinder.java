/*
 * A ViewDataBinder.Binder, built through its public no-argument constructor by ViewDataBinder.of,
 * that writes a stream's video duration into a TextView.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component101;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.network.response.body.home.VideoBody;

// Serves Card101BigVH: the video tag of a card shows the video's duration.
public class TextTagBinder implements ViewDataBinder.Binder {

    @Override
    public void bind(View view, Object data) {
        if (!(view instanceof TextView)) {
            return;
        }
        // Any other data, or a stream with no video, sets empty text instead of keeping the view's
        // earlier text.
        VideoBody video = data instanceof StreamBody ? ((StreamBody) data).getVideos() : null;
        ((TextView) view).setText(video == null ? "" : video.getDuration());
    }
}
