package cn.daltefen.paper.event;

// Serves ShieldManageFragment: a row asks to shield (add) or unshield a node.
public class ShieldEvent {
    public int position;
    public boolean add;
    public String shieldId;
    public String shieldType;

    public ShieldEvent(int position, boolean add, String shieldId, String shieldType) {
        this.position = position;
        this.add = add;
        this.shieldId = shieldId;
        this.shieldType = shieldType;
    }
}
