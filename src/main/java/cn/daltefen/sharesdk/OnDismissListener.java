/*
 * A single no-argument callback, onDismiss, for reacting to a dismissal.
 */
package cn.daltefen.sharesdk;

public interface OnDismissListener {
    void onDismiss();
}
