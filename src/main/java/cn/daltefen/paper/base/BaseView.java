package cn.daltefen.paper.base;

/** A screen a presenter drives: it shows and hides a loading dialog and tells whether it is still added. */
public interface BaseView extends ViewAttachable {

    void showLoadingDialog();

    void hideLoadingDialog();
}
