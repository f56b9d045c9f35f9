/*
 * Lists the questions the user asked, taken from the qaList of MineMoreCommon pages. setData
 * clears the rows and hands over to addData, which appends and refreshes everything.
 * bindItemViewHolder fills the generated binding and points both the link block and the whole row
 * at openContent. openContent opens the content the question was asked under.
 */
package cn.daltefen.paper.ui.mine.message.inform.question.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.calnolor.paper.databinding.ItemMyQuestionBinding;

import java.util.ArrayList;

/**
 * The questions the user asked: the question, who it went to, when, and the content it was asked
 * under. A tap opens that content.
 */
public class MyQuestionAdapter extends RecyclerAdapter<MineMoreCommon> {

    private final ArrayList<QaList> items = new ArrayList<>();

    public MyQuestionAdapter(Context context, MineMoreCommon data) {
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
        // shows an empty list.
        if (data != null && data.getQaList() != null) {
            items.addAll(data.getQaList());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(ItemMyQuestionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMyQuestionBinding binding = ((QuestionViewHolder) holder).binding;
        QaList qa = items.get(position);
        binding.contentTextView.setText(qa.getContent());
        UserInfo user = qa.getUserInfo();
        // Without a user, the asker line is blank rather than keeping text left over from a
        // recycled row.
        binding.useridTextView.setText(user != null ? user.getSname() : "");
        binding.contributeTextView.setText(qa.getPubTime());
        binding.linkTextView.setText(qa.getContName());
        binding.linkTextViewLinearLayout.setOnClickListener(v -> openContent(qa));
        binding.getRoot().setOnClickListener(v -> openContent(qa));
    }

    /**
     * Builds a ListContObject that holds only the question's content id and forward type; this is
     * what PageRouter is given to open the content.
     */
    private static void openContent(QaList qa) {
        ListContObject cont = new ListContObject();
        cont.setContId(qa.getContId());
        cont.setForwordType(qa.getForwordType());
        PageRouter.openListContent(cont);
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        final ItemMyQuestionBinding binding;

        QuestionViewHolder(ItemMyQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
