/*
 * Base video adapter with sourceTag2 reset to an empty string after the base constructor has run.
 */
package cn.daltefen.paper.ui.post.video.nom.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.post.video.base.adapter.BaseVideoAdapter;

public class VideoNormAdapter extends BaseVideoAdapter {
    public VideoNormAdapter(Context context, CommentList data) {
        super(context, data);
        sourceTag2 = "";
    }
}
