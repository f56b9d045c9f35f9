/*
 * Collects a consumer complaint and passes it to LeakComplainPresenter. Length-limited text fields
 * and a category together gate the submit button. The category arrives as a sticky EventBus event
 * from the classification page, and an optional location comes back as a fragment result.
 * clickSubmit turns the fields and toggles into strings, and the presenter answers through
 * showComplainSuccess or showComplainError. The presenter lives from onCreate until onDestroyView,
 * and the EventBus subscription follows registerEvents and unregisterEvents.
 */
package cn.daltefen.paper.ui.mine.complain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.ui.mine.complain.classification.ChangeClassificationFragment;
import cn.daltefen.paper.ui.mine.complain.event.ClassificationEvent;
import cn.daltefen.paper.ui.pyq.post.location.PostLocationFragment;

import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The consumer complaint form: a category from the server's list, the complained-about party, a
 * title, the description and a contact phone, sent by LeakComplainPresenter. Its views and click
 * handlers are the ones ComplainFragment_ViewBinding binds.
 */
public class ComplainFragment extends BaseFragment implements ComplainContract.ComplainView {

    /**
     * These view fields are filled by ButterKnife.bind in bindView; every method below that
     * touches a view relies on that binding.
     */
    public View fakeStatusBar;
    public TextView bt_submit;
    public RecyclerView imageRecycler;
    public View layout_video;
    public ImageView ic_location;
    public TextView name_location;
    public ImageView close_location;
    public View layout_media;
    public VideoPreviewView previewView;
    public TextView tv_classify;
    public TextView length_target;
    public EditText edit_target;
    public TextView length_title;
    public EditText edit_title;
    public TextView length_introduce;
    public EditText edit_introduce;
    public EditText edit_phone;
    public View bt_anonymous;
    public View bt_sync;
    public View bt_agreement;
    public TextView tv_sync;

    /**
     * Created in onCreate with this fragment as its view, and disposed in onDestroyView.
     */
    private LeakComplainPresenter presenter;
    /** The node id of the chosen category; empty until one is picked. */
    private String categoryId = "";

