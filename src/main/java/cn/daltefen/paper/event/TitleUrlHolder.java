/*
 * Pairs a title with a URL, both Strings set by the constructor.
 */
package cn.daltefen.paper.event;

public class TitleUrlHolder {
    public String title;
    public String url;

    public TitleUrlHolder(String title, String url) {
        super();
        this.title = title;
        this.url = url;
    }
}
