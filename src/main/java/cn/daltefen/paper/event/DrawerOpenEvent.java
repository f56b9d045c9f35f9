package cn.daltefen.paper.event;

/** Asks the main page to open its drawer; tag names the drawer page ("DRAWER"). */
public class DrawerOpenEvent {
    public String tag;

    public DrawerOpenEvent(String tag) {
        this.tag = tag;
    }
}
