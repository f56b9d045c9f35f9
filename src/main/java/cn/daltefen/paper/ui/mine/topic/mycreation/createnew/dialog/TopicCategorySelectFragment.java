/*
 * Shows topic categories on a wheel in a dialog, with a given index preselected. When the user
 * confirms, it posts the chosen category's value and name as a CategorySelectEvent on the default
 * EventBus and then dismisses itself. newInstance packs the index and list into the arguments, and
 * initViews reads them back to fill the wheel. onStart styles the window: transparent, full
 * screen, with a bottom animation.
 */
package cn.daltefen.paper.ui.mine.topic.mycreation.createnew.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import cn.daltefen.paper.custom.view.topic.TopicCategoryWheelView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CategorySelectEvent;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.lib.click.ClickGuard;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TopicCategorySelectFragment extends BaseDialogFragment {


	@BindView(R.id.create_topic_wheel)
	TopicCategoryWheelView createTopicWheel;

	/**
	 * Build the dialog through this factory: initViews reads both argument keys, so an instance
	 * made any other way has nothing to read.
	 */
	public static TopicCategorySelectFragment newInstance(int topicCategoryillSelectIndex,ArrayList<TopicCategory> topicCategories){
			Bundle args = new Bundle();
			args.putInt("key_topic_category_index", topicCategoryillSelectIndex);
			args.putParcelableArrayList("key_topic_category_list", topicCategories);
			TopicCategorySelectFragment createTopicDialogFragment = new TopicCategorySelectFragment();
			createTopicDialogFragment.setArguments(args);
			return createTopicDialogFragment;
		}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Window styling happens in onStart because the dialog's window exists by then; if there
		// is no window, the styling is skipped.
		Window window = getDialog().getWindow();
		if (window != null) {
			window.setWindowAnimations(R.style.bottom_dialog_animation);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Filling the screen in both directions on a transparent background leaves only the
			// layout's own views visible.
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	@Override
	protected void initViews(@Nullable Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		assert getArguments() != null;
		int topicCategoryillSelectIndex = getArguments().getInt("key_topic_category_index");
		ArrayList<TopicCategory> topicCategoryArrayList = getArguments().getParcelableArrayList("key_topic_category_list");
		createTopicWheel.setOffset(2);
		// Items go in before the selection so the index refers to this list; for example, index 3
		// selects the fourth category.
		createTopicWheel.setItems(topicCategoryArrayList);
		createTopicWheel.setSelection(topicCategoryillSelectIndex);
	}

	@OnClick(R.id.dialog_sure) void onDialogSureClick(View  v){
		// A repeated tap caught by ClickGuard is dropped, so a quick double tap does not post the
		// event twice.
		if (ClickGuard.isRepeatedClick(v)) {
			return;
		}
		TopicCategory selectedCategory = createTopicWheel.getSelectedItem();
		// The event is posted before dismiss, so subscribers get the choice even though the dialog
		// then closes.
		EventBus.getDefault().post(new CategorySelectEvent(selectedCategory.getCategory(),selectedCategory.getName()));
		dismiss();
	}

	@Override
	protected void initData() {
		immersionBar.init();
	}

	@Override
	protected int getLayoutId() {
		// This layout must contain create_topic_wheel and dialog_sure, since the binding requires
		// both views.
		return R.layout.layout_create_topic_bottom_dialog;
	}


}
