/*
 * Wraps one String; the data argument is stored in value.
 */
package cn.daltefen.paper.event;

public class StringHolder {
    public String value;

    public StringHolder(String data) {
        super();
        this.value = data;
    }
}
