package cn.daltefen.paper.event;

// Posted by DrawerFragment when the channel editor opens or closes; data is optional.
public class EditModeEvent {
    public final Object data;

    public EditModeEvent(Object data) {
        this.data = data;
    }
}
