/*
 * Carries a single int progress value from the constructor.
 */
package cn.daltefen.paper.event;

public class ProgressHolder {

    public int progress;

    public ProgressHolder(int progress) {
        super();
        this.progress = progress;
    }
}
