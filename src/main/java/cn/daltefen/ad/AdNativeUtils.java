/*
 * Loads the adnative native library on class load and declares two native string getters.
 */
package cn.daltefen.ad;

public class AdNativeUtils {
    static {
        System.loadLibrary("adnative");
    }

    public native String stringBootMark();
    public native String stringUpdateMark();
}
