package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.webcard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import com.calnolor.paper.R;

public class WebHolder extends RecyclerView.ViewHolder {
    private boolean bound;
    private int boundPosition;

    private ListContObject listContObject;

    public WebHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private WebCardView webCardView;

    public void bind(NodeObject nodeObject, ListContObject listContObject, int position) {
        // Binding the same item at the same position again does nothing, so webCardView.bindData
        // runs only when the item or its position changes. The first call always binds because
        // bound starts false.
        if (bound && listContObject.equals(this.listContObject) && position == boundPosition) {
            return;
        }

        bound = true;
        boundPosition = position;
        this.listContObject = listContObject;
        webCardView.bindData(listContObject, position);
    }


    protected void initViews(View v) {
        webCardView = v.findViewById(R.id.web_card_view);
    }
}
