/*
 * Feeds the management list with a fixed-components section, then an added section and a more
 * section when their lists are non-empty, and the manager object last as a footer. Items are
 * rebuilt from one YaoWenManagerObject kept for the adapter's lifetime, and setData only swaps in
 * a new waterfall object. Before each build, a component order cached by the fragment after a drag
 * is reapplied to the fixed list. A snapshot of that list is kept so the fragment can compare
 * against it after later drags.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ComponentsObject;
import cn.daltefen.paper.bean.WaterfallObject;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.bean.YaoWenManagerObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder.YaoWenManageViewHolder;
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder.YaoWenManagerFootViewHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.text.IntMath;
import cn.daltefen.paper.ui.mine.yaowmanager.YaoWenComponentsCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YaoWenManagerAdapter extends RecyclerAdapter<YaoWenManagerInfo> {

    /**
     * A separate copy made in buildItems after any cached order is applied, so swaps in the
     * section list do not change it.
     */
    List<ComponentsObject> fixedComponentsCopy;

    private YaoWenManagerListener listener;
    /**
     * Holds ComponentsSection entries followed by the YaoWenManagerObject, and getItemViewType
     * tells them apart by class.
     */
    List<Object> items = new ArrayList<>();

    private final YaoWenManagerObject managerData;

    private static int compareBySortIndex(ComponentsObject a, ComponentsObject b) {
        return IntMath.compare(a.getSortIndex(), b.getSortIndex());
    }

    private void buildItems(YaoWenManagerObject data) {
        List<ComponentsObject> now = data.getFixedComponents();
        List<ComponentsObject> old = YaoWenComponentsCache.getInstance().getSortedComponents();
        // 比较两者
        if (old != null && !old.equals(now)) {
            syncSortIndex(old, now);
        }
        items.clear();
        fixedComponentsCopy = new ArrayList<>(data.getFixedComponents());
        // The third argument is the section type: 1 for fixed, 2 for added and 3 for more.
        // YaoWenComponentsAdapter uses this type to choose between remove and add.
        items.add(new ComponentsSection(context.getString(R.string.fixed_components_long_press_sort), now, 1));
        WaterfallObject waterfallObject = data.getWaterfallObject();
        if (waterfallObject != null) {
            if (waterfallObject.getDisplayList() != null && waterfallObject.getDisplayList().size() > 0) {
                items.add(new ComponentsSection(context.getString(R.string.have_added_components), waterfallObject.getDisplayList(), 2));
            }
            if (waterfallObject.getNoDisPlayList() != null && waterfallObject.getNoDisPlayList().size() > 0) {
                items.add(new ComponentsSection(context.getString(R.string.more_components), waterfallObject.getNoDisPlayList(), 3));
            }
        }
        // The manager object is always appended last, and toggleHomePageRecommend relies on that
        // position.
        items.add(data);
    }

    /**
     * Each cached component's index becomes the sortIndex of the fresh component with the same
     * key, and the fresh list is then sorted in place. For example, cached [b,a] and fresh
     * [a,b,c], with c at sortIndex 5, give b=0 and a=1 and the order [b,a,c]. Keys missing from
     * the cache keep their own sortIndex, and the stable sort keeps ties in their fresh order.
     */
    private void syncSortIndex(List<ComponentsObject> old, List<ComponentsObject> now) {
        for (int index = 0; index < old.size(); index++) {
            ComponentsObject componentsObject = old.get(index);
            String componentKey = componentsObject.getComponentKey();
            for (int componentIndex = 0; componentIndex < now.size(); componentIndex++) {
                ComponentsObject newObject = now.get(componentIndex);
                if (componentKey.equals(newObject.getComponentKey())) {
                    newObject.setSortIndex(index);
                    break;
                }
            }
        }

        Collections.sort(now, (o1, o2) -> compareBySortIndex(o1, o2));
    }

    public YaoWenManagerAdapter(Context context, YaoWenManagerInfo data) {
        super(context);
        // Kept for the adapter's life; later setData calls change this object rather than replace
        // it.
        managerData = data.getData();
        buildItems(managerData);
    }

    @Override
    public void setData(YaoWenManagerInfo data) {
        // A response without a data object is ignored. Otherwise only its waterfall object is
        // taken, so the fixed components and the switch value still come from the existing
        // managerData.
        YaoWenManagerObject yaoWenManagerObject = data.getData();
        if (yaoWenManagerObject != null) {
            WaterfallObject waterfallObject = yaoWenManagerObject.getWaterfallObject();
            managerData.setWaterfallObject(waterfallObject);
            buildItems(managerData);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addData(YaoWenManagerInfo data) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new YaoWenManageViewHolder(inflater.inflate(R.layout.item_yao_wen_manager, parent, false));
            case 2:
                return new YaoWenManagerFootViewHolder(inflater.inflate(R.layout.item_yao_wen_manager_footer, parent, false), this);
            default:
                return new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    public void setListener(YaoWenManagerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Manager object items map to type 2, the footer, and every other item is type 1, a
        // section.
        return items.get(position) instanceof YaoWenManagerObject ? 2 : 1;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof YaoWenManageViewHolder) {
            ((YaoWenManageViewHolder) holder).bind(context, (ComponentsSection) items.get(position), listener);
        } else if (holder instanceof YaoWenManagerFootViewHolder) {
            ((YaoWenManagerFootViewHolder) holder).bind((YaoWenManagerObject) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<ComponentsObject> getSortableComponents() {
        // Returns the fixed section's list, or null if the first item is not a section.
        if (items == null || items.isEmpty()) {
            return null;
        }
        Object first = items.get(0);
        if (first instanceof ComponentsSection) {
            return ((ComponentsSection) first).getComponents();
        } else {
            return null;
        }
    }

    public List<ComponentsObject> getFixedComponentsCopy() {
        return fixedComponentsCopy;
    }

    public void notifyHomePageSwitch(boolean change) {
        if (listener != null) {
            listener.onRecommendSwitchChanged(change);
        }
    }

    public YaoWenManagerObject getManagerData() {
        return managerData;
    }

    public void toggleHomePageRecommend() {
        if (items != null) {
            // A null switch counts as off and so turns on, while true turns off; only the footer
            // row is redrawn.
            Object lastObject = items.get(items.size() - 1);
            if (lastObject instanceof YaoWenManagerObject) {
                YaoWenManagerObject data = (YaoWenManagerObject) lastObject;
                boolean newIsOpen = !Boolean.TRUE.equals(data.getHomePageRecommendSwitch());
                data.setHomePageRecommendSwitch(newIsOpen);
                notifyItemChanged(items.size() - 1);
            }
        }
    }
}
