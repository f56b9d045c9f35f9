/*
 * Lists replies to the user taken from the qaList of MineMoreCommon pages and lets each reply be
 * answered. setData clears cachedItems and hands over to addData, which appends and refreshes all
 * rows. Binding stores the row's QaList on its holder and checks repliedCommentIds to choose the
 * reply label. A tap on the reply text or the reply icon posts that stored QaList on the default
 * EventBus. The adapter never adds to repliedCommentIds itself, so the replied label appears only
 * after the set is filled from outside and the row is bound again.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.QaHolder;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * The replies to the user: who replied, what and when. Tapping "reply" posts a {@link QaHolder},
 * on which the page opens its reply input; replies the user answered here show as replied.
 */
public class ReplyMeAdapter extends RecyclerAdapter<MineMoreCommon> {

    /** Comment ids the user has answered from this page. */
    public final Set<String> repliedCommentIds = new HashSet<>();
    /** The rows shown, in order. */
    public final List<QaList> cachedItems = new ArrayList<>();

    public ReplyMeAdapter(Context context, MineMoreCommon info) {
        super(context);
        setData(info);
    }

    @Override
    public void setData(MineMoreCommon data) {
        cachedItems.clear();
        addData(data);
    }

    @Override
    public void addData(MineMoreCommon data) {
        // A null page or a null qaList adds nothing but still triggers a refresh.
        if (data != null && data.getQaList() != null) {
            cachedItems.addAll(data.getQaList());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyViewHolder(inflater.inflate(R.layout.item_reply_me, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReplyViewHolder vh = (ReplyViewHolder) holder;
        QaList item = cachedItems.get(position);
        // The row is kept on the holder because holders are recycled: the click handler must post
        // the row shown now, not the one the holder was first made for.
        vh.item = item;
        UserInfo user = item.getUserInfo();
        vh.nameText.setText(user != null ? user.getSname() : "");
        // The image is cleared when there is no picture, so a recycled holder does not show the
        // last avatar.
        if (user != null && !TextUtils.isEmpty(user.getPic())) {
            ImageLoader.getInstance().load(user.getPic(), vh.avatarImage, ImageLoader.avatarOptions());
        } else {
            vh.avatarImage.setImageDrawable(null);
        }
        vh.contentText.setText(item.getContent());
        vh.timeText.setText(item.getPubTime());
        // A null comment id matches only if null was put in the set, since HashSet allows null.
        boolean replied = repliedCommentIds.contains(item.getCommentId());
        vh.replyText.setText(replied ? R.string.reply_me_replied : R.string.reply_me_reply);
    }

    @Override
    public int getItemCount() {
        return cachedItems.size();
    }

    static class ReplyViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarImage;
        final TextView nameText;
        final TextView contentText;
        final TextView timeText;
        final TextView replyText;
        QaList item;

        ReplyViewHolder(View view) {
            super(view);
            avatarImage = view.findViewById(R.id.avatar_image);
            nameText = view.findViewById(R.id.name_text);
            contentText = view.findViewById(R.id.content_text);
            timeText = view.findViewById(R.id.time_text);
            replyText = view.findViewById(R.id.reply_text);
            replyText.setOnClickListener(this::onReplyClick);
            // The icon and the text do the same thing; CallGuard is keyed by whichever view was
            // tapped.
            view.findViewById(R.id.reply_icon).setOnClickListener(this::onReplyClick);
        }

        private void onReplyClick(View v) {
            // item is null until the holder's first bind, so a tap before then posts nothing.
            if (CallGuard.isRepeatedCall(v.getId()) || item == null) {
                return;
            }
            EventBus.getDefault().post(new QaHolder(item));
        }
    }
}
