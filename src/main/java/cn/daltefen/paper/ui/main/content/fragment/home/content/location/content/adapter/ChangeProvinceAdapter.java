/*
 * Binds a flat list of RegionInfo rows to three layouts chosen by each item's type: 0 is the
 * current-location header, 1 a pinned pinyin letter, 2 a province name. convert hands every row to
 * convertRegion, which fills the text, registers child click ids for the hosting list to handle,
 * and shows or hides the divider by looking at the next row. findPositionByLetter lets a caller
 * jump to a letter header.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.adapter;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.RegionInfo;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChangeProvinceAdapter extends BaseMultiItemQuickAdapter<RegionInfo, BaseViewHolder> {

    public ChangeProvinceAdapter(List<RegionInfo> provinces) {
        super(provinces);
        // The type numbers registered here must match the getItemType() values of the RegionInfo
        // rows and the case labels in convertRegion and findPositionByLetter.
        addItemType(0, R.layout.item_current_location);
        addItemType(1, R.layout.item_pinned_letter);
        addItemType(2, R.layout.item_province_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionInfo item) {
        convertRegion(helper, item);
    }

    protected void convertRegion(BaseViewHolder helper, RegionInfo item) {
        switch (helper.getItemViewType()) {
            case 0:
                // While the name equals the locating or not-supported string, no click id is
                // registered, so the header can't be tapped; only a resolved place name becomes
                // clickable.
                if (TextUtils.equals(item.getSname(), mContext.getString(R.string.current_location_not_supported)) ||
                        TextUtils.equals(item.getSname(), mContext.getString(R.string.locating))) {
                    if (TextUtils.equals(item.getSname(), mContext.getString(R.string.locating))) {
                        helper.setText(R.id.tv_location, String.format(mContext.getString(R.string.current_location), item.getSname()));
                    } else {
                        helper.setText(R.id.tv_location, item.getSname());
                    }
                } else {
                    helper.setText(R.id.tv_location, String.format(mContext.getString(R.string.current_location), item.getSname()));
                    helper.addOnClickListener(R.id.current_location_item);
                }
                break;
            case 1:
                helper.setText(R.id.tv_letter, item.getFirstPinyin());
                break;
            case 2:
                helper.setText(R.id.province_name, item.getSname())
                        .addOnClickListener(R.id.item_province);
                // The divider is hidden before a letter header and on the final row; for rows
                // [letter A, p1, p2, letter B, p3], only p1 keeps its line.
                helper.setVisible(R.id.line, !(isFollowedByLetter(item) || isLastRegion(item)));
            default:
        }
    }

    /**
     * Linear scan that returns the index of the first type-1 row whose pinyin equals letter
     * exactly, or -1 when none matches.
     */
    public int findPositionByLetter(String letter){
        for(int i = 0; i < getData().size(); i++){
            RegionInfo regionInfo = getData().get(i);
            if(regionInfo.getItemType() == 1
                    && StringUtils.equals(regionInfo.getFirstPinyin(), letter)){
                return i;
            }
        }
        return -1;
    }

    private boolean isLastRegion(RegionInfo item){
        return getData().indexOf(item) == getItemCount() - 1;
    }

    private boolean isFollowedByLetter(RegionInfo item){
        int currentIndex = getData().indexOf(item);
        if(currentIndex + 1 < getItemCount()){
            return getData().get(currentIndex + 1).getItemType() == 1;
        }
        return false;
    }
}
