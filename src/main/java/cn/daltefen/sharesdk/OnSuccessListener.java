/*
 * A single callback that receives the selected platform's name on success.
 */
package cn.daltefen.sharesdk;

public interface OnSuccessListener {
    void success(String selectedPlatform);
}
