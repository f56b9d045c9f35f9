/*
 * List item holder whose whole container opens an ask page. setData supplies the link, and at
 * click time the click handler chooses one of two PageJumper targets depending on whether that
 * link is empty.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import cn.daltefen.paper.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

public class QuestionMoreAskViewHolder extends RecyclerView.ViewHolder {
    private NodeObject nodeObject;

    @BindView(R.id.question_more_politics_container)
    public ViewGroup mQuestionMorePoliticsContainer;
    /**
     * Stays empty until setData runs, so a click before any bind takes the jumpToAskList branch.
     */
    public String link = "";

    public QuestionMoreAskViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    @Optional
    void questionMorePoliticsClick(View v) {
        // Repeated taps on the same view id within the guard's window are ignored.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        if (StringUtils.isEmpty(link)) {
            PageJumper.jumpToAskList(link);
        } else {
            PageJumper.jumpToAskUrl(link);
        }
    }

    public void setData(NodeObject nodeObject, String link) {
        this.nodeObject = nodeObject;
        this.link = link;
    }
}
