package cn.daltefen.paper.ui.dialog.loading;

/**
 * loading框消失回调<br>
 */
public interface DismissListener {

    /**
     * Dialog消失监听<br>
     */
    void onDismiss();
}
