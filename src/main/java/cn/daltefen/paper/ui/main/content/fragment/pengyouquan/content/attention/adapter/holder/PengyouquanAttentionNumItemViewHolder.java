/*
 * Binds one count string into a text view and turns taps on a container area into a user-page jump
 * plus a tracking log. bindNum and setNewLogObject supply the two pieces of per-row state. The
 * click handler, set up in the constructor, reads the log object at tap time, so binding should
 * set it before the row can be tapped.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.cache.UserManager;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.click.ClickUtil;

/**
 * Row that shows a follow count. Tapping the clickable area opens the user page, but only when
 * the user is logged in.
 */
public class PengyouquanAttentionNumItemViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup clickableContainer;// 可点击的区域
    public ViewGroup subContainer;
    public TextView contentText;

    /**
     * Stays null until setNewLogObject is called. onClick passes whatever is stored at tap time to
     * the tracker.
     */
    private NewLogObject newLogObject;

    public PengyouquanAttentionNumItemViewHolder(View itemView) {
        super(itemView);
        clickableContainer = itemView.findViewById(R.id.K4);
        subContainer = itemView.findViewById(R.id.d1);
        contentText = itemView.findViewById(R.id.h1);

        clickableContainer.setOnClickListener(this::onClick);
    }

    /**
     * Fast repeat taps are filtered per view id by ClickUtil. A tap while logged out does nothing:
     * there is no navigation and no tracking.
     */
    private void onClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }

        if (UserManager.isLoggedIn()) {
            ContentJumper.openUserPage(null);
            ChannelTracker.trackNewLog(newLogObject);
        }
    }


    public void bindNum(String num) {
        if (!UserUtils.isEmptyNum(num)) {
            contentText.setText(num);
        } else {
            // An empty count clears the text instead of leaving it alone, so a recycled row does
            // not keep showing the previous row's number.
            contentText.setText("");
        }
    }

    public void setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }
}
