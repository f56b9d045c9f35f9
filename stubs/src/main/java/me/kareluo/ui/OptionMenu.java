// Stand-in for PopupMenuView (me.kareluo.ui:popmenu 1.1, not served): own small implementation, called members only.
package me.kareluo.ui;

/** One item of a {@link PopupMenuView}. */
public class OptionMenu {
    private final int id;
    private final CharSequence title;

    public OptionMenu(int id, CharSequence title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }
}
