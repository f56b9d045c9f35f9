package cn.daltefen.paper.event;

/** The app theme (day/night or skin) changed. */
public class ThemeChangeEvent {
}
