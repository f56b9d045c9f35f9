/*
 * Carries an untyped keyword and its list position, both set at construction.
 */
package cn.daltefen.paper.event;

public class DeleteKeywordEvent {

    public Object keyword;
    public int position;

    public DeleteKeywordEvent(Object keyword, int position) {
        this.keyword = keyword;
        this.position = position;
    }
}
