/*
 * Shows the empty state for the comment list, inflating a custom layout whose action button asks,
 * via EventBus, for a reply to be opened. The CommentReplyEvent carries null, so subscribers
 * receive no specific comment target.
 */
package cn.daltefen.paper.ui.pyq.detailpage.comment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.CommentReplyEvent;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.click.ClickUtil;

public class PengyouquanCommentEmptyAdapter extends EmptyAdapter {


    public PengyouquanCommentEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected EmptyAdapter.EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new PengyouquanCommentEmptyViewHolder(
                inflater.inflate(R.layout.pd, parent, false));
    }

    public class PengyouquanCommentEmptyViewHolder extends EmptyViewHolder {

        public View actionButton;
        public PengyouquanCommentEmptyViewHolder(View contentView) {
            super(contentView);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            this.actionButton = view.findViewById(R.id.F7);
            // The lambda passes the stored button rather than v. Both refer to the same view.
            this.actionButton.setOnClickListener(v->this.onActionClick(this.actionButton));
        }

        private void onActionClick(View view) {
            this.handleClick(view);
        }

        public void handleClick(View view){
            // The event is posted only when ClickUtil.isFastClick returns false for the button's
            // id, so rapid repeated taps post once.
            if (!ClickUtil.isFastClick(view.getId())) {
                EventBus.getDefault().post(new CommentReplyEvent(null));
            }
        }
    }
}
