// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.widget;

/** A view (or activity) that re-reads its skinned resources when told. */
public interface SkinCompatSupportable {
    void applySkin();
}
