/*
 * Binds the footer row of the received-praise list, showing the message from a BottomSignObject or
 * a string resource when that message is missing.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.sign.BottomSignObject;

import com.calnolor.paper.R;

public class ReplyPraiseBottomViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup container;
    public TextView messageView;


    public ReplyPraiseBottomViewHolder(@NonNull View itemView) {
        super(itemView);
        this.initViews(itemView);
    }

    public void bindData(Context context, BottomSignObject object) {
        String msg = object.getMsg();
        // A null or empty message falls back to the resource string, so the footer shows default
        // text instead of nothing.
        messageView.setText(TextUtils.isEmpty(msg) ? context.getString(R.string.e0) : msg);
    }

    public void initViews(View itemView) {
        this.container = itemView.findViewById(R.id.Ak);
        this.messageView = itemView.findViewById(R.id.jN);
    }

}
