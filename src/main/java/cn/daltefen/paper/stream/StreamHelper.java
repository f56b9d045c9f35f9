package cn.daltefen.paper.stream;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.VoiceInfo;

// HomeChildFirstFragment: the audio play queue built from the feed, from a start position on,
// keeping only items that carry audio.
public class StreamHelper {
    public static ArrayList<VoiceInfo> toAudioList(List<StreamBody> list, int start) {
        ArrayList<VoiceInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (int i = Math.max(start, 0); i < list.size(); i++) {
            StreamBody body = list.get(i);
            VoiceInfo voiceInfo = body == null ? null : body.getVoiceInfo();
            if (voiceInfo != null && voiceInfo.haveVoice()) {
                voiceInfo.setContId(body.getContId()).setTitle(body.getName());
                result.add(voiceInfo);
            }
        }
        return result;
    }
}
