package cn.daltefen.paper.ui.post.timeline;

import cn.daltefen.paper.base.BaseView2;

public interface TimelineContract extends BaseView2 {
}
