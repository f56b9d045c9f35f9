package cn.bratetia.utils;

import cn.daltefen.paper.lib.toast.ToastUtil;

/**
 * Short toasts by text or string resource id, see {@link ToastUtil}.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        ToastUtil.show(text);
    }

    public static void show(int resId) {
        ToastUtil.show(resId);
    }

    public static void showToast(CharSequence text) {
        ToastUtil.show(text);
    }

    public static void showToast(int resId) {
        ToastUtil.show(resId);
    }

    public static void showToastText(CharSequence text) {
        ToastUtil.show(text);
    }

    public static void showText(CharSequence text) {
        ToastUtil.show(text);
    }

    public static void showMessage(CharSequence text) {
        ToastUtil.show(text);
    }

    public static void showRes(int resId) {
        ToastUtil.show(resId);
    }

    public static void showMessageRes(int resId) {
        ToastUtil.show(resId);
    }

    public static void showToastRes(int resId) {
        ToastUtil.show(resId);
    }

    public static void showTextRes(int resId) {
        ToastUtil.show(resId);
    }
}
