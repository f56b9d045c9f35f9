/*
 * Shows a card of topic words as tags in a flow layout. Each bind builds a new tag adapter over
 * the list's topic words, styling each tag as hot, new or plain by its type. It also sets a tag
 * click listener that opens the detail page for the word at the tapped position. The arrow and
 * more views both open the topic-word list page. View fields are filled in the constructor, so
 * bind can use them right away.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;

import com.zhy.view.flowlayout.PengyouquanFlowLayout;
import com.zhy.view.flowlayout.PengyouquanTagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class PengyouquanReyiViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.card_top_margin)
  public View mCardTopMargin;
  @BindView(R.id.card_layout)
  public ViewGroup mCardLayout;
  @BindView(R.id.reyi_flow)
  public PengyouquanTagFlowLayout mReyiFlow;
  @BindView(R.id.card_bottom_margin)
  public View mCardBottomMargin;

  /**
   * Both values are kept from the latest bind. The tag click listener reads topicWords when a tap
   * happens, so it always uses the list from the most recent bind.
   */
  protected ListContObject contObject;
  protected ArrayList<PyqTopicWord> topicWords;
  private TagAdapter<PyqTopicWord> tagAdapter;

  public PengyouquanReyiViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Replaces the adapter and the click listener on every call, so nothing from the previous item
   * carries over to the flow layout.
   */
  public void bind(ListContObject listContObject, boolean boostTime, boolean isFirst) {
    contObject = listContObject;

    topicWords = contObject.getTopicWordList();
    // getView inflates a new tag view for every position, with no view reuse. It fills the title,
    // stores the word id as the view's tag, and then chooses the icon and background.
    tagAdapter = new TagAdapter<PyqTopicWord>(topicWords) {
      @Override
      public View getView(PengyouquanFlowLayout parent, int position, PyqTopicWord word) {
        View tag = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pengyouquan_reyi_item, parent, false);
        ViewGroup titleContainer = tag.findViewById(R.id.title_container);
        TextView title = tag.findViewById(R.id.title);
        title.setText(word.getWord());
        ImageView icon = tag.findViewById(R.id.icon);
        tag.setTag(word.getWordId());
        // Hot is checked before new, so a type that both checks accept gets the hot label and
        // background.
        if (CommonUtils.isHotType(word.getType())) {
          icon.setVisibility(View.VISIBLE);
          icon.setImageResource(R.drawable.hot_label);
          titleContainer.setBackgroundResource(R.drawable.reyi_hot);
        } else if (CommonUtils.isNewType(word.getType())) {
          icon.setVisibility(View.VISIBLE);
          icon.setImageResource(R.drawable.new_label);
          titleContainer.setBackgroundResource(R.drawable.reyi_new);
        } else {
          // Plain words hide the icon with GONE, so it takes up no space in the tag.
          icon.setVisibility(View.GONE);
          titleContainer.setBackgroundResource(R.drawable.reyi_normal);
        }
        return tag;
      }
    };
    mReyiFlow.setAdapter(tagAdapter, 2);
    // position indexes topicWords, which is the same list the adapter was built from, so the
    // tapped tag matches its word. Returning true marks the tap as handled.
    mReyiFlow.setOnTagClickListener((view, position, parent) -> {
      EventTracker.track("");
      PageJumper.startTopicWordDetail(topicWords.get(position).getWordId());
      return true;
    });

    // The top margin is always hidden and the bottom margin always shown, whatever the bind flags
    // are.
    mCardTopMargin.setVisibility(View.GONE);
    mCardBottomMargin.setVisibility(View.VISIBLE);
  }

  /**
   * Both ids lead to this one handler, which opens the list page with false as its flag.
   */
  @OnClick({R.id.arrow, R.id.more})
  void onClickMore() {
    EventTracker.track("");
    PageJumper.startTopicWordList(false);
  }
}
