/*
 * Subject holder whose dislike layouts are added in onViewCreated instead of the constructor. A
 * new DislikeHolderWrapper is built from the helper's item view on each bindItem. Each new wrapper
 * binds the click listeners again and then sets the panels from the item's dislike state.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.event.DislikeEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.SubjectViewHolder;

import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class DislikeSubjectViewHolder extends SubjectViewHolder {

  public DislikeSubjectViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  protected void onBindItemView(View convertView, ListContObject listContObject) {
    super.onBindItemView(convertView, listContObject);
    // The event is posted before tracking, and an empty rec type is tracked without a value.
    EventBus.getDefault().post(new DislikeEvent(listContObject));

    if (TextUtils.isEmpty(listContObject.getRecType())) {
      EventTracker.trackEvent("");
    } else {
      EventTracker.trackEventWithValue("", listContObject.getRecType());
    }

  }

  @Override
  protected void onViewCreated(View rootView) {
    super.onViewCreated(rootView);
    DislikeCommonViewHolder.addDislikeLayouts(rootView);
  }

  @Override
  protected CardItemBinder bindItem(BaseViewHolder helper, ListContObject t) {
    CardItemBinder cardItemBinder = super.bindItem(helper, t);
    cardItemBinder.label.setVisibility(View.GONE);
    // A new wrapper on every bind means no wrapper state lasts between binds; the item's own
    // dislike state decides which panel shows.
    DislikeHolderWrapper wrapper = new DislikeHolderWrapper(helper.itemView);
    wrapper.bindDislikeState(t, this);
    return cardItemBinder;
  }

}
