package cn.daltefen.paper.bigdata;

// The live_status log value of a live item (LiveWatchAdapter): its liveType plus one, as the live pages log it.
public final class LiveStatusUtil {

    private LiveStatusUtil() {
    }

    public static String getLiveStatus(String liveType) {
        int type;
        try {
            type = Integer.parseInt(liveType == null ? "" : liveType.trim());
        } catch (NumberFormatException e) {
            type = 0;
        }
        return String.valueOf(type + 1);
    }
}
