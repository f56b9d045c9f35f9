/*
 * Turns taps on one container into a user-page jump with a fixed label plus a tracking log, but
 * only for a logged-in user. The constructor calls initViews, which finds the three views and
 * attaches the listener. Nothing in this holder writes text into contentText.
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

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.click.ClickUtil;

public class PengyouquanEmptyAttentionNumItemViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup clickableContainer;  // 点击区域
    public ViewGroup subContainer;
    public TextView contentText;

    private NewLogObject newLogObject;

    public PengyouquanEmptyAttentionNumItemViewHolder(View itemView) {
        super(itemView);

        initViews(itemView);
    }


    /**
     * This is a private listener target that forwards to the public onItemClick, so the same tap
     * logic can also be run directly.
     */
    private void onClick(View v) {
        onItemClick(v);
    }


    public void initViews(View root) {
        clickableContainer = root.findViewById(R.id.yw);
        subContainer = root.findViewById(R.id.d1);
        contentText = root.findViewById(R.id.h1);


        clickableContainer.setOnClickListener(this::onClick);
    }


    /**
     * Fast repeat taps on the same view id are dropped, and logged-out taps are ignored. The
     * tracker receives whatever newLogObject holds at tap time.
     */
    public void onItemClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (UserManager.isLoggedIn()) {
            ContentJumper.openUserPage("用户");
            ChannelTracker.trackNewLog(newLogObject);
        }
    }

}
