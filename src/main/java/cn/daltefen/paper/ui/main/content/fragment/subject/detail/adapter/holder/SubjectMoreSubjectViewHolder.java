/*
 * Holds a single text link. A click opens the subject node with id "-5" unless ClickUtils judges
 * it a fast repeat on the same view id.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import cn.daltefen.paper.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.click.ClickUtils;

public class SubjectMoreSubjectViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.more_subject)
    TextView mMoreSubject;

    public SubjectMoreSubjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binding does nothing, because the link needs no data.
     */
    public void bind() {

    }

    @OnClick
    void onMoreSubjectClick(View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            ContentJumper.openSubjectNode("-5");
        }
    }
}
