/*
 * Carries one String; the pageId argument is stored in value.
 */
package cn.daltefen.paper.event;

public class TextEvent {
    public String value;

    public TextEvent(String pageId) {
        super();
        this.value = pageId;
    }
}
