/*
 * Lists followed questions taken from the qaList of MineMoreCommon pages. setData clears the rows
 * and hands over to addData, which appends a page's qaList and refreshes the whole list.
 * removeItem deletes one row in place. bindItemViewHolder fills the generated view binding and
 * makes the row open the question's content through PageRouter.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.calnolor.paper.databinding.ItemMyAttentionQuestionBinding;

import java.util.ArrayList;

/**
 * The questions the user follows: the question, the content it belongs to, its asker, time and
 * answer count. A tap opens the content; removeItem drops a row after unfollowing.
 */
public class MyAttentionQuestionAdapter extends RecyclerAdapter<MineMoreCommon> {

    private final ArrayList<QaList> items = new ArrayList<>();

    public MyAttentionQuestionAdapter(Context context, MineMoreCommon data) {
        super(context);
        setData(data);
    }

    @Override
    public void setData(MineMoreCommon data) {
        items.clear();
        addData(data);
    }

    @Override
    public void addData(MineMoreCommon data) {
        // A null page or a null qaList adds nothing but still triggers a refresh, so setData(null)
        // leaves an empty list on screen.
        if (data != null && data.getQaList() != null) {
            items.addAll(data.getQaList());
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // An out-of-range position is ignored. Only the one row is announced as removed, so the
        // other rows keep their views. Each row's click listener holds its own QaList, so shifted
        // positions do not send taps to the wrong content.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(ItemMyAttentionQuestionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMyAttentionQuestionBinding binding = ((QuestionViewHolder) holder).binding;
        QaList qa = items.get(position);
        binding.titleText.setText(qa.getContent());
        binding.subtitleText.setText(qa.getContName());
        binding.dateText.setText(qa.getPubTime());
        binding.countText.setText(qa.getAnswerNums());
        UserInfo user = qa.getUserInfo();
        binding.nameText.setText(user != null ? user.getSname() : "");
        // A recycled row would keep the previous user's picture, so the image is cleared when
        // there is no user or no picture.
        if (user != null && !TextUtils.isEmpty(user.getPic())) {
            ImageLoader.getInstance().loadUrl(user.getPic(), binding.avatarIcon, ImageLoader.plainOptions());
        } else {
            binding.avatarIcon.setImageDrawable(null);
        }
        binding.getRoot().setOnClickListener(v -> {
            // Only the content id and the forward type are copied from the question into the
            // ListContObject that PageRouter opens.
            ListContObject cont = new ListContObject();
            cont.setContId(qa.getContId());
            cont.setForwordType(qa.getForwordType());
            PageRouter.openListContent(cont);
        });
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        final ItemMyAttentionQuestionBinding binding;

        QuestionViewHolder(ItemMyAttentionQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
