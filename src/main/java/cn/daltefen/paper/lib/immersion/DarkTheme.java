package cn.daltefen.paper.lib.immersion;

/**
 * The app's day/night bar colours, handed to {@link ImmersionCompat#setDarkTheme(DarkTheme)}.
 */
public interface DarkTheme {
    boolean isDarkMode();

    int getDayColor();

    int getNightColor();
}
