// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.observe;

/** Told when the skin changes. */
public interface SkinObserver {
    void updateSkin(SkinObservable observable, Object o);
}
