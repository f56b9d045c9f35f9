/*
 * Shows and edits the signed-in user's profile. On first display it asks UserInfoPresenter to load
 * the user and the dictionary-backed extra fields, or falls back to the cached user when offline.
 * Each row's tap handler is guarded against repeated taps and opens an editor fragment, the avatar
 * upload dialog or a bottom-sheet sex picker. The picker writes into the shared params map and
 * saves through the presenter, while cropped avatars come back through onActivityResult and are
 * uploaded. Each successful save or upload calls onSaveSuccess, which reloads both data sets so
 * the screen shows what the server holds.
 */
package cn.daltefen.paper.ui.mine.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.DictLis;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.PersonInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.dialog.upload.UploadImageDialog;
import cn.daltefen.paper.ui.mine.userinfo.change.ChangeCommonFragmentAbstract;
import cn.daltefen.paper.ui.mine.userinfo.change.address.ChangeAddressFragment;
import cn.daltefen.paper.ui.mine.userinfo.change.area.ChangePersonInfoFragment;
import cn.daltefen.paper.ui.mine.userinfo.change.intro.ChangeIntroFragmentAbstract;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoFragment extends BaseFragment implements UserInfoContract.View2 {
    /**
     * Request fields for saveUserInfo, reused across sex choices; the sex dialog's dismiss
     * listener empties it, so each pick sends only the key just put.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Latest user shown on screen, set from the server result or the offline cache; the handlers
     * that need it do nothing while it is still null.
     */
    private UserInfo userInfo;
    private UserInfoContract.Presenter presenter;

    public TextView titleText;
    public Button editButton;
    public RelativeLayout toolBarContainer;
    public FrameLayout titleBarFrame;
    public ImageView headUpdateView;
    public TextView nickNameText;
    public TextView sexText;
    public TextView addressText;
    public TextView areaText;
    public TextView introText;
    public ImageView headImage;
    public TextView snameText;
    public LinearLayout personInfoLayout;

    protected View backView;
    protected View nickNameView;
    protected View sexView;
    protected View addressView;
    protected View areaView;
    protected View introView;


    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments
     * from it.
     */
    public static UserInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_userinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onLazyInitView and the click handlers that call
        // it.
        presenter = new UserInfoPresenter(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Online, start() fetches both the user and the extra-field dictionary; offline, only the
        // cached user is shown, so the extra-field rows stay unfilled until a later load.
        if (PaperApp.isNetConnected()) {
            presenter.start();
        } else {
            ToastUtils.showShort(R.string.network_fail);
            userInfo = UserManager.getUser();
            if (userInfo != null) {
                showUserInfo(userInfo);
            }
        }
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    protected void initImmersionBar() {
        // Status bar text is dark only when the app theme is not dark.
        immersionBar
                .titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        titleText.setText(getResources().getString(R.string.edit_data));
    }

    @Override
    public void onSaveSuccess() {
        // Reloads the user and the extra fields, so the edited value is read back from the server
        // rather than patched into the views locally.
        presenter.start();
        ToastUtils.showShort(R.string.successfully_set);
    }

    @Override
    public void onUserInfoLoaded(MineUsers mineUsers) {
        userInfo = mineUsers.getUserInfo();
        // Storing the fresh user in UserManager keeps the offline fallback in onLazyInitView
        // current.
        UserManager.updateUser(userInfo);
        showUserInfo(userInfo);
    }

    private void showUserInfo(UserInfo userInfo) {
        // Authenticated users get the real-name label on the name row, and onNickNameClick refuses
        // to edit that row for them.
        if (PaperCheckUtils.isOneStatus(userInfo.getIsAuth())) {
            snameText.setText(getString(R.string.user_real_name));
        } else {
            snameText.setText(getString(R.string.nick_name));
        }
        // Each text is overwritten only when non-empty, so an empty server field leaves whatever
        // the row already showed.
        if (!TextUtils.isEmpty(userInfo.getSname())) {
            nickNameText.setText(userInfo.getSname());
        }
        if (!TextUtils.isEmpty(userInfo.getAddress())) {
            addressText.setText(userInfo.getAddress());
        }
        if (!TextUtils.isEmpty(userInfo.getArea())) {
            areaText.setText(userInfo.getArea());
        }
        if (!TextUtils.isEmpty(userInfo.getPerDesc())) {
            introText.setText(userInfo.getPerDesc());
        }
        String sex = userInfo.getSex();
        // An empty sex clears the label; otherwise isZeroZ picks the man string and any other
        // value gets the woman string. showSexDialog later compares against these labels.
        sexText.setText(TextUtils.isEmpty(sex) ? "" : PaperCheckUtils.isZeroZ(sex) ? getResources().getString(R.string.man) : getResources().getString(R.string.woman));
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), headImage, ImageLoader.headOptions());
    }

    @Override
    public void onPersonInfoLoaded(PersonInfo personInfo) {
        List<DictLis> dictList = personInfo.getDictList();
        // An empty list returns before clearing, so rows from an earlier load stay visible.
        if (dictList.isEmpty()) {
            return;
        }
        // Rows are rebuilt from scratch on every load, one item_person_info view per dictionary
        // entry, in list order.
        personInfoLayout.removeAllViews();
        for (int i = 0; i < dictList.size(); i++) {
            View itemView = View.inflate(getContext(), R.layout.item_person_info, null);
            TextView nameView = itemView.findViewById(R.id.person_name);
            nameView.setText(dictList.get(i).getTitle());
            TextView textView = itemView.findViewById(R.id.person_text);
            textView.setText(dictList.get(i).getSelectedValue());
            // Copy of the loop index captured by the click lambda, so each row opens its own
            // entry.
            final int position = i;
            itemView.findViewById(R.id.person_item).setOnClickListener(v -> onPersonInfoClick(dictList, position, v));
            personInfoLayout.addView(itemView);
        }
    }

    private void onPersonInfoClick(List<DictLis> dictList, int position, View v) {
        // Returns early when CallGuard reports a repeated call for this key; otherwise the editor
        // receives the tapped DictLis.
        if (CallGuard.isRepeatedCall(R.id.user_area)) {
            return;
        }
        start(ChangePersonInfoFragment.newInstance(dictList.get(position)));
    }

    public void onBackClick() {
        if (CallGuard.isRepeatedCall(R.id.back)) {
            return;
        }
        getActivity().onBackPressed();
    }

    public void onHeadClick(View view) {
        if (CallGuard.isRepeatedCall(R.id.user_head_pic)) {
            return;
        }
        // The dialog needs a fragment manager and the current picture URL, so taps before the
        // first load are ignored.
        if (getFragmentManager() == null || userInfo == null) {
            return;
        }
        ImageObject imageObject = new ImageObject();
        imageObject.setUrl(userInfo.getPic());
        UploadImageDialog dialog = UploadImageDialog.newInstance(
                "user",
                true,
                imageObject);
        // Target request code 100 routes the dialog's result back into onActivityResult.
        dialog.setTargetFragment(this, 100);
        dialog.show(getFragmentManager(), UploadImageDialog.class.getSimpleName());
    }

    public void onNickNameClick() {
        if (CallGuard.isRepeatedCall(R.id.user_nick_name)) {
            return;
        }
        if (userInfo != null) {
            // Authenticated users only see a hint; others open the common editor for the sname
            // field with its current value.
            if (PaperCheckUtils.isOneStatus(userInfo.getIsAuth())) {
                ToastUtils.showShort(R.string.auth_name_hint);
            } else {
                start(ChangeCommonFragmentAbstract.newInstance("sname", userInfo.getSname()));
            }
        }
    }

    public void onSexClick() {
        if (CallGuard.isRepeatedCall(R.id.user_sex)) {
            return;
        }
        // The displayed label, not the raw sex code, is passed so the dialog can mark the matching
        // option.
        showSexDialog(sexText.getText().toString());
    }

    public void onAddressClick() {
        if (CallGuard.isRepeatedCall(R.id.user_address)) {
            return;
        }
        if (userInfo != null) {
            // Opens the address editor keyed "address" with the current value.
            start(ChangeAddressFragment.newInstance("address", userInfo.getAddress()));
        }
    }

    public void onAreaClick() {
        if (CallGuard.isRepeatedCall(R.id.user_area)) {
            return;
        }
        // Opens the person-info editor with no dictionary entry, unlike the row taps wired in
        // onPersonInfoLoaded.
        start(ChangePersonInfoFragment.newInstance((DictLis) null));
    }

    public void onIntroClick() {
        if (CallGuard.isRepeatedCall(R.id.user_ef)) {
            return;
        }
        if (userInfo != null) {
            // Opens the intro editor keyed "perDesc" with the current text.
            start(ChangeIntroFragmentAbstract.newInstance("perDesc", userInfo.getPerDesc()));
        }
    }

    public void showSexDialog(String sexText) {
        View view = LayoutInflater.from(hostContext).inflate(R.layout.dialog_view_sex, null);
        TextView cancelBtn = view.findViewById(R.id.user_cancel);
        TextView manText = view.findViewById(R.id.user_man);
        TextView womanText = view.findViewById(R.id.user_woman);
        ImageView sexMan = view.findViewById(R.id.user_img_man);
        ImageView sexWoman = view.findViewById(R.id.user_img_woman);

        String man = manText.getText().toString();
        String woman = womanText.getText().toString();
        // The option whose own text equals the displayed label gets its check image and highlight
        // color; an empty label marks neither option.
        if (TextUtils.equals(man, sexText)) {
            sexMan.setVisibility(View.VISIBLE);
            manText.setTextColor(getSkinColor(R.color.COLOR_00A5EB));
        }
        if (TextUtils.equals(woman, sexText)) {
            sexWoman.setVisibility(View.VISIBLE);
            womanText.setTextColor(getSkinColor(R.color.COLOR_00A5EB));
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(hostContext);
        bottomSheetDialog.setContentView(view);
        // Dismissal by any path, including after a pick, clears params.
        bottomSheetDialog.setOnDismissListener(this::onSexDialogDismiss);
        bottomSheetDialog.show();

        // Listeners are set after show(), and each pick or cancel closes the sheet.
        manText.setOnClickListener(v -> onSex0Selected(bottomSheetDialog, v));
        womanText.setOnClickListener(v -> onSex1Selected(bottomSheetDialog, v));
        cancelBtn.setOnClickListener(v -> onCancelClick(bottomSheetDialog, v));
    }

    private void onSexDialogDismiss(DialogInterface dialog) {
        params.clear();
    }

    private void onSex0Selected(BottomSheetDialog bottomSheetDialog, View v) {
        // Order matters: the value is put and saved before dismiss(), whose listener then clears
        // the map.
        params.put("sex", "0");
        presenter.saveUserInfo(params);
        bottomSheetDialog.dismiss();
    }

    private void onSex1Selected(BottomSheetDialog bottomSheetDialog, View v) {
        params.put("sex", "1");
        presenter.saveUserInfo(params);
        bottomSheetDialog.dismiss();
    }

    private static void onCancelClick(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null Intent stops here; requestCode and resultCode are not checked.
        // UCrop.getOutput reads the cropped image URI from the Intent, and the presenter uploads
        // it.
        if (data == null) {
            return;
        }
        final Uri resultUri = UCrop.getOutput(data);
        presenter.uploadHeadImage(resultUri);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed together with the view, since its callbacks target this
        // fragment's views.
        presenter.dispose();
    }

    @Override
    public void bindView(View rootView) {
        // Finds each view by id and attaches the tap relays below; the load callbacks write into
        // these fields.
        super.bindView(rootView);
        titleText = rootView.findViewById(R.id.title);
        editButton = rootView.findViewById(R.id.button_edit);
        toolBarContainer = rootView.findViewById(R.id.tool_bar_container);
        titleBarFrame = rootView.findViewById(R.id.title_bar_frame);
        headUpdateView = rootView.findViewById(R.id.user_update_head);
        nickNameText = rootView.findViewById(R.id.user_nick_name_text);
        sexText = rootView.findViewById(R.id.user_sex_text);
        addressText = rootView.findViewById(R.id.user_address_text);
        areaText = rootView.findViewById(R.id.user_area_text);
        introText = rootView.findViewById(R.id.user_ef_text);
        headImage = rootView.findViewById(R.id.user_head_pic);
        snameText = rootView.findViewById(R.id.user_sname);
        personInfoLayout = rootView.findViewById(R.id.parent_user_info_layout);

        backView = rootView.findViewById(R.id.back);
        nickNameView = rootView.findViewById(R.id.user_nick_name);
        sexView = rootView.findViewById(R.id.user_sex);
        addressView = rootView.findViewById(R.id.user_address);
        areaView = rootView.findViewById(R.id.user_area);
        introView = rootView.findViewById(R.id.user_ef);

        backView.setOnClickListener(this::onBackClicked);
        headImage.setOnClickListener(this::onHeadClicked);
        nickNameView.setOnClickListener(this::onNickNameClicked);
        sexView.setOnClickListener(this::onSexClicked);
        addressView.setOnClickListener(this::onAddressClicked);
        areaView.setOnClickListener(this::onAreaClicked);
        introView.setOnClickListener(this::onIntroClicked);
    }

    /**
     * Relays from View.OnClickListener to the tap handlers above; only the head image handler
     * keeps the View argument.
     */
    void onBackClicked(View v) {
        onBackClick();
    }

    void onHeadClicked(View v) {
        onHeadClick(v);
    }

    void onNickNameClicked(View v) {
        onNickNameClick();
    }

    void onSexClicked(View v) {
        onSexClick();
    }

    void onAddressClicked(View v) {
        onAddressClick();
    }

    void onAreaClicked(View v) {
        onAreaClick();
    }

    void onIntroClicked(View v) {
        onIntroClick();
    }
}
