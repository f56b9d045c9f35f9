package cn.daltefen.paper.ui.post.tag.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter

/**
 * This passes the fixed value 6 as the news card adapter's first argument (its data source). All other arguments are
 * forwarded unchanged.
 */
class ArticleTagsAdapter(
    mNodeBody: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
) : AbsNewsCardAdapter(
    6,
    mNodeBody,
    lifecycleOwner,
    layoutManager,
    fragmentManager
)
