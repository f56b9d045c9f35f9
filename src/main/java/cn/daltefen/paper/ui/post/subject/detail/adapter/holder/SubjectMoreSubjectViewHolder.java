/*
 * Shows a row that opens the subjects list when its more-subject text is tapped; it holds no data,
 * so reset has nothing to clear.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import cn.daltefen.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.PageJumper;

/**
 * 专题视图-更多专题
 */
public class SubjectMoreSubjectViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.more_subject)
    TextView mMoreSubject;

    public SubjectMoreSubjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void reset() {
    }

    @OnClick
    void onMoreSubjectClick(View view) {
        // Repeated taps on the same view id inside the guard's window are dropped before
        // navigating.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        PageJumper.jumpTo("-5");
    }
}
