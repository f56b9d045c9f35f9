/*
 * Runs an account application form that collects a contact name, a phone number, an optional
 * WeChat id and email, and an account name. For the paike user type it also collects a content
 * text and at least one image. The type options come from the node list in the arguments, or from
 * presenter.requestNodes when that list is absent, in which case they arrive through showAllNodes.
 * userType is taken from the node matching key_cont_id, or from the first node, and it decides
 * which fields show and whether images are required. The images list is handed to the grid adapter
 * and rebuilt from picker and preview results. Grid events on the event bus add, preview and
 * delete images, and pressing back with any input asks for discard confirmation.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.apply;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.mine.leaknews.adapter.ImageLeakAdapter;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakAddEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakItemEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakPreviewEvent;
import cn.daltefen.paper.ui.mine.leaknews.filter.MaxLengthFilter;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.preview.ImagePreviewFragment;
import cn.daltefen.paper.ui.mine.leaknews.widget.SimpleTextWatcher;
import cn.daltefen.paper.lib.permission.PermissionChecker;
import cn.daltefen.paper.util.DialogUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;
import cn.daltefen.paper.util.InputUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.ResultChecker;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 澎派号申请
 */
public class PengPaiHaoApplyFragment extends BaseFragment
        implements View.OnFocusChangeListener, PengPaiHaoApplyContract.ApplyView, OnKeyboardListener {
    @BindView(R.id.lat_submit)
    TextView bt_submit;
    @BindView(R.id.fake_statues_bar)
    View fakeStatusBar;
    @BindView(R.id.lai_account_name)
    EditText edit_account;
    @BindView(R.id.lai_push_content)
    EditText edit_content;
    @BindView(R.id.lai_contact_email)
    EditText edit_email;
    @BindView(R.id.lai_contact_name)
    EditText edit_name;
    @BindView(R.id.lai_contact_phone)
    EditText edit_phone;
    @BindView(R.id.lai_contact_wechat)
    EditText edit_weChat;
    @BindView(R.id.input_assist)
    View input_assist;
    @BindView(R.id.input_count)
    TextView input_count;
    @BindView(R.id.lae_evidence_recycler)
    RecyclerView imageRecycler;
    @BindView(R.id.lai_layout_push_content)
    LinearLayout layout_content;
    @BindView(R.id.fpp_state_switch_layout)
    StateSwitchLayout stateSwitchLayout;
    @BindView(R.id.lat_type_one)
    TextView type_one;
    @BindView(R.id.lat_type_three)
    TextView type_three;
    @BindView(R.id.lat_type_two)
    TextView type_two;
    @BindView(R.id.lau_user_icon)
    ImageView user_icon;
    @BindView(R.id.lau_user_name)
    TextView user_name;
    @BindView(R.id.lau_user_vip)
    ImageView user_vip;
    @BindView(R.id.lae_evidence_tip)
    TextView tip_evidence;
    @BindView(R.id.lae_evidence_tip_paike)
    TextView tip_evidence_paike;

    /**
     * Type options, set from arguments in onCreate or from showAllNodes. initTypeViews needs at
     * least three entries.
     */
    private ArrayList<NodeObject> nodeList;
    /**
     * Stays null until a node list is known. ResultChecker.isPaike on this value toggles the
     * content field, the tips and the image requirement.
     */
    private String userType;
    /**
     * Picked images in display order. The list is given to the adapter and is only cleared and
     * refilled, never reassigned.
     */
    private ArrayList<MediaUploadItem> images = new ArrayList<>();
    private PengPaiHaoApplyContract.ApplyPresenter presenter;
    private ImageLeakAdapter imageAdapter;

    /**
     * The launcher's extras become the arguments, which is where key_cont_data and key_cont_id are
     * read from later.
     */
    public static PengPaiHaoApplyFragment newInstance(Intent intent) {
        PengPaiHaoApplyFragment fragment = new PengPaiHaoApplyFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peng_pai_hao_apply;
    }

    /**
     * The keyboard listener is set after init in both branches, so onKeyboardChange drives the
     * input assist bar.
     */
    @Override
    protected void initImmersionBar() {
        if (ImmersionCompat.enableImmersionBar()) {
            immersionBar.titleBar(fakeStatusBar).statusBarDarkFont(PaperApp.getThemeDark(), 0.2f).keyboardEnable(true).init();
        } else {
            immersionBar.keyboardEnable(true).init();
        }

        immersionBar.setOnKeyboardListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PengPaiHaoApplyPresenter(this);
        // When no list is passed, userType stays null until requestNodes, called in initViews,
        // delivers showAllNodes.
        nodeList = getArguments().getParcelableArrayList("key_cont_data");
        if (nodeList != null) {
            initUserType(nodeList);
        }
    }

    @OnClick
    public void clickBack() {
        backPressed();
    }

    @OnClick
    public void clickAaeRoot(View view) {
        // ClickGuard.isFastClick drops rapid repeat taps on the same view. The other click
        // handlers use the same guard.
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        hideSoftInput();
    }

    @OnClick
    void clickModify(View view) {
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        ContentJumper.startUserInfoEdit();
    }

    /**
     * The three type buttons behave as a radio group: all are cleared, then the tapped one is
     * selected. Its tag, the NodeObject set in initTypeViews, gives the new userType. A button
     * without a tag keeps the old type.
     */
    @OnClick
    void clickType(View view) {
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        type_one.setSelected(false);
        type_two.setSelected(false);
        type_three.setSelected(false);
        view.setSelected(true);
        if (view.getTag() != null) {
            NodeObject object = (NodeObject) view.getTag();
            userType = object.getUserType();
        }
        updateTypeViews();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name, then phone (non-empty
     * and simple mobile format), then WeChat and email only if filled, then account, then at least
     * one image for paike. Content is passed on without checks.
     */
    @OnClick
    void clickSubmit(View view) {
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        String name = getText(edit_name);
        String phone = getText(edit_phone);
        String weChat = getText(edit_weChat);
        String email = getText(edit_email);
        String account = getText(edit_account);
        String content = getText(edit_content);
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.apply_name_incorrect);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.paike_apply_contact_tip_phone);
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.phone_incorrect);
            return;
        }
        if (!TextUtils.isEmpty(weChat) && !InputUtils.isWeChat(weChat)) {
            ToastUtils.showShort(R.string.wechat_incorrect);
            return;
        }
        if (!TextUtils.isEmpty(email) && !RegexUtils.isEmail(email)) {
            ToastUtils.showShort(R.string.email_incorrect);
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(R.string.apply_account_incorrect);
            return;
        }

        if (ResultChecker.isPaike(userType) && images.size() == 0) {
            ToastUtils.showShort(R.string.paike_apply_production_toast);
            return;
        }

        presenter.submit(name, phone, weChat, email, account, content, images, userType);
    }

    @OnClick
    void clickUser(View view) {
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        UserInfo info = UserManager.getUser();
        if (info != null) {
            ContentJumper.startUserHome(info);
        }
    }

    /**
     * Returns "" instead of null so callers can use isEmpty directly.
     */
    private String getText(EditText editText) {
        Editable editable = editText.getText();
        if (editable == null) {
            return "";
        }
        return editable.toString();
    }

    /**
     * Returning true consumes back. With input present, the page closes only through the discard
     * dialog's confirm.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (hasInput()) {
            showAbandonDialog();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showUserInfo();
        // The night icon variant is used when getThemeDark is true.
        tip_evidence_paike.setCompoundDrawablesWithIntrinsicBounds(!PaperApp.getThemeDark() ? R.drawable.ic_apply_importance : R.drawable.ic_apply_importance_night, 0, 0, 0);
        edit_name.setOnFocusChangeListener(this);
        edit_phone.setOnFocusChangeListener(this);
        edit_weChat.setOnFocusChangeListener(this);
        edit_email.setOnFocusChangeListener(this);
        edit_account.setOnFocusChangeListener(this);
        edit_content.setOnFocusChangeListener(this);

        // Filters come from getMaxLength: name 10, account 40, content 400. Phone, WeChat and
        // email get no filter here, though the counter still shows 11 or 40 for them.
        MaxLengthFilter.setMaxLength(edit_name, getMaxLength(edit_name));
        MaxLengthFilter.setMaxLength(edit_account, getMaxLength(edit_account));
        MaxLengthFilter.setMaxLength(edit_content, getMaxLength(edit_content));

        // Every field refreshes the counter and the submit state on each change. For example,
        // typing 3 characters into name shows 3 of 10.
        edit_name.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateInputCount(edit_name);
            }
        });
        edit_phone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateInputCount(edit_phone);
            }
        });
        edit_weChat.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateInputCount(edit_weChat);
            }
        });
        edit_email.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateInputCount(edit_email);
            }
        });
        edit_account.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateInputCount(edit_account);
            }
        });
        edit_content.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateInputCount(edit_content);
            }
        });

        // Nested scrolling is off so the grid moves with the page. Change animations are off so
        // item updates redraw without a cross-fade.
        imageRecycler.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) imageRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Four columns.
        imageRecycler.setLayoutManager(new GridLayoutManager(imageRecycler.getContext(), 4));
        imageAdapter = new ImageLeakAdapter(images);
        imageRecycler.setAdapter(imageAdapter);

        // The error view retries the node request, and its back button goes through the same
        // backPressed path as clickBack.
        stateSwitchLayout.setErrorClickListener(this::onErrorRetry);
        stateSwitchLayout.setBackListener(true, this::onBackClick);

        // With nodes from the arguments, the buttons are built at once. Otherwise showAllNodes
        // builds them after the request returns.
        if (nodeList != null) {
            initTypeViews(nodeList);
        } else {
            presenter.requestNodes();
        }

        checkUserTip();
    }

    private void onErrorRetry(View view) {
        presenter.requestNodes();
    }

    private void onBackClick(View view) {
        backPressed();
    }

    /**
     * Status 5 with a Throwable also shows the throwable's message in the server message area.
     * Other statuses only switch the layout.
     */
    @Override
    public void switchState(int status, Object object) {
        super.switchState(status, object);
        stateSwitchLayout.switchState(status);
        if (status == 5 && object instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) object).getMessage());
        }
    }

    /**
     * Picks the user type of the node whose id equals key_cont_id, else the first node's type. For
     * nodes A, B, C with key_cont_id matching B, B's type is used; with no match, or if B's type
     * is empty, A's type is used.
     */
    private void initUserType(ArrayList<NodeObject> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        String contId = getArguments().getString("key_cont_id");
        for (NodeObject object : list) {
            if (TextUtils.equals(contId, object.getNodeId())) {
                userType = object.getUserType();
                break;
            }
        }
        if (TextUtils.isEmpty(userType)) {
            userType = list.get(0).getUserType();
        }
    }

    /**
     * With fewer than three nodes the buttons stay unset, and only the first three nodes are
     * shown. The first node whose type equals userType is selected by comparing it by identity
     * with each button's tag, so a matching node past the third selects type_three.
     */
    private void initTypeViews(ArrayList<NodeObject> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        type_one.setText(list.get(0).getName());
        type_two.setText(list.get(1).getName());
        type_three.setText(list.get(2).getName());

        type_one.setTag(list.get(0));
        type_two.setTag(list.get(1));
        type_three.setTag(list.get(2));

        for (NodeObject object : list) {
            if (!TextUtils.equals(object.getUserType(), userType)) {
                continue;
            }
            if (type_one.getTag() == object) {
                type_one.setSelected(true);
            } else if (type_two.getTag() == object) {
                type_two.setSelected(true);
            } else {
                type_three.setSelected(true);
            }
            break;
        }
        updateTypeViews();
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registered here and unregistered in unregisterEvents so the three @Subscribe handlers fire
        // only while listening.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-reads the user each time the page resumes, for example after returning from the profile
     * edit opened by clickModify.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
    }

    /**
     * Releases the presenter's work together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }

    /**
     * Shows the apply tip dialog only for a logged-in user for whom UserUtils.isMedia is true.
     */
    private void checkUserTip() {
        UserInfo info = UserManager.getUser();
        if (info != null && UserUtils.isMedia(info)) {
            DialogUtils.showApplyTip(hostContext);
        }
    }

    /**
     * Formats input_limit_tip with the field's current length and limit, then re-evaluates the
     * submit button.
     */
    private void updateInputCount(EditText editText) {
        int length = editText.length();
        input_count.setText(getString(R.string.input_limit_tip, length, getMaxLength(editText)));
        updateSubmitState();
    }

    private void updateInputAssist(EditText editText) {
        updateInputCount(editText);
        input_assist.setVisibility(editText.hasFocus() ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires only a non-empty name, phone and account, plus at least one image for paike.
     * Formats are not checked here, so clickSubmit can still reject a tap on an enabled button.
     */
    private void updateSubmitState() {
        String name = getText(edit_name);
        String phone = getText(edit_phone);
        String account = getText(edit_account);
        boolean canSubmit = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(account);
        // 拍客类型时，需至少添加一张作品图片
        if (ResultChecker.isPaike(userType)) {
            canSubmit = canSubmit && images.size() > 0;
        }
        bt_submit.setEnabled(canSubmit);
    }

    /**
     * Matches fields by reference. Any field other than name, phone and content gets 40.
     */
    private int getMaxLength(EditText editText) {
        if (editText == edit_name) {
            return 10;
        }
        if (editText == edit_phone) {
            return 11;
        }
        if (editText == edit_content) {
            return 400;
        }
        return 40;
    }

    /**
     * Does nothing when not logged in. INVISIBLE keeps the space of the VIP badge, so the layout
     * does not shift.
     */
    private void showUserInfo() {
        if (hasLogin()) {
            UserInfo info = UserManager.getUser();
            ImageLoader.getInstance().load(info.getPic(), user_icon, ImageLoader.avatarOptions());
            if (PaperCheckUtils.isVip(info)) {
                user_vip.setVisibility(View.VISIBLE);
            } else {
                user_vip.setVisibility(View.INVISIBLE);
            }
            user_name.setText(info.getSname());
        }
    }

    /**
     * Paike shows the content field and the paike tip, hides the general tip and switches the
     * account hint. The submit state is refreshed because the image requirement depends on the
     * type.
     */
    private void updateTypeViews() {
        boolean isPaike = ResultChecker.isPaike(userType);
        edit_account.setHint(isPaike ? R.string.account_all_name_tip_paike : R.string.account_all_name_tip);
        layout_content.setVisibility(isPaike ? View.VISIBLE : View.GONE);
        tip_evidence.setVisibility(isPaike ? View.GONE : View.VISIBLE);
        tip_evidence_paike.setVisibility(isPaike ? View.VISIBLE : View.GONE);
        updateSubmitState();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        updateInputAssist((EditText) view);
    }

    /**
     * Keyboard changes override the focus-based visibility set in updateInputAssist.
     */
    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        input_assist.setVisibility(isPopup ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the server's message, then closes the page.
     */
    @Override
    public void onSubmitSuccess(BaseInfo result) {
        showPromptMsg(result.getResultMsg());
        finishActivity();
    }

    /**
     * Server failures show the throwable's message. Any other failure shows the generic network
     * error.
     */
    @Override
    public void onSubmitFailed(Throwable t, boolean isServer) {
        showPromptMsg(isServer ? t.getMessage() : getString(R.string.network_error));
    }

    /**
     * userType must be resolved before initTypeViews, because the selected button is found by
     * matching userType.
     */
    @Override
    public void showAllNodes(AllNodes allNodes) {
        nodeList = allNodes.getNodeList();
        initUserType(nodeList);
        initTypeViews(nodeList);
    }

    /**
     * +图片
     */
    @Subscribe
    public void handleAddEvent(LeakAddEvent event) {
        // Only asks for storage permission here. The picker opens in onPermissionResult once
        // permission is granted.
        requestImagePermission();
    }

    /**
     * 图片预览
     */
    @Subscribe
    public void handlePreviewEvent(LeakPreviewEvent event) {
        // position is the tapped item's index in images, or -1 if it is not there. The preview
        // returns through onFragmentResult with request code 252.
        if (!images.isEmpty()) {
            ArrayList<ImageItem> imageItems = new ArrayList<>(images.size());
            for (MediaUploadItem image : images) {
                imageItems.add(image.imageItem);
            }
            int position = images.indexOf(event.item);
            startForResult(ImagePreviewFragment.newInstance(position, imageItems), 252);
        }
    }

    /**
     * 删除图片
     */
    @Subscribe
    public void handleDeleteEvent(LeakItemEvent event) {
        // The adapter is changed only when the item was actually in images, but the submit state
        // is re-evaluated either way.
        if (!images.isEmpty()) {
            if (images.remove(event.item)) {
                imageAdapter.removeItem(event.item);
            }
            updateSubmitState();
        }
    }

    @SuppressLint("CheckResult")
    private void requestImagePermission() {
        // The subscription returned by subscribe is not kept, hence the CheckResult suppression.
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onPermissionResult(granted));
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // The current images are passed as the existing selection, with request code 250 and a
            // limit of 10.
            ArrayList<ImageItem> imageItems = new ArrayList<>(images.size());
            for (MediaUploadItem image : images) {
                imageItems.add(image.imageItem);
            }
            ContentJumper.startImagePicker(this, 250, imageItems, 10);
        } else {
            // A permanent denial shows the permission dialog. A plain denial shows only a toast.
            if (PermissionChecker.isPermanentlyDenied(hostContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ViewDialogUtils.showPermissionDialog(hostContext);
            } else {
                ToastUtils.showShort(R.string.media_picker_permissions);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 250 is handled. An empty or missing list leaves images
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 250) {
            ArrayList<ImageItem> imageItems = data.getParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA");
            if (imageItems != null && !imageItems.isEmpty()) {
                ArrayList<MediaUploadItem> tempList = new ArrayList<>();
                MediaUploadItem peLeakImage;
                for (ImageItem imageItem : imageItems) {
                    boolean isAdded = false;
                    for (MediaUploadItem image : images) {
                        // The picker returns the whole new selection. An existing MediaUploadItem with
                        // the same path is reused and taken out of images, so a repeated path in
                        // the result gets a fresh object. Unmatched items are wrapped anew. The
                        // final order follows the picker result. Removing inside the loop is safe
                        // only because break follows at once.
                        if (TextUtils.equals(image.path, imageItem.path)) {
                            isAdded = true;
                            tempList.add(image);
                            images.remove(image);
                            break;
                        }
                    }

                    if (!isAdded) {
                        peLeakImage = MediaUploadItem.fromImage(imageItem);
                        tempList.add(peLeakImage);
                    }
                }

                // For example, with images [a, b] and a picker result [b, c], b is reused, c is
                // wrapped anew, and images becomes [b, c].
                images.clear();
                images.addAll(tempList);
                imageAdapter.setItems(images);

                updateSubmitState();
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Handles the preview result. The list is rebuilt only when the count changed, keeping
        // existing items whose path still appears, in their current order. Each matched entry is
        // removed from the result so a repeated path counts once. For example, images [a, b, c]
        // with a result [a, c] becomes [a, c]. An empty or missing result clears all images.
        if (resultCode == Activity.RESULT_OK && requestCode == 252) {
            ArrayList<ImageItem> imageItems = bundle.getParcelableArrayList("KEY_IMAGE_PICKER_DATA");
            if (imageItems != null && !imageItems.isEmpty()) {
                if (imageItems.size() != images.size()) {
                    ArrayList<MediaUploadItem> tempList = new ArrayList<>();
                    for (MediaUploadItem image : images) {
                        for (ImageItem imageItem : imageItems) {
                            if (TextUtils.equals(image.path, imageItem.path)) {
                                tempList.add(image);
                                imageItems.remove(imageItem);
                                break;
                            }
                        }
                    }
                    images.clear();
                    images.addAll(tempList);
                    imageAdapter.setItems(images);
                }
            } else {
                images.clear();
                imageAdapter.setItems(images);
            }
            updateSubmitState();
        }
    }

    /**
     * Content counts only for paike, the only type that shows the content field.
     */
    private boolean hasInput() {
        return !getText(edit_name).isEmpty()
                || !getText(edit_phone).isEmpty()
                || !getText(edit_weChat).isEmpty()
                || !getText(edit_email).isEmpty()
                || !getText(edit_account).isEmpty()
                || images.size() != 0
                || (ResultChecker.isPaike(userType) && !getText(edit_content).isEmpty());
    }

    /**
     * Only onConfirm is overridden, and it closes the page. The dialog is tagged with its class's
     * simple name.
     */
    private void showAbandonDialog() {
        DiscardFragment dialog = new DiscardFragment();
        dialog.setListener(new DiscardFragment.EmptyDiscardListener() {
            @Override
            public void onConfirm() {
                finishActivity();
            }
        });
        dialog.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
    }
}
