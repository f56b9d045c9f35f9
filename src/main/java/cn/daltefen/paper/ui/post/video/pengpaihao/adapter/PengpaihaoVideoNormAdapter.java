/*
 * Base video adapter for this page, with sourceTag2 reset to an empty string after the base
 * constructor.
 */
package cn.daltefen.paper.ui.post.video.pengpaihao.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.post.video.base.adapter.BaseVideoAdapter;

public class PengpaihaoVideoNormAdapter extends BaseVideoAdapter {
    public PengpaihaoVideoNormAdapter(Context context, CommentList data) {
        super(context, data);
        sourceTag2 = "";
    }
}
