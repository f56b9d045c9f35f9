/*
 * Shows a vote draft in one of two layouts: a pk form with two options, or a normal form with two
 * to four options. Taps on either form's close or edit button become VoteActionEvent posts on the
 * default EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.VoteActionEvent;
import cn.daltefen.paper.lib.click.ClickFilter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PostVoteHolder {

  @BindView(R.id.layout_vote_normal)
  View layout_normal;
  @BindView(R.id.vote_title)
  TextView title_norm;
  @BindView(R.id.vote_options_1)
  TextView option_norm1;
  @BindView(R.id.vote_options_2)
  TextView option_norm2;
  @BindView(R.id.vote_options_3)
  TextView option_norm3;
  @BindView(R.id.vote_options_4)
  TextView option_norm4;
  @BindView(R.id.layout_vote_pk)
  View layout_pk;
  @BindView(R.id.vote_title_pk)
  TextView title_pk;
  @BindView(R.id.vote_options_pk_1)
  TextView option_pk1;
  @BindView(R.id.vote_options_pk_2)
  TextView option_pk2;

  /**
   * The view passed to the constructor; showVote makes it visible, and nothing in this class hides
   * it again.
   */
  private View rootView;

  public PostVoteHolder(View view) {
    ButterKnife.bind(this, view);
    rootView = view;
  }

  /**
   * Both close buttons share this handler, so the pk and normal forms post the same closeVote
   * event.
   */
  @OnClick({R.id.vote_close, R.id.vote_close_pk})
  void clickClose(View view) {
    if (ClickFilter.isFastClick(view)) {
      return;
    }
    EventBus.getDefault().post(new VoteActionEvent().closeVote());
  }

  @OnClick({R.id.vote_edit, R.id.vote_edit_pk})
  void clickEdit(View view) {
    if (ClickFilter.isFastClick(view)) {
      return;
    }
    EventBus.getDefault().post(new VoteActionEvent().editVote());
  }

  public void showVote(boolean pk, String title, ArrayList<String> options) {
    // An empty list returns before any visibility change, so the view keeps whatever state it had.
    if (options.size() <= 0) {
      return;
    }
    rootView.setVisibility(View.VISIBLE);
    layout_pk.setVisibility(pk ? View.VISIBLE : View.GONE);
    layout_normal.setVisibility(pk ? View.GONE : View.VISIBLE);
    // Both branches read index 1, so callers must pass at least two options.
    if (pk) {
      title_pk.setText(title);
      option_pk1.setText(options.get(0));
      option_pk2.setText(options.get(1));
    } else {
      title_norm.setText(title);
      option_norm1.setText(options.get(0));
      option_norm2.setText(options.get(1));
      // Options past the fourth are ignored; with three options the third row shows and the fourth
      // row is hidden.
      if (options.size() > 2) {
        option_norm3.setText(options.get(2));
        option_norm3.setVisibility(View.VISIBLE);
      } else {
        option_norm3.setVisibility(View.GONE);
      }
      if (options.size() > 3) {
        option_norm4.setText(options.get(3));
        option_norm4.setVisibility(View.VISIBLE);
      } else {
        option_norm4.setVisibility(View.GONE);
      }
    }
  }
}
