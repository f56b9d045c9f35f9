package cn.daltefen.paper.ui.base.praise.base;

/**
 * One praise style (1 praise, 2 candle, 3 pray): icons, text colours, text appearance and the
 * Lottie files for day and night. A zero or null value keeps what the view already has.
 */
public class PraiseAnimConfig {
    public final int praiseImageRes;
    public final int praisedImageRes;
    public final int praiseTextColor;
    public final int praisedTextColor;
    public final int textStyle;
    private final String lottieFileName;
    private final String nightLottieFileName;

    public PraiseAnimConfig(int praiseImageRes, int praisedImageRes, int praiseTextColor, int praisedTextColor,
                            String lottieFileName, String nightLottieFileName, int textStyle) {
        this.praiseImageRes = praiseImageRes;
        this.praisedImageRes = praisedImageRes;
        this.praiseTextColor = praiseTextColor;
        this.praisedTextColor = praisedTextColor;
        this.lottieFileName = lottieFileName;
        this.nightLottieFileName = nightLottieFileName;
        this.textStyle = textStyle;
    }

    /** The same Lottie file by day and by night. */
    public PraiseAnimConfig(int praiseImageRes, int praisedImageRes, int praiseTextColor, int praisedTextColor,
                            String lottieFileName, int textStyle) {
        this(praiseImageRes, praisedImageRes, praiseTextColor, praisedTextColor, lottieFileName, lottieFileName, textStyle);
    }

    /** No text appearance of its own. */
    public PraiseAnimConfig(int praiseImageRes, int praisedImageRes, int praiseTextColor, int praisedTextColor,
                            String lottieFileName, String nightLottieFileName) {
        this(praiseImageRes, praisedImageRes, praiseTextColor, praisedTextColor, lottieFileName, nightLottieFileName, 0);
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getNightLottieFileName() {
        return nightLottieFileName;
    }
}