    /**
     * The launching intent's extras become the fragment arguments; an intent without extras leaves
     * the arguments null.
     */
    public static ComplainFragment newInstance(Intent intent) {
        ComplainFragment fragment = new ComplainFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LeakComplainPresenter(this, requireContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Binds the view fields above and the click handlers to this fragment's layout.
        ButterKnife.bind(this, view);
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registration is what lets onClassificationEvent run; because that subscriber is sticky,
        // a ClassificationEvent posted while this page was away is delivered as soon as it
        // registers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        // Paired with registerEvents so the bus keeps no reference to a page that has gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used only when the app theme is not dark. keyboardEnable lets
        // the layout adjust for the soft keyboard, so the lower fields stay reachable.
        immersionBar.statusBarView(fakeStatusBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The limits are 30 characters for the target, 40 for the title, 800 for the description
        // and 11 for the phone. The phone field gets no counter, so it passes null.
        watchLength(edit_target, length_target, 30);
        watchLength(edit_title, length_title, 40);
        watchLength(edit_introduce, length_introduce, 800);
        watchLength(edit_phone, null, 11);
        // Anonymous starts switched on, so a submit sends "1" for it unless the user turns it off.
        bt_anonymous.setSelected(true);
        // The clear-location button stays hidden until setLocation receives a non-empty value.
        close_location.setVisibility(View.GONE);
        // No category has been picked yet, so this first check always leaves submit disabled.
        updateSubmitEnabled();
    }

    private void watchLength(EditText input, TextView counter, int max) {
        // setFilters replaces any filters set in the layout with this single length filter.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        if (counter != null) {
            // Seeds the counter from the current text, which may be text restored into the field,
            // instead of assuming zero.
            counter.setText(getString(R.string.input_limit_tip, String.valueOf(input.length()), String.valueOf(max)));
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (counter != null) {
                    counter.setText(getString(R.string.input_limit_tip, String.valueOf(s.length()), String.valueOf(max)));
                }
                // Every edit re-runs the submit gate, so clearing any required field disables the
                // button again.
                updateSubmitEnabled();
            }
        });
    }

    /** The category and every text field are required; location is optional. */
    private void updateSubmitEnabled() {
        // TextUtils.isEmpty treats null and "" as empty but counts whitespace as content. A title
        // of three spaces therefore satisfies the gate.
        bt_submit.setEnabled(!TextUtils.isEmpty(categoryId)
                && !TextUtils.isEmpty(edit_target.getText())
                && !TextUtils.isEmpty(edit_title.getText())
                && !TextUtils.isEmpty(edit_introduce.getText())
                && !TextUtils.isEmpty(edit_phone.getText()));
    }

    public void clickCancel(View v) {
        // Hides the keyboard before going back, so it does not stay open over the previous page.
        hideSoftInput();
        backPressed();
    }

    public void clickSubmit(View v) {
        // Drops a quick repeat tap on the same view id, as ClickUtils judges it. It also re-checks
        // the gate, because this handler can be reached while the button is disabled.
        if (ClickUtils.isDoubleClick(v.getId()) || !bt_submit.isEnabled()) {
            return;
        }
        hideSoftInput();
        // name_location is selected only after setLocation got a non-empty value; otherwise an
        // empty location is sent.
        String location = name_location.isSelected() ? name_location.getText().toString() : "";
        // Order: category id, title, target, description, then anonymous, agreement, phone,
        // location and sync. Each toggle becomes "1" when selected and "0" otherwise.
        presenter.submitComplaint(categoryId, edit_title.getText().toString(), edit_target.getText().toString(),
                edit_introduce.getText().toString(), bt_anonymous.isSelected() ? "1" : "0",
                bt_agreement.isSelected() ? "1" : "0", edit_phone.getText().toString(), location,
                bt_sync.isSelected() ? "1" : "0");
    }

    public void clickSelect() {
        hideSoftInput();
        // Passes the category label currently shown to the classification page; the choice comes
        // back through onClassificationEvent.
        start(ChangeClassificationFragment.newInstance(tv_classify.getText().toString()));
    }

    /** The classification list posts the picked node sticky, then goes back here. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onClassificationEvent(ClassificationEvent event) {
        // Removing the sticky event stops a later registration of this page from applying the same
        // pick again.
        EventBus.getDefault().removeStickyEvent(event);
        // A node id that is not empty can enable submit, provided every text field is filled.
        categoryId = event.node.getNodeId();
        tv_classify.setText(event.node.getName());
        updateSubmitEnabled();
    }

    public void clickLocation(View v) {
        hideSoftInput();
        // The request code 250 is the one onFragmentResult checks for.
        startForResult(PostLocationFragment.newInstance(), 250);
    }

    public void clickLocationClose(View v) {
        // Passing null deselects the icon and text, empties the name and hides this button again.
        setLocation(null);
    }

    private void setLocation(String location) {
        // Both null and "" count as no location.
        boolean selected = !TextUtils.isEmpty(location);
        ic_location.setSelected(selected);
        name_location.setSelected(selected);
        name_location.setText(selected ? location : "");
        close_location.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the previously chosen location in place.
        if (requestCode == 250 && resultCode == Activity.RESULT_OK && data != null) {
            setLocation(data.getString("key_location_data"));
        }
    }

    /** The media picker this form opened is not in the tree: pictures and videos are not offered. */
    public void clickAddImage(View v) {
    }

    public void clickAddVideo(View v) {
    }

    public void clickAnonymous(View v) {
        // Only the selected state is kept; clickSubmit reads it when it builds the "1"/"0" flags.
        bt_anonymous.setSelected(!bt_anonymous.isSelected());
    }

    public void clickAgreement(View v) {
        bt_agreement.setSelected(!bt_agreement.isSelected());
    }

    public void clickSync(View v) {
        bt_sync.setSelected(!bt_sync.isSelected());
    }

    @Override
    public void showComplainSuccess(BaseInfo info) {
        // The server's message is shown only if it has one, but the activity finishes either way.
        if (!TextUtils.isEmpty(info.getResultMsg())) {
            ToastUtils.showShort(info.getResultMsg());
        }
        finishActivity();
    }

    @Override
    public void showComplainError(Throwable t, boolean isServerError) {
        // The error's own message is shown only for a server error that carries one; every other
        // failure shows the W5 string resource.
        ToastUtils.showShort(isServerError && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : getString(R.string.W5));
    }

    /** Upload progress is reported only for media, which this form does not offer. */
    @Override
    public void showProgress(float percent) {
    }

    @Override
    public void showSubmitProgress(float percent) {
    }

    @Override
    public void showStatus(int status) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter together with the view, so its answers no longer target views
        // that are gone.
        presenter.dispose();
    }
}
