/*
 * The row has two layouts, the combined one with the voice card beside the video and the
 * video-only one, and bind shows exactly one of them depending on the voice. bind needs a non-null
 * video, because it reads the video's name and cover at once. Both title views get the video's
 * name. The bound video is kept, so a tap on either video area can post it on the default EventBus
 * together with the tapped view.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.VoiceObject;
import cn.daltefen.paper.custom.view.media.MoringEveningBroadCastViewCard;
import cn.daltefen.paper.event.VideoHolder;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * The broadcast row of the morning/evening paper: the AI anchor video, and beside it the paper's
 * voice broadcast when there is one. A tap on the video asks the page to play it fullscreen.
 */
public class MEColumnBroadcastViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_both_ai_title;
    public TextView tv_ai_title;
    public ImageView iv_ai_bg;
    public ImageView iv_ai_play;
    public ImageView iv_both_ai_bg;
    public ConstraintLayout cl_both_ai;
    public ConstraintLayout cl_ai_view;
    public LinearLayout ll_both_view;
    public RelativeLayout rl_rootview;
    public MoringEveningBroadCastViewCard cl_both_voice;

    private VideoObject video;

    public MEColumnBroadcastViewHolder(View itemView) {
        super(itemView);
        tv_both_ai_title = itemView.findViewById(R.id.tv_both_ai_title);
        tv_ai_title = itemView.findViewById(R.id.tv_ai_title);
        iv_ai_bg = itemView.findViewById(R.id.iv_ai_bg);
        iv_ai_play = itemView.findViewById(R.id.iv_ai_play);
        iv_both_ai_bg = itemView.findViewById(R.id.iv_both_ai_bg);
        cl_both_ai = itemView.findViewById(R.id.cl_both_ai);
        cl_ai_view = itemView.findViewById(R.id.cl_ai_view);
        ll_both_view = itemView.findViewById(R.id.ll_both_view);
        rl_rootview = itemView.findViewById(R.id.rl_rootview);
        cl_both_voice = itemView.findViewById(R.id.cl_both_voice);
        cl_both_ai.setOnClickListener(this::onViewClicked);
        cl_ai_view.setOnClickListener(this::onViewClicked);
    }

    public void bind(VideoObject video, VoiceObject voice, SpecialInfo specialInfo) {
        this.video = video;
        // A voice counts only when it is non-null and its source is non-empty; a voice with an
        // empty source falls back to the video-only layout.
        boolean withVoice = voice != null && !TextUtils.isEmpty(voice.getVoiceSrc());
        ll_both_view.setVisibility(withVoice ? View.VISIBLE : View.GONE);
        cl_ai_view.setVisibility(withVoice ? View.GONE : View.VISIBLE);
        tv_both_ai_title.setText(video.getName());
        tv_ai_title.setText(video.getName());
        // The cover loads only into the image of the layout being shown, so a recycled holder's
        // hidden image keeps whatever an earlier bind put there.
        ImageLoader.getInstance().loadUrl(video.getCoverPic(), withVoice ? iv_both_ai_bg : iv_ai_bg,
                ImageLoader.videoOptions());
        if (withVoice) {
            // With a special, its name and content id label the voice; without one, the voice's
            // own description is the title and no content id is passed.
            String title = specialInfo != null ? specialInfo.getName() : voice.getDesc();
            String contId = specialInfo != null ? specialInfo.getContId() : null;
            cl_both_voice.bindVoice(voice.getVoiceSrc(), title, null, contId, null, false);
        }
    }

    /** Either video area asks the page to play the anchor video from that view. */
    public void onViewClicked(View view) {
        // Nothing is posted for a tap that CallGuard counts as repeated for this view id, or for
        // any tap before bind has stored a video.
        if (CallGuard.isRepeatedCall(view.getId()) || video == null) {
            return;
        }
        EventBus.getDefault().post(new VideoHolder(video, view));
    }
}
