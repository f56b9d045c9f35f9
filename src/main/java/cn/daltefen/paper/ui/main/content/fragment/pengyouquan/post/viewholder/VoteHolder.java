/*
 * Shows a vote block in one of two layouts, chosen by bindVote: a two-option PK layout, or a
 * normal layout with two to four options. The root view is kept so the block can be shown once a
 * non-empty poll is bound. Both close buttons post a spacer event and both edit buttons post a
 * callback event through the default EventBus. Each post is skipped when CallGuard.isRepeatedCall
 * reports the tapped view.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.viewholder;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.click.CallGuard;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VoteHolder {

    public View normalLayout;
    public TextView title;
    public TextView option1;
    public TextView option2;
    public TextView option3;
    public TextView option4;
    public View pkLayout;
    public TextView pkTitle;
    public TextView pkOption1;
    public TextView pkOption2;
    protected View normalClose;
    protected View pkClose;
    protected View normalEdit;
    protected View pkEdit;

    /**
     * The view passed to the constructor. bindVote makes it visible, and nothing in this class
     * hides it again.
     */
    private final View root;

    public VoteHolder(View v) {
        bindViews(v);
        root = v;
    }

    public void emitNormalAction(View v) {
        // Nothing is posted when CallGuard.isRepeatedCall flags this view.
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        EventBus.getDefault().post(new EventFactory().createSpacerEvent());
    }

    public void emitPkAction(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        EventBus.getDefault().post(new EventFactory().createCallbackEvent());
    }

    public void bindVote(boolean isPK, String title, ArrayList<String> poll) {
        // An empty poll returns before any view changes, so the root keeps whatever visibility it
        // had.
        if (poll.size() <= 0) {
            return;
        }
        root.setVisibility(View.VISIBLE);
        pkLayout.setVisibility(isPK ? View.VISIBLE : View.GONE);
        normalLayout.setVisibility(isPK ? View.GONE : View.VISIBLE);
        // Both branches read poll.get(0) and poll.get(1), so the poll needs at least two entries.
        // In PK mode, entries past the second are not shown.
        if (isPK) {
            pkTitle.setText(title);
            pkOption1.setText(poll.get(0));
            pkOption2.setText(poll.get(1));
        } else {
            this.title.setText(title);
            option1.setText(poll.get(0));
            option2.setText(poll.get(1));
            // Extra options are shown only when present and hidden otherwise, so a reused holder
            // drops stale ones. A three-entry poll shows option3 and hides option4.
            if (poll.size() > 2) {
                option3.setText(poll.get(2));
                option3.setVisibility(View.VISIBLE);
            } else {
                option3.setVisibility(View.GONE);
            }
            if (poll.size() > 3) {
                option4.setText(poll.get(3));
                option4.setVisibility(View.VISIBLE);
            } else {
                option4.setVisibility(View.GONE);
            }
        }
    }

    public void bindViews(View view) {
        normalLayout = view.findViewById(R.id.layout_vote_normal);
        title = (TextView) view.findViewById(R.id.vote_title);
        option1 = (TextView) view.findViewById(R.id.vote_options_1);
        option2 = (TextView) view.findViewById(R.id.vote_options_2);
        option3 = (TextView) view.findViewById(R.id.vote_options_3);
        option4 = (TextView) view.findViewById(R.id.vote_options_4);
        pkLayout = view.findViewById(R.id.layout_vote_pk);
        pkTitle = (TextView) view.findViewById(R.id.vote_title_pk);
        pkOption1 = (TextView) view.findViewById(R.id.vote_options_pk_1);
        pkOption2 = (TextView) view.findViewById(R.id.vote_options_pk_2);
        normalClose = view.findViewById(R.id.vote_close);
        pkClose = view.findViewById(R.id.vote_close_pk);
        normalEdit = view.findViewById(R.id.vote_edit);
        pkEdit = view.findViewById(R.id.vote_edit_pk);
        // Both close buttons go to emitNormalAction and both edit buttons go to emitPkAction,
        // whichever layout they sit in.
        normalClose.setOnClickListener(v -> onNormalCloseClicked(v));
        pkClose.setOnClickListener(v -> onPkCloseClicked(v));
        normalEdit.setOnClickListener(v -> onNormalEditClicked(v));
        pkEdit.setOnClickListener(v -> onPkEditClicked(v));
    }

    private void onNormalCloseClicked(View p0) {
        emitNormalAction(p0);
    }

    private void onPkCloseClicked(View p0) {
        emitNormalAction(p0);
    }

    private void onNormalEditClicked(View p0) {
        emitPkAction(p0);
    }

    private void onPkEditClicked(View p0) {
        emitPkAction(p0);
    }
}
