package cn.daltefen.paper.ui.advertise.bean;

/**
 * One area of an HTML advert, in view pixels, where the page handles touches itself.
 */
public class TouchInfo {
    float leftX;
    float rightX;
    float topY;
    float bottomY;

    public float getLeftX() {
        return leftX;
    }

    public float getRightX() {
        return rightX;
    }

    public float getTopY() {
        return topY;
    }

    public float getBottomY() {
        return bottomY;
    }
}
