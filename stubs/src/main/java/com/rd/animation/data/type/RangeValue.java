// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): the parts the tree's FillDrawer needs.
package com.rd.animation.data.type;

import com.rd.animation.data.AnimationValue;

/** A frame of a sliding animation: the moving coordinate and its mirror. */
public class RangeValue implements AnimationValue {
    private int coordinate;
    private int reverseCoordinate;

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public int getReverseCoordinate() {
        return reverseCoordinate;
    }

    public void setReverseCoordinate(int reverseCoordinate) {
        this.reverseCoordinate = reverseCoordinate;
    }
}
