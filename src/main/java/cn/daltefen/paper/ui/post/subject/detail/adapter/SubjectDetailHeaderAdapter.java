/*
 * Builds the header rows of a subject detail page from a SpecialObject. The rows are an
 * introduction row, then the child nodes of dataType "5", then, when related subjects exist, a
 * title row followed by either one single-subject row or rows holding two subjects each.
 * rebuildItems produces that list in items from special, and getItemViewType, onCreateViewHolder
 * and onBindViewHolder map the added dataTypes "-1", "-2", "-4", "-5" and "-6" to holders. The
 * banner view is tracked in bannerLayout together with the bannerBound flag, so it is bound once
 * per layout instead of on every rebind. addTailNode can later append a single "-2" row, shown
 * with the ad holder.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import cn.daltefen.paper.custom.view.loop.banner.BannerSubjectLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectBannerViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectDetailAdViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectDetailViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectOtherSubjectOneItemViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectOtherSubjectTitleViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectOtherSubjectTwoItemViewHolder;

import java.util.ArrayList;

public class SubjectDetailHeaderAdapter extends RecyclerAdapter<SpecialObject> {

  protected SpecialObject special;
  protected ArrayList<NodeObject> items;
  protected ArrayList<NodeObject> relateSpecialList;
  private String infoType;
  protected BannerSubjectLayout bannerLayout;
  /**
   * Set after the banner is bound; setNewData, addTailNode and a change of banner layout clear it,
   * so the next banner bind runs again.
   */
  private boolean bannerBound;

  public SubjectDetailHeaderAdapter(
      Context context, SpecialObject special, String infoType) {
    super(context);
    items = new ArrayList<>();
    relateSpecialList = new ArrayList<>();
    this.special = special;
    this.infoType = infoType;
    rebuildItems();
  }

  @Override
  public void setNewData(SpecialObject data) {
    // Cleared so the banner of the new data is bound even if the same banner layout is reused.
    bannerBound = false;
    special = data;
    rebuildItems();
    notifyDataSetChanged();
  }

  @Override
  public void addMoreData(SpecialObject data) {

  }

  protected void rebuildItems() {
    // Cleared first so that rebuilding does not duplicate rows.
    items.clear();
    ArrayList<NodeObject> nodeList = special.getChildNodeList();
    for (NodeObject nodeObject : nodeList) {
      // Only dataType "5" nodes are kept from the child list; null entries and other types are
      // skipped.
      if (nodeObject == null || !TextUtils.equals(nodeObject.getDataType(), "5")) {
        continue;
      }
      items.add(nodeObject);
    }
    NodeObject introducationNode = new NodeObject();
    introducationNode.setDataType("-1");
    // The introduction node goes in at index 0, ahead of the "5" nodes gathered above.
    items.add(0, introducationNode);
    relateSpecialList = special.getRelateSpecial();
    if (relateSpecialList == null || relateSpecialList.isEmpty()) {
      return;
    }
    // 其他专题标题
    NodeObject otherSubjectNode = new NodeObject();
    otherSubjectNode.setDataType("-4");
    items.add(otherSubjectNode);
    // 只有一个专题时单独成卡
    if (relateSpecialList.size() == 1) {
      NodeObject relateSpecialNode = relateSpecialList.get(0);
      // This changes the dataType on the related subject object itself, which makes it map to view
      // type 9.
      relateSpecialNode.setDataType("-5");
      items.add(relateSpecialNode);
      return;
    }
    // 多个专题两两一组排版
    int subjectIndex = 0;
    for (NodeObject relateSpecial : relateSpecialList) {
      // Each related subject gets its position in the full related list as its subject index.
      relateSpecial.setSubjectIndex(subjectIndex);
      subjectIndex++;
    }
    // 两两一组后的行数
    int showSize;
    // The row count is the pair count rounded up; for example, 5 related subjects give 5 / 2 + 1 =
    // 3 rows holding [0, 1], [2, 3] and [4].
    if (relateSpecialList.size() % 2 == 0) {
      showSize = relateSpecialList.size() / 2;
    } else {
      showSize = relateSpecialList.size() / 2 + 1;
    }
    for (int i = 0; i < showSize; i++) {
      NodeObject relateSpecialNode = new NodeObject();
      relateSpecialNode.setDataType("-6");
      ArrayList mList = new ArrayList<>();
      mList.add(relateSpecialList.get(i * 2));
      if (i * 2 + 1 < relateSpecialList.size()) {
        mList.add(relateSpecialList.get(i * 2 + 1));
      }
      relateSpecialNode.setChildList(mList);
      items.add(relateSpecialNode);
    }
  }

  public void pauseBanner() {
    // bannerLayout is only set in onBindViewHolder, so this does nothing before a banner row has
    // been bound.
    if (bannerLayout != null) {
      bannerLayout.a();
    }
  }

  public void resumeBanner() {
    // Like pauseBanner, this has no effect until a banner row has been bound.
    if (bannerLayout != null) {
      bannerLayout.c();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1:
        return new SubjectBannerViewHolder(
            mInflater.inflate(R.layout.item_subject_banner, parent, false));
      case 6:
        return new SubjectDetailAdViewHolder(
            mInflater.inflate(R.layout.item_subject_ad, parent, false));
      case 8:
        return new SubjectOtherSubjectTitleViewHolder(
            mInflater.inflate(R.layout.item_subject_other_subject_title, parent, false));
      case 9:
        return new SubjectOtherSubjectOneItemViewHolder(
            mInflater.inflate(R.layout.item_subject_other_subject_one_item, parent, false));
      case 10:
        return new SubjectOtherSubjectTwoItemViewHolder(
            mInflater.inflate(R.layout.item_subject_other_subject_two_item, parent, false));
    }
    // View type 0, used for "-1" and for any unknown dataType, gets the introduction holder.
    return new SubjectDetailViewHolder(
        mInflater.inflate(R.layout.item_subject_info, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The introduction holder receives the special info and whether infoType is "0".
    if (holder instanceof SubjectDetailViewHolder) {
      ((SubjectDetailViewHolder) holder).bind(special.getSpecialInfo(), TextUtils.equals(infoType, "0"));
    } else if (holder instanceof SubjectDetailAdViewHolder) {
      ((SubjectDetailAdViewHolder) holder).bind(special);
    } else if (holder instanceof SubjectBannerViewHolder) {
      SubjectBannerViewHolder bannerViewHolder = (SubjectBannerViewHolder) holder;
      BannerSubjectLayout optBannerLayout = bannerViewHolder.mBannerLayout;
      // When a different banner layout arrives, the previous one gets a() and the flag is reset,
      // so the new layout binds once.
      if (bannerLayout == null || bannerLayout != optBannerLayout) {
        if (bannerLayout != null) {
          bannerLayout.a();
        }
        bannerLayout = optBannerLayout;
        bannerBound = false;
      }
      // Later binds of the same layout skip bind until bannerBound is cleared.
      if (!bannerBound) {
        bannerBound = true;
        bannerViewHolder.bind(items.get(position), hasItemAt(position));
      }
    } else if (holder instanceof SubjectOtherSubjectTitleViewHolder) {
      ((SubjectOtherSubjectTitleViewHolder) holder).reset();
    } else if (holder instanceof SubjectOtherSubjectOneItemViewHolder) {
      ((SubjectOtherSubjectOneItemViewHolder) holder).bind(items.get(position));
    } else if (holder instanceof SubjectOtherSubjectTwoItemViewHolder) {
      ((SubjectOtherSubjectTwoItemViewHolder) holder).bind(items.get(position));
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Example: a node with dataType "-6" gives 10 and the two-item holder, and an unknown type
    // gives 0 and the introduction holder; dataType must not be null here.
    String dataType = items.get(position).getDataType();
    switch (dataType) {
      case "-1": {
        return 0;
      }
      case "5": {
        return 1;
      }
      case "-2": {
        return 6;
      }
      case "-4": {
        return 8;
      }
      case "-5": {
        return 9;
      }
      case "-6": {
        return 10;
      }
      default: {
        return 0;
      }
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The check for an existing "-2" node looks at items, where the tail node is added.
   * bannerBound is reset because notifyDataSetChanged rebinds every row.
   */
  public void addTailNode() {
    boolean hasTail = false;
    bannerBound = false;
    for (NodeObject nodeObject : items) {
      if (TextUtils.equals(nodeObject.getDataType(), "-2")) {
        hasTail = true;
        break;
      }
    }
    // A "-2" row maps to view type 6, the ad holder bound with special; the list is only refreshed
    // when the row was actually added.
    if (!hasTail) {
      NodeObject tailNode = new NodeObject();
      tailNode.setDataType("-2");
      items.add(tailNode);
      notifyDataSetChanged();
    }
  }

  public boolean hasItemAt(int position) {
    // True for any index inside items.
    return position < getItemCount();
  }
}
