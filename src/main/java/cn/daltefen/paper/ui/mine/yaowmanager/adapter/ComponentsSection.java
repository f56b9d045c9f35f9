package cn.daltefen.paper.ui.mine.yaowmanager.adapter;

import java.util.List;

import cn.daltefen.paper.bean.ComponentsObject;

/**
 * One section of the headline-components manager: its title, its components and its type (1 the
 * fixed components, 2 the shown ones, 3 the ones that can be added).
 */
public class ComponentsSection {

    private final String title;
    private final List<ComponentsObject> components;
    private final int type;

    public ComponentsSection(String title, List<ComponentsObject> components, int type) {
        this.title = title;
        this.components = components;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public List<ComponentsObject> getComponents() {
        return components;
    }

    public int getType() {
        return type;
    }
}
