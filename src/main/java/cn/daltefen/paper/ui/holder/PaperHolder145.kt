package cn.daltefen.paper.ui.holder

import android.view.View

// Card 145 of the search results: drawn as card 144 (the same views, ItemPaperHolder145Binding).
class PaperHolder145(itemView: View) : PaperHolder144(itemView)
