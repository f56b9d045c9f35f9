/*
 * Carries one int count, taken from the constructor's commentCount argument.
 */
package cn.daltefen.paper.event;

public class CountHolder {
    public int count;

    public CountHolder(int commentCount) {
        super();
        this.count = commentCount;
    }
}
