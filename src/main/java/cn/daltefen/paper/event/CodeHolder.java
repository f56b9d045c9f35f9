/*
 * Carries one int code in a public, mutable field set at construction.
 */
package cn.daltefen.paper.event;

public class CodeHolder {
    public int code;

    public CodeHolder(int code) {
        super();
        this.code = code;
    }
}
