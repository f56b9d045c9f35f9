/*
 * Carries one int volume; the constructor's text argument is stored in it.
 */
package cn.daltefen.paper.event;

public class VolumeHolder {
    public int volume;

    public VolumeHolder(int text) {
        super();
        this.volume = text;
    }
}
