package cn.daltefen.paper.helper;

// DislikeNormalDialog: names the kind of feed card from its view type (the same card numbers
// DislikeBlockDialog checks).
public class ViewTypeUtils {
    public static boolean isH5Promotion(String viewType) {
        return toCard(viewType) == 136;
    }

    public static boolean isPaike(String viewType) {
        return toCard(viewType) == 111;
    }

    public static boolean isWenba(String viewType) {
        return toCard(viewType) == 112;
    }

    public static boolean isFinance(String viewType) {
        return toCard(viewType) == 130;
    }

    public static boolean isPromotion(String viewType) {
        return toCard(viewType) == 121;
    }

    private static int toCard(String viewType) {
        try {
            return viewType == null ? 0 : Integer.parseInt(viewType.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
