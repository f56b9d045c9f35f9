/*
 * Reuses the base details-list adapter unchanged except for the footer row, which is bound
 * normally and then hidden, so this list shows no footer.
 */
package cn.daltefen.paper.ui.post.news.pengpaihao.adapter;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;

import java.util.ArrayList;

public class PengpaihaoNormAdapter extends NormDetailsAdapter {

    public PengpaihaoNormAdapter(Context context, CommentList commentList, ArrayList<Object> relatedDataList,
                                boolean isAuthor, int newsColor) {
        super(context, commentList, relatedDataList, isAuthor, newsColor);
    }

    @Override
    public void bindFooter(FooterViewHolder footerViewHolder) {
        super.bindFooter(footerViewHolder);
        // Hiding after super.bindFooter overrides any visibility the base binding sets; GONE also
        // removes the row's space from the layout.
        footerViewHolder.itemView.setVisibility(View.GONE);
    }
}
