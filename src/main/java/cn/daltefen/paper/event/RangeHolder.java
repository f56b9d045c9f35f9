/*
 * Holds a start and an end position; firstPosition becomes start and lastPosition becomes end,
 * with no check that start comes first.
 */
package cn.daltefen.paper.event;

public class RangeHolder {

    public RangeHolder(int firstPosition, int lastPosition) {
        this.start = firstPosition;
        this.end = lastPosition;
    }

    public int start;
    public int end;
}
