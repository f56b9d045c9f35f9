/*
 * Carries a target's id, its list position and its name.
 */
package cn.daltefen.paper.event;

public class CancelTargetEvent {

    public String id;
    public int position;
    public String name;

    public CancelTargetEvent(String id, int position, String name) {
        this.id = id;
        this.position = position;
        this.name = name;
    }
}
