/*
 * Holder base carrying a ViewBinding type parameter VB; it adds no members to ViewHolderWrapper.
 */
package cn.bratetia.android.widget.recyclerview.holder

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * 如果使用 ViewBinding 则继承此类
 */
abstract class ViewHolderViewBindingWrapper<VB : ViewBinding, T : Any?>
protected constructor(itemView: View) : ViewHolderWrapper<T>(itemView)
