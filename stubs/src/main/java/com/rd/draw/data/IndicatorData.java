// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): the parts the tree's FillDrawer needs.
package com.rd.draw.data;

/** What an indicator draws: colours, dot radius, selection state and orientation. */
public class IndicatorData {
    /**
     * Only the fields the tree's FillDrawer reads are kept here. The library's IndicatorData also
     * holds the dot count, padding, stroke and animation type.
     */
    private int unselectedColor;
    private int selectedColor;
    private int radius;
    private int selectedPosition;
    private int selectingPosition;
    private int lastSelectedPosition;
    private boolean interactiveAnimation;
    private Orientation orientation = Orientation.HORIZONTAL;

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectingPosition() {
        return selectingPosition;
    }

    public void setSelectingPosition(int selectingPosition) {
        this.selectingPosition = selectingPosition;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public boolean isInteractiveAnimation() {
        return interactiveAnimation;
    }

    public void setInteractiveAnimation(boolean interactiveAnimation) {
        this.interactiveAnimation = interactiveAnimation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
