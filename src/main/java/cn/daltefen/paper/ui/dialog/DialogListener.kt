package cn.daltefen.paper.ui.dialog

/** Told when a dialog is created and when it is dismissed. */
interface DialogListener {
    fun onCreate()

    fun onDismiss()
}
