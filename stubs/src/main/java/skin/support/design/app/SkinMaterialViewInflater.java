// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import skin.support.app.SkinLayoutInflater;

/** The material-widgets inflater. This stand-in has no skinned material widgets, so their tags inflate as usual. */
public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
