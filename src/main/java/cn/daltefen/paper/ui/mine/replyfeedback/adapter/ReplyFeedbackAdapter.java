/*
 * Binds feedback entries to rows that show the creation time, the user's feedback and an
 * HTML-formatted reply. The rows are backed by one list taken from a ChannelContList: setData
 * replaces it, addData appends to it, and both redraw every row. Tapping a row's commit area acts
 * on the entry's type, and each row's good-rate area opens the app market page for this app's
 * package.
 */
package cn.daltefen.paper.ui.mine.replyfeedback.adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.NoHighlightLinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.market.AppInstallHelper;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class ReplyFeedbackAdapter extends RecyclerAdapter<ChannelContList> {

  /**
   * Shared by setData, addData, binding and getItemCount; it must be non-null, and addData needs
   * it to support addAll.
   */
  private List<ListContObject> dataList;

  public ReplyFeedbackAdapter(Context context, ChannelContList mData) {
    super(context);
    dataList = mData.getContList();
  }

  @Override
  public void setData(ChannelContList object) {
    dataList = object.getContList();
    notifyDataSetChanged();
  }

  @Override
  public void addData(ChannelContList object) {
    // Appends in place, so the list held since the constructor or the last setData grows.
    dataList.addAll(object.getContList());
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(
        inflater.inflate(R.layout.reply_feedback_item_view, parent, false));
  }

  @Override
  public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    itemViewHolder.timeText.setText(dataList.get(position).getCreateTime());
    itemViewHolder.feedbackContentText.setText(dataList.get(position).getFeedbackContent());
    // The reply is parsed as HTML, and the movement method lets links inside it respond to taps.
    itemViewHolder.feedbackReplyText.setText(Html.fromHtml(dataList.get(position).getReplyContent()));
    itemViewHolder.feedbackReplyText.setMovementMethod(NoHighlightLinkMovementMethod.getInstance());
    // The listener captures the position at bind time; setData and addData redraw the rows, which
    // rebinds them with current positions.
    itemViewHolder.commitFeedbackLayout.setOnClickListener(view -> onItemClick(position, view));
  }

  /**
   * @param pos 点击的item下标
   * @param view 点击的控件
   */
  private void onItemClick(int pos, View view) {
    AnalyticsHelper.trackEventWithDesc("", "");

    // Type "0" opens the feedback page only when LoginGuard finds a logged-in user, and "1" opens
    // the feedback activity with "1". A null, empty or any other type does nothing.
    String content = dataList.get(pos).getType();
    if (!StringUtils.isEmpty(content)) {
      if (content.equals("0")) {
        LoginGuard.runIfLoggedIn(
          PageRouter::openFeedback);
      } else if (content.equals("1")) {
        PageRouter.openFeedbackActivity("1", "");
      }
    }
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView timeText;
    public TextView feedbackContentText;
    public TextView feedbackReplyText;
    public LinearLayout commitFeedbackLayout;
    public LinearLayout goodRateLayout;

    ItemViewHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    // 跳转应用市场评价
    public void onCommitFeedback() {
      AnalyticsHelper.trackEventWithDesc("", "");
      // Opens the app market for the package name held in the app_package string resource, using
      // the adapter's context.
      AppInstallHelper.openAppMarket(context,
          PaperApp.appContext.getString(R.string.app_package));
    }

    public void bindViews(View view) {
      timeText = (TextView) view.findViewById(R.id.time);
      feedbackContentText = (TextView) view.findViewById(R.id.feedback_content);
      feedbackReplyText = (TextView) view.findViewById(R.id.feedback_reply);
      commitFeedbackLayout = (LinearLayout) view.findViewById(R.id.commit_feedback);
      goodRateLayout = (LinearLayout) view.findViewById(R.id.good_rate);
      // Only the good-rate area is wired here; the commit area gets its listener per row in
      // bindItemViewHolder.
      goodRateLayout.setOnClickListener(ItemViewHolder.this::onGoodRateClick);
    }

    private void onGoodRateClick(View v) {
      onCommitFeedback();
    }
  }
}
