// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): the parts the tree's FillDrawer needs.
package com.rd.animation.data;

/** A value an indicator animation produces for one frame. */
public interface AnimationValue {
}
