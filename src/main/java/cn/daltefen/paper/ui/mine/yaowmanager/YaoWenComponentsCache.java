package cn.daltefen.paper.ui.mine.yaowmanager;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.bean.ComponentsObject;

/**
 * The headline-channel components order the user dragged, kept from the drag until the server has
 * taken the new order, and whether the channel must reload its components.
 */
public final class YaoWenComponentsCache {

    private static final YaoWenComponentsCache INSTANCE = new YaoWenComponentsCache();

    private List<ComponentsObject> sortedComponents;
    private boolean needRefresh;

    private YaoWenComponentsCache() {
    }

    public static YaoWenComponentsCache getInstance() {
        return INSTANCE;
    }

    public synchronized void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /** Keeps a copy of the order; a later change of the given list does not change it. */
    public synchronized void saveSortedComponents(List<ComponentsObject> components) {
        sortedComponents = components == null ? null : new ArrayList<>(components);
    }

    /** The kept order, or null when there is none. */
    public synchronized List<ComponentsObject> getSortedComponents() {
        return sortedComponents == null ? null : new ArrayList<>(sortedComponents);
    }

    public synchronized void clearSortedComponents() {
        sortedComponents = null;
    }

    public synchronized List<ComponentsObject> getOrderedComponents() {
        return getSortedComponents();
    }
}
