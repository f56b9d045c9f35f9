/*
 * Wraps one String key in a public field.
 */
package cn.daltefen.paper.event;

public class KeyHolder {
    public String key;

    public KeyHolder(String key) {
        super();
        this.key = key;
    }
}
