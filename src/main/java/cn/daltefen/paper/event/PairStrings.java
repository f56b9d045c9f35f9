/*
 * Holds two Strings, first and second, in the order they are passed.
 */
package cn.daltefen.paper.event;

public class PairStrings {
    public String first;
    public String second;

    public PairStrings(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
