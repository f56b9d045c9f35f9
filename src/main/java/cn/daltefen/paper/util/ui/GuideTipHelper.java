/*
 * Reads the integral guide tips from the welcome info held by PaperApp and picks tips by their
 * type code to fill a TextView or to update the mall corner-mark state stored in PaperApp. The
 * sign and comment tips compare each tip's text with the text last saved in PaperApp, so a given
 * text is shown once and then hidden on later calls. The new text is saved whenever it is shown.
 * Every method returns early when there is no welcome info.
 */
package cn.daltefen.paper.util.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.IntegralGuideTip;
import cn.daltefen.paper.bean.WelcomeInfo;

/**
 * 用户引导提示工具类
 * 处理签到、评论、积分商城等的引导提示显示逻辑
 */
public class GuideTipHelper {

    /**
     * 显示用户签到显示
     *
     * @param tvTopMaskPoint TextView用于显示提示信息
     * @return 如果显示了提示返回true，否则返回false
     */
    public static boolean showSignTip(TextView tvTopMaskPoint) {
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo == null) {
            return false;
        }

        // The first type "1" tip whose text differs from the saved sign text is shown and ends the
        // scan. A tip whose text matches the saved one hides the view, and the scan moves on to
        // later type "1" tips.
        for (IntegralGuideTip integralGuideTip : welcomeInfo.getIntegralGuideTipses()) {
            if (TextUtils.equals(integralGuideTip.getType(), "1")) {
                boolean equalsSignTip = TextUtils.equals(PaperApp.getSignToast(), integralGuideTip.getTxt());
                // For example, with "abc" saved and a tip text of "abc", the view goes GONE and
                // the method returns false unless a later type "1" tip has different text.
                tvTopMaskPoint.setVisibility(equalsSignTip ? View.GONE : View.VISIBLE);
                if (!equalsSignTip) {
                    // Saving before display makes the next call with the same text hide the view
                    // instead of showing it again.
                    PaperApp.setSignToast(integralGuideTip.getTxt());
                    tvTopMaskPoint.setText(integralGuideTip.getTxt());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示用户评论积分引导
     *
     * @param tvTopMaskPoint TextView用于显示提示信息
     */
    public static void showCommentTip(TextView tvTopMaskPoint) {
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo == null) {
            return;
        }

        // There is no early return here, so every type "2" tip is handled in order and the last
        // differing text stays on screen. If two type "2" tips carry the same text, the first
        // shows and saves it, and the second then matches and sets the view GONE.
        for (IntegralGuideTip integralGuideTip : welcomeInfo.getIntegralGuideTipses()) {
            if (TextUtils.equals(integralGuideTip.getType(), "2")) {
                boolean equalsCommentTip = TextUtils.equals(PaperApp.getCommentToast(), integralGuideTip.getTxt());
                tvTopMaskPoint.setVisibility(equalsCommentTip ? View.GONE : View.VISIBLE);
                if (!equalsCommentTip) {
                    PaperApp.setCommentToast(integralGuideTip.getTxt());
                    tvTopMaskPoint.setText(integralGuideTip.getTxt());
                }
            }
        }
    }

    /**
     * 获取引导提示文本
     *
     * @return 提示文本，如果没有则返回空字符串
     */
    public static String getGuideTipText() {
        // Yields the text of the first type "5" tip, or "" when there is no welcome info or no
        // such tip.
        String ipIntegralTip = "";
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo == null) {
            return ipIntegralTip;
        }

        for (IntegralGuideTip integralGuideTip : welcomeInfo.getIntegralGuideTipses()) {
            if (TextUtils.equals(integralGuideTip.getType(), "5")) {
                ipIntegralTip = integralGuideTip.getTxt();
                break;
            }
        }
        return ipIntegralTip;
    }

    /**
     * 更新积分商城角标
     *
     * @param tvTopMaskPoint TextView用于显示提示信息
     * @return 提示文本；没有 WelcomeInfo 时返回空字符串，没有非空提示时返回 null
     */
    public static String updateMallCornerTip(TextView tvTopMaskPoint) {
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo == null) {
            return "";
        }

        // Stays null unless some type "5" tip has non-empty text. With no break in the loop, the
        // last such tip wins both the return value and the view text.
        String ipIntegralTip = null;
        boolean isIntegralGoods = false;
        for (IntegralGuideTip integralGuideTip : welcomeInfo.getIntegralGuideTipses()) {
            // Tips of any type other than "5" or "4" are ignored.
            switch (integralGuideTip.getType()) {
                case "5":
                    if (!TextUtils.isEmpty(integralGuideTip.getTxt())) {
                        tvTopMaskPoint.setVisibility(View.VISIBLE);
                        tvTopMaskPoint.setText(integralGuideTip.getTxt());
                        ipIntegralTip = integralGuideTip.getTxt();
                    }
                    break;
                // The mark is made visible when the stored mark is empty or differs from this
                // tip's text. When they are equal, the stored visibility is left as it was. For
                // example, with "A" stored, a tip text of "A" changes nothing, while "B" stores
                // "B" and sets the mark visible.
                case "4":
                    isIntegralGoods = true;
                    String mallCornerMark = integralGuideTip.getTxt();
                    String cornerMark = PaperApp.getMallCornerMark();
                    if (TextUtils.isEmpty(cornerMark)) {
                        PaperApp.setMallCornerMark(mallCornerMark);
                        PaperApp.setMallMarkVisible(true);
                    } else if (!TextUtils.isEmpty(cornerMark) && !TextUtils.equals(mallCornerMark, cornerMark)) {
                        PaperApp.setMallMarkVisible(true);
                        PaperApp.setMallCornerMark(mallCornerMark);
                    }
                    break;
            }
        }
        // With no type "4" tip in the list, the stored mark is cleared and hidden. A type "5" tip
        // alone does not keep it.
        if (!isIntegralGoods) {
            PaperApp.setMallCornerMark("");
            PaperApp.setMallMarkVisible(false);
        }
        return ipIntegralTip;
    }
}
