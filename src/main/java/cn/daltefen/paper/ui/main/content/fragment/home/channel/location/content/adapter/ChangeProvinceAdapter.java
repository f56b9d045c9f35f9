/*
 * Renders a province list with three row kinds chosen by each RegionBody's item type. Types 0 and
 * 2 show a short name and register a child view for clicks, and type 1 is a group header showing a
 * first character. Type 2 rows hide their divider at the end of a group, and findGroupPosition
 * lets callers locate a header by its character, returning -1 when none matches.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content.adapter;

import android.text.TextUtils;

import cn.daltefen.paper.bean.RegionBody;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnolor.paper.R;

import java.util.List;

public class ChangeProvinceAdapter
    extends BaseMultiItemQuickAdapter<RegionBody, BaseViewHolder> {

  public ChangeProvinceAdapter(List<RegionBody> data) {
    super(data);
    addItemType(0, R.layout.qb);
    addItemType(1, R.layout.Ud);
    addItemType(2, R.layout.me);
  }

  @Override
  protected void convert(BaseViewHolder helper, RegionBody item) {
    switch (helper.getItemViewType()) {
      case 1:
        helper.setText(R.id.GP, item.getFirstChar());

        break;
      case 2:
        helper.setText(R.id.XA, item.getShortName())
            .addOnClickListener(R.id.ul);
        // Example: for [header A, Anhui, header B, Beijing], Anhui's divider hides because a
        // header follows it, and Beijing's hides because it is last.
        helper.setVisible(R.id.Vq, !isFollowedByHeader(item) && !isLastItem(item));
        break;
      case 0:
        helper.setText(R.id.OP, item.getShortName())
            .addOnClickListener(R.id.ka);
        break;
    }
  }

  private boolean isLastItem(RegionBody item) {
    // Positions come from indexOf, which compares with equals and returns the first match.
    return getData().indexOf(item) == getItemCount() - 1;
  }

  private boolean isFollowedByHeader(RegionBody item) {
    int itemIndex = getData().indexOf(item);
    if (itemIndex + 1 < getItemCount()) {
      RegionBody nextItem = getData().get(itemIndex + 1);
      return nextItem.getItemType() == 1;
    }

    return false;
  }

  public int findGroupPosition(String firstChar) {
    for (int i = 0; i < getData().size(); i++) {
      RegionBody regionBody = getData().get(i);
      if (regionBody.getItemType() == 1
          && TextUtils.equals(regionBody.getFirstChar(), firstChar)) {
        return i;
      }
    }
    return -1;
  }
}
