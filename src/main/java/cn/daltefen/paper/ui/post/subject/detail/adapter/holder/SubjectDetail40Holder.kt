package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import androidx.recyclerview.widget.RecyclerView

class SubjectDetail40Holder protected constructor() : RecyclerView.ViewHolder(null)
