// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Creates a (skinned) view for a layout tag, or returns null to leave the tag to others. */
public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
