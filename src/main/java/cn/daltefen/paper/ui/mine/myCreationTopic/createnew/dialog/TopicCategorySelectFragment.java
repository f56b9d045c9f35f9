/*
 * Bottom dialog with a wheel for choosing a topic category. newInstance stores the start index and
 * the category list in the arguments. initView finds the wheel and the confirm button, and
 * setupDialog fills the wheel from the arguments, so it needs wheelView to be set already. On
 * confirm, the chosen category's id and name are posted on the default EventBus and the dialog
 * closes.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic.createnew.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.custom.view.topic.TopicCategoryWheelView;
import cn.daltefen.paper.event.TitleUrlHolder;
import cn.daltefen.paper.lib.click.CallGuard;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TopicCategorySelectFragment extends BaseDialogFragment {

    protected View sureView;

    public TopicCategoryWheelView wheelView;


    /**
     * The list is stored as a parcelable list, so TopicCategory must be Parcelable and the
     * fragment reads it back from the arguments.
     */
    public static TopicCategorySelectFragment newInstance(int currentIndex,
                                                          ArrayList<TopicCategory> categories) {
        Bundle args = new Bundle();
        args.putInt("key_topic_category_index", currentIndex);
        args.putParcelableArrayList("key_topic_category_list", categories);
        TopicCategorySelectFragment fragment = new TopicCategorySelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.bottom_dialog_animation);
            // A color of 0 is fully transparent, so only the layout's own background shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            // Fills the whole window rather than wrapping the content.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_create_topic_bottom_dialog;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        assert getArguments() != null;
        // A missing index reads as 0, which selects the first item.
        int currentSelectIndex = getArguments().getInt("key_topic_category_index");
        ArrayList<TopicCategory> items = getArguments().getParcelableArrayList("key_topic_category_list");
        wheelView.setOffset(2);
        wheelView.setItems(items);
        wheelView.setSelection(currentSelectIndex);
    }

    public void confirmSelection(View view) {
        // A repeated tap on the same view is ignored, so only one event is posted.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        TopicCategory selectItem = wheelView.getSelectedItem();
        // Receivers subscribed to TitleUrlHolder get the category value and the display name of
        // the chosen item.
        EventBus.getDefault().post(new TitleUrlHolder(selectItem.getCategory(), selectItem.getName()));
        dismiss();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        wheelView = (TopicCategoryWheelView) view.findViewById(R.id.create_topic_wheel);
        sureView = view.findViewById(R.id.dialog_sure);
        // Binds the confirm button here, which is why wheelView and sureView must be found before
        // confirmSelection can run.
        sureView.setOnClickListener(this::confirmSelection);
    }
}
