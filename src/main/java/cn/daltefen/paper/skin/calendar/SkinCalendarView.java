/*
 * CalendarView subclass whose background follows the active skin. A SkinCompatBackgroundHelper
 * records the background resource from the XML attributes and from later setBackgroundResource
 * calls, and reapplies it whenever applySkin runs.
 */
package cn.daltefen.paper.skin.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarView;

import org.jetbrains.annotations.NotNull;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinCalendarView extends CalendarView implements SkinCompatSupportable {

    /**
     * Created in the two-argument constructor after super returns; it stays null during the
     * superclass constructor.
     */
    private SkinCompatBackgroundHelper skinHelper;

    public SkinCalendarView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public SkinCalendarView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new SkinCompatBackgroundHelper(this);
        // Reads the background attribute with default style 0, so applySkin has a resource to
        // resolve from the start.
        skinHelper.loadFromAttributes(attrs, 0);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Guards calls made before the helper exists, such as any made during super(...); a
        // background set then is not recorded.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }

    @Override
    public void applySkin() {
        // Without the helper there is nothing to reapply, so the call does nothing.
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }
}
