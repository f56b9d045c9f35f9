/*
 * Holds a WebCardView row and skips rebinding when the same item is bound again at the same
 * position, so a repeat bind does not reload the web page.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.webcard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import com.calnolor.paper.R;

/**
 * web卡片 holder
 *
 */
public class WebHolder extends RecyclerView.ViewHolder {

    private ListContObject contObject;
    private WebCardView cardView;


    public WebHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private boolean bound;
    private int boundPosition;

    public void bind(NodeObject nodeObject, ListContObject listContObject, int position) {
        // The first bind always goes through because bound starts false. A change of item, as
        // judged by ListContObject.equals, or a change of position reloads the card.
        if (bound && listContObject.equals(contObject) && position == boundPosition) return;
        bound = true;
        boundPosition = position;
        this.contObject = listContObject;
        cardView.bind(contObject, position);
    }

    protected void initViews(View itemView) {
        cardView = itemView.findViewById(R.id.web_card_view);
    }
}
