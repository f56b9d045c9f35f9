/*
 * Binds a flat list of province entries to a list with several row types, where type 1 is a letter
 * header and types 0 and 2 are province rows sharing one layout. One selected position is kept,
 * and convert marks the name view of the row at that position as selected. Each change of
 * selection rebinds the whole list. Callers can select a province by finding its short name inside
 * a longer name, and can look up a letter's header row so that a side index can scroll to it.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.adapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.GovProvincesInfo;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GovSelectAdapter extends BaseMultiItemQuickAdapter<GovProvincesInfo, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row, compared with holder.getAdapterPosition() in
     * convert; it starts at 0.
     */
    private int selectedPosition = 0;

    public GovSelectAdapter(List<GovProvincesInfo> data) {
        super(data);
        addItemType(0, R.layout.item_gov_select_city_name);
        addItemType(1, R.layout.item_gov_select_pinned_letter);
        addItemType(2, R.layout.item_gov_select_city_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, GovProvincesInfo item) {
        switch (holder.getItemViewType()) {
            case 0:
            case 2:
                holder.setText(R.id.province_name, item.getShortName()).addOnClickListener(R.id.item_province);
                // The selected state is written on every bind, true or false, because a recycled
                // holder would otherwise keep the state of the row it showed before.
                holder.getView(R.id.province_name).setSelected(holder.getAdapterPosition() == selectedPosition ? true : false);
                break;
            case 1:
                holder.setText(R.id.tv_letter, item.getWordPre());
                break;
            default:
                break;
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds all rows so that both the previously selected row and the newly selected row
        // redraw.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * 选中第一个简称包含在给定名称中的省份
     */
    public GovProvincesInfo selectByShortName(String cityName) {
        // Matching is by substring: cityName must contain the entry's short name, and header rows
        // are tested too. With short names "AB" then "A" in that order, the name "ABC" selects the
        // first entry. If nothing matches, the method returns null and the selection stays
        // unchanged.
        GovProvincesInfo govProvincesInfo = null;
        List<GovProvincesInfo> govProvincesInfos = getData();
        for (int i = 0; i < govProvincesInfos.size(); i++) {
            govProvincesInfo = govProvincesInfos.get(i);
            if (cityName.contains(govProvincesInfo.getShortName())) {
                setSelectedPosition(i);
                return govProvincesInfo;
            }
        }
        return null;
    }

    /**
     * Scans for the header row (type 1) whose wordPre equals letter exactly, case included.
     * Returns that adapter index, or -1 when no header has the letter.
     */
    public int findLetterPosition(String letter) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType() == 1 && getData().get(i).getWordPre().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

}
