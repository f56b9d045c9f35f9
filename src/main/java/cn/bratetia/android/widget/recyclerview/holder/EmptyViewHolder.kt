package cn.bratetia.android.widget.recyclerview.holder

import android.view.View

/**
 * 空数据视图
 */
class EmptyViewHolder(itemView: View) : ViewHolderWrapper<Any>(itemView)
