// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The CardView inflater. This stand-in has no skinned CardView, so CardView tags inflate as usual. */
public class SkinCardViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
