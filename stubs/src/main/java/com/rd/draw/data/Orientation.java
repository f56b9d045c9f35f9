// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): the parts the tree's FillDrawer needs.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
