// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the view the live layouts
// hold; this stand-in draws no comments.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty, transparent view taking the danmaku layer's place. */
public class DanmakuView extends View {
    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Removes every comment (there are none to draw here); clears the screen when asked. */
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        if (isClearDanmakusOnScreen) {
            invalidate();
        }
    }
}
