/*
 * Collects a news tip: the user types text and picks up to four images, then moves on to
 * LeakNewsNextFragment with both. Image paths live in photoPaths, a list shared by reference with
 * ImgLoadAdapter; while fewer than four images are chosen, its last entry is the placeholder
 * "default". A tap on that placeholder posts an AddPhotoEvent, which clickAddPhoto receives to
 * open the upload dialog. The chosen image comes back through onActivityResult and is inserted
 * before the placeholder. The phone icon opens a hotline dialog that can dial once the CALL_PHONE
 * permission is granted.
 */
package cn.daltefen.paper.ui.mine.newsleak;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.event.AddPhotoEvent;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.mine.newsleak.adapter.ImgLoadAdapter;
import cn.daltefen.paper.ui.dialog.upload.UploadImageDialog;
import cn.daltefen.paper.ui.mine.newsleak.next.LeakNewsNextFragment;
import cn.daltefen.paper.util.common.UriPathResolver;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeakNewsFragment extends BaseFragment {

    /**
     * Holds the hotline dialog most recently built by clickPhone; requestCallPermission dismisses
     * it after starting a call.
     */
    Dialog dialog;
    private ImgLoadAdapter adapter;
    /**
     * Seeded with one "default" placeholder in initViews; the adapter draws that entry as the
     * add-image tile, and real paths are inserted before it.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * 创建实例
     *
     * @return LeakNewsFragment
     */
    public static LeakNewsFragment newInstance() {
        Bundle bundle = new Bundle();
        LeakNewsFragment fragment = new LeakNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.top_layout)
    protected ViewGroup mTopBarContainer;
    @BindView(R.id.top_title)
    protected TextView mTitle;
    @BindView(R.id.phone)
    ImageView mPhone;


    @BindView(R.id.leak_content)
    EditText mLeakContent;
    @BindView(R.id.leak_count)
    TextView mLeakCount;


    @BindView(R.id.affirm_button)
    FancyButton mLeakNextButton;

    @BindView(R.id.leak_recycler)
    RecyclerView mRecyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leaknews;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }


    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registering here lets clickAddPhoto receive the AddPhotoEvent posts from the adapter;
        // unregisterEvents removes the registration again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mTopBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(getResources().getString(R.string.leak_title));
        mPhone.setVisibility(View.VISIBLE);
        mLeakNextButton.setClickable(false);

        // Adds the single "default" placeholder, so the row shows the add tile even before any
        // image is chosen.
        for (int i = 0; i < 1; i++) {
            photoPaths.add("default");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ImgLoadAdapter(hostContext, photoPaths);
        mRecyclerView.setAdapter(adapter);

        mLeakContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length through the leak_count format string. A length of 1 or
                // more makes the next button clickable with COLOR_00A5EB; empty text makes it
                // unclickable with FFC8C8C8.
                mLeakCount.setText(getString(R.string.leak_count, String.valueOf(s.length())));
                if (s.length() >= 1) {
                    mLeakNextButton.setClickable(true);
                    mLeakNextButton.setBackgroundColor(getSkinColor(R.color.COLOR_00A5EB));
                } else {
                    mLeakNextButton.setClickable(false);
                    mLeakNextButton.setBackgroundColor(getSkinColor(R.color.FFC8C8C8));
                }
            }
        });

    }

    @OnClick(R.id.top_back)
    public void clickBack(View v) {
        // Acts only when ClickUtils.isDoubleClick returns false for this id, and hides the
        // keyboard before leaving the screen.
        if (!ClickUtils.isDoubleClick(v.getId())) {
            hideSoftInput();
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.phone)
    void clickPhone() {
        //点击当前控件
        if (!ClickUtils.isDoubleClick(R.id.phone)) {
            // Reuses the ask dialog layout with its ok button and divider hidden, leaving cancel
            // plus the hotline text and number. Tapping the number asks for call permission.
            dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
            dialog.setContentView(R.layout.dialog_politics_ask_care_of);
            //设置取消按钮
            dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
            //把中间的确定隐藏掉
            dialog.findViewById(R.id.ok).setVisibility(View.GONE);
            dialog.findViewById(R.id.view_line).setVisibility(View.GONE);
            TextView ask_tip = (TextView) dialog.findViewById(R.id.ask_tip);
            TextView ask_name = (TextView) dialog.findViewById(R.id.ask_name);
            //设置提示文本
            ask_tip.setText(getString(R.string.leak_hot_line));
            //设置提示电话号码
            ask_name.setText(getString(R.string.leak_hot_line_num));
            //设置号码颜色
            ask_name.setTextColor(getSkinColor(R.color.FF00A5EB));
            //点击电话拨打
            ask_name.setOnClickListener(v -> {
                requestCallPermission();
            });
            dialog.show();
        }

    }

    /**
     * 需要动态申请拨打电话权限
     */
    protected void requestCallPermission() {
        // Requests CALL_PHONE at run time. If it is denied, nothing happens. If it is granted and
        // no SIM is ready, only a toast is shown. Otherwise an ACTION_CALL intent dials the tel:
        // URI built from the hotline number string, and the dialog built in clickPhone is closed.
        new RxPermissions(getActivity()).request(new String[]{"android.permission.CALL_PHONE"}).subscribe(granted -> {
            if (granted) {
                if (!PhoneUtils.isSimCardReady()) {
                    ToastUtils.showShort(R.string.leak_no_sim);
                } else {
                    Uri uri = Uri.parse("tel:" + getResources().getString(R.string.leak_hot_line_num));
                    startActivity(new Intent("android.intent.action.CALL", uri));
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.affirm_button)
    void clickNext() {
        if (!ClickUtils.isDoubleClick(R.id.affirm_button)) {
            hideSoftInput();
            // Passes the shared photoPaths list as it stands, including the trailing "default"
            // placeholder when fewer than four images were chosen, together with the typed text.
            start(LeakNewsNextFragment.newInstance(photoPaths, mLeakContent.getText().toString()));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickAddPhoto(AddPhotoEvent event) {
        // Shows the upload dialog only while a fragment manager is available, and makes this
        // fragment its target with request code 100. The event's position is not used here.
        if (getFragmentManager() != null) {
            UploadImageDialog dialog = UploadImageDialog.newInstance("leak", false);
            dialog.setTargetFragment(LeakNewsFragment.this, 100);
            dialog.show(getFragmentManager(), UploadImageDialog.class.getSimpleName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Uri uri = data.getData();
            // Only the returned data's URI is used, resolved to a file path by UriPathResolver.
            String path = UriPathResolver.getPath(hostContext, uri);
            // Inserting at size()-1 puts the new path just before the trailing placeholder. For
            // example, ["a","default"] becomes ["a","b","default"]. After the fourth image the
            // list is ["a","b","c","d","default"], size 5, so the placeholder is dropped, leaving
            // four images and no add tile.
            photoPaths.add(photoPaths.size() - 1, path);
            if (photoPaths.size() == 5) {
                photoPaths.remove(photoPaths.size() - 1);
            }

            // A full refresh covers both the insert and the possible removal of the placeholder.
            adapter.notifyDataSetChanged();
        }

    }
}
