/*
 * Open AppCompatDialog subclass whose theme id defaults to 0.
 */
package cn.daltefen.paper.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

open class PaperDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    AppCompatDialog(context, themeResId)
