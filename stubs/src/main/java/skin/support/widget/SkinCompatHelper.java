// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.widget;

/** Base of the per-view skin helpers. */
public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** Framework ids ({@code 0x01......}) cannot be skinned: they give {@link #INVALID_ID}; others pass. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }

    public abstract void applySkin();
}
