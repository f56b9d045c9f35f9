package cn.daltefen.paper.cache;

import java.util.ArrayList;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

// Home card clicks: hands the clicked card's list to the audio playlist before the content opens.
public final class ContListCache {

    private ContListCache() {
    }

    public static void save(ArrayList<ListContObject> contList, ListContObject clicked) {
        GlobalAudioManager.buildPlaylist(contList, clicked);
    }

    public static void put(ArrayList<ListContObject> contList, ListContObject clicked) {
        save(contList, clicked);
    }

    public static void record(ArrayList<ListContObject> contList, ListContObject clicked) {
        save(contList, clicked);
    }
}
