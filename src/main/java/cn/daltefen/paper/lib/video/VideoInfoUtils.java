package cn.daltefen.paper.lib.video;

import android.text.TextUtils;

// Video infos of PaperVideoViewVertical, looked up by the key ActivityUtils.toKey gives (the play address).
public class VideoInfoUtils {

    public static VideoStreamInfo getVideoInfo(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return new VideoStreamInfo(key, isLiveAddress(key));
    }

    public static String getPlayUrl(String key) {
        return key == null ? "" : key;
    }

    public static String getUrl(String key) {
        VideoStreamInfo info = getVideoInfo(key);
        return info == null ? "" : info.getUrl();
    }

    // Live streams come over rtmp or as an hls/flv stream; recorded videos are files.
    private static boolean isLiveAddress(String url) {
        String lower = url.toLowerCase();
        return lower.startsWith("rtmp") || lower.contains(".m3u8") || lower.contains(".flv");
    }
}
