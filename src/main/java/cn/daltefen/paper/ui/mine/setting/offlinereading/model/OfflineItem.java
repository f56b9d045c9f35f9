/*
 * Holds a row's display title and the path that the adapters use as its selection and lookup key.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.model;

public class OfflineItem {

    private String title;

    public String getTitle() {
        return title;
    }


    public String getPath() {
        return path;
    }

    private String path;

    public OfflineItem(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
