package com.rd.draw.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.data.AnimationValue;
import com.rd.animation.data.type.RangeValue;
import com.rd.draw.data.IndicatorData;
import com.rd.draw.data.Orientation;

/**
 * Рисует индикатор, смещая координату выбранного индикатора по значению анимации.
 */
public class FillDrawer extends Drawer {

    public FillDrawer(Paint paint, IndicatorData indicatorData) {
        super(paint, indicatorData);
    }

    /**
     * Only a RangeValue is drawn; any other animation value draws nothing for this position.
     */
    public void draw(
            Canvas canvas, AnimationValue value,
            int position, int coordinateX, int coordinateY) {

        if (!(value instanceof RangeValue)) {
            return;
        }

        RangeValue rangeValue = (RangeValue) value;
        int unselectedColor = indicatorData.getUnselectedColor();
        int selectedColor = indicatorData.getSelectedColor();
        int radius = indicatorData.getRadius();
        int selectedPosition = indicatorData.getSelectedPosition();
        int selectingPosition = indicatorData.getSelectingPosition();
        int lastSelectedPosition = indicatorData.getLastSelectedPosition();

        // Interactive mode: the position being selected gets the selected colour and the
        // forward coordinate. The selected position gets the reverse coordinate and the unselected
        // colour. Every other position gets the selected colour and the forward coordinate.
        // Otherwise the last selected position keeps the unselected colour and the forward
        // coordinate, and the selected position gets the reverse coordinate and the selected colour.
        int fillColor = unselectedColor;
        int coordinate = rangeValue.getCoordinate();
        if (indicatorData.isInteractiveAnimation()) {

            if (position == selectingPosition) {
                coordinate = rangeValue.getCoordinate();
                fillColor = selectedColor;
            } else if (position == selectedPosition) {
                coordinate = rangeValue.getReverseCoordinate();
            } else {
                fillColor = selectedColor;
            }

        } else {
            if (position == lastSelectedPosition) {
                coordinate = rangeValue.getCoordinate();
            } else {
                if (position == selectedPosition) {
                    coordinate = rangeValue.getReverseCoordinate();
                }
                fillColor = selectedColor;
            }
        }

        paint.setColor(fillColor);

        Orientation orientation = indicatorData.getOrientation();
        // Only the axis along the orientation moves; the other axis uses the passed coordinate.
        if (orientation == Orientation.HORIZONTAL) {
            canvas.drawCircle(coordinate, coordinateY, radius, paint);
        } else {
            canvas.drawCircle(coordinateX, coordinate, radius, paint);
        }
    }
}
