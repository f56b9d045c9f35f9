package cn.daltefen.paper.ui.main.content;

/**
 * A main tab's page that can be told which of its own tabs to show (PoliticsFragment).
 */
public interface ContentCallback {

    /** Shows the tab named by tabAlias (its index as digits) once the page is visible. */
    void selectTab(String tabAlias);
}
