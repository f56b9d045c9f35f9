package cn.daltefen.paper.vi;

import android.text.TextUtils;

// Payment status of a voice item (CourseVoiceContFragment): "0" free, "1"/"2" paid, "3" trial.
public final class PaymentStatusUtils {

    private PaymentStatusUtils() {
    }

    public static boolean isFreeOrTrial(String paymentStatus) {
        return TextUtils.equals("0", paymentStatus) || TextUtils.equals("3", paymentStatus);
    }
}
