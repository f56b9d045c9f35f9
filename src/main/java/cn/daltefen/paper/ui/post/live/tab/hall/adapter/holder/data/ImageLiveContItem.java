/*
 * Holds an image together with a live content entry so one list row can carry both. The getters
 * return them as stored.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data;

import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.LiveCont;

public class ImageLiveContItem {

    ImageObject image;
    LiveCont liveCont;

    public ImageLiveContItem(ImageObject image, LiveCont liveCont) {
        this.image = image;
        this.liveCont = liveCont;
    }

    public ImageObject getImage() {
        return image;
    }

    public LiveCont getLiveCont() {
        return liveCont;
    }
}
