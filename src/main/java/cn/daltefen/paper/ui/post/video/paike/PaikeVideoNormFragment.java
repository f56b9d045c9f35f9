/*
 * Builds a VideoNormFragment for one content id, passing the report object, a starting video
 * progress and a from-comment flag as arguments; everything else is inherited.
 */
package cn.daltefen.paper.ui.post.video.paike;

import android.os.Bundle;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.post.videonorm.VideoNormFragment;

/**
 * 拍客视频详情: a citizen reporter's video, shown as a video article page.
 */
public class PaikeVideoNormFragment extends VideoNormFragment {

    /**
     * The argument bundle is its only input; nothing is set on the instance directly.
     */
    public static PaikeVideoNormFragment newInstance(String contId, ReportObject reportObject, long videoProgress,
                                                     boolean fromComment) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putParcelable("key_report_object", reportObject);
        bundle.putLong("key_video_progress", videoProgress);
        bundle.putBoolean("key_video_from_comment", fromComment);
        PaikeVideoNormFragment fragment = new PaikeVideoNormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
