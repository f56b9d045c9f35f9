/*
 * Plain AlertDialog subclass that adds no behaviour of its own.
 */
package cn.daltefen.paper.widget.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

class PaperAlertDialog protected constructor(context: Context) : AlertDialog(context)
