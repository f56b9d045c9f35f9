package cn.daltefen.paper.ui.main.content.fragment.home;

// Serves HomeTabView: a tab whose title colour blends from normal (0) to selected (1).
public interface ColorScaleTab {

    void setColorScale(float scale);

    void refresh();
}
