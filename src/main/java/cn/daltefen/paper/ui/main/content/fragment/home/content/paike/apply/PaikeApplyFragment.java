/*
 * Collects an application made of a message, a contact phone with optional email and WeChat, a
 * production description, and up to three images, then submits it through PaikePresenter after the
 * user accepts an agreement dialog. Each text field is edited on a separate page opened with
 * request codes 1 to 3, and the values come back through onFragmentResult. Images come back
 * through onActivityResult from an UploadImageDialog targeted at this fragment. The presenter
 * loads the agreement text up front and later reports the submit result to this view. Back presses
 * and swipe-back are intercepted while any input exists, so the user must confirm discarding it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ReqAddressInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.prefs.UserInfoPrefs;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.upload.UploadImageDialog;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.agreement.AgreementDialogFragment;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.common.UriPathResolver;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class PaikeApplyFragment extends BaseFragment implements
    PaikeApplyContract.ApplyView {

  @BindView(R.id.fake_statues_bar)
  View fakeStatuesBar;
  @BindView(R.id.fpa_icon)
  ImageView user_icon;
  @BindView(R.id.fpa_icon_vip)
  ImageView user_icon_vip;
  @BindView(R.id.fpa_name)
  TextView user_name;
  @BindView(R.id.fpa_txt_know_how)
  TextView tv_know_how;
  @BindView(R.id.top_name)
  TextView top_name;
  @BindView(R.id.fpa_message)
  TextView tv_message;
  @BindView(R.id.fpa_contact)
  TextView tv_contact;
  @BindView(R.id.fpa_production)
  TextView tv_production;
  @BindView(R.id.img_add)
  ImageView img_add;
  @BindView(R.id.fpa_img_question)
  ImageView img_question;
  @BindView(R.id.layout_img)
  LinearLayout layout_img;
  @BindView(R.id.fpa_submit)
  TextView bt_submit;
  /**
   * Created in onCreate and unsubscribed in onDestroyView, so it exists before initViews asks it
   * for the instruction.
   */
  private PaikePresenter presenter;
  /**
   * These fields start as "" and are reset to "" after every edit result, so isEmpty, toString and
   * the submit call never see null.
   */
  private CharSequence message = "";
  private CharSequence contact = "";
  private CharSequence email = "";
  private CharSequence wechat = "";
  private CharSequence production = "";
  private UserInstruction instruction;
  /**
   * The initial capacity matches the three-image limit enforced in addImageItem.
   */
  private ArrayList<String> imagePaths = new ArrayList<>(3);

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_paike_apply;
  }

  public static PaikeApplyFragment newInstance() {
    Bundle args = new Bundle();
    PaikeApplyFragment fragment = new PaikeApplyFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    ButterKnife.bind(this, view);
  }

  @Override
  protected void initImmersionBar() {
    immersionBar.statusBarView(fakeStatuesBar)
        .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
        .init();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new PaikePresenter(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.unsubscribe();
  }

  @Override
  protected void initViews(@Nullable Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // Avatar, verified badge and name are filled only for a logged-in user. Otherwise the layout's
    // defaults stay.
    if (hasLogin()) {
      UserInfo userInfo = UserInfoPrefs.getUserInfo();
      ImageLoader.getInstance().load(userInfo.getPic(), user_icon, ImageLoader.avatarOptions());
      if (ContentUtils.isAuthed(userInfo.getIsAuth())) {
        user_icon_vip.setVisibility(View.VISIBLE);
      } else {
        // INVISIBLE rather than GONE, so the badge still takes its space and the layout does not
        // shift.
        user_icon_vip.setVisibility(View.INVISIBLE);
      }
      user_name.setText(userInfo.getSname());
    }
    top_name.setText(R.string.paike_apply);
    // Both spans cover characters at index 7 and 8 of the text taken from the layout (the end is
    // exclusive), so they depend on that string's wording. The clickable part opens the
    // introduction URL from the welcome info when one is present.
    SpannableString htStr = new SpannableString(tv_know_how.getText());
    htStr.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        NBSActionInstrumentation.onClickEventEnter(widget, this);
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
          ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
          if (!StringUtils.isEmpty(reqAddressInfo.getSparkerIntroduction())) {
            PageJumper.openUrl(reqAddressInfo.getSparkerIntroduction());
          }
        }
        NBSActionInstrumentation.onClickEventExit();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The underline is removed, so only the colour span marks the link.
        ds.setUnderlineText(false);
      }
    }, 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    htStr.setSpan(new ForegroundColorSpan(getSkinColor(R.color.pp_FF00A5EB)), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv_know_how.setText(htStr);
    // Without LinkMovementMethod the ClickableSpan would never receive taps.
    tv_know_how.setMovementMethod(LinkMovementMethod.getInstance());
    bt_submit.setTextColor(getResources().getColor(R.color.COLOR_FFFFFFFF));
    bt_submit.setSelected(true);
    // Loaded early so the agreement dialog has the text by the time the user submits. If submit
    // happens before the response, the dialog gets null.
    presenter.requestInstruction();
  }

  @OnClick
  void back() {
    backPressed();
  }

  @OnClick
  void editMessage() {
    // The request code passed here (1, 2 or 3) selects the branch in onFragmentResult. The current
    // values are passed so the editor opens prefilled.
    PageJumper.openMessageEdit(message, getActivity(), 1);
  }

  @OnClick
  void editContact() {
    PageJumper.openContactEdit(contact, email, wechat, getActivity(), 2);
  }

  @OnClick
  void editProduction() {
    PageJumper.openProductionEdit(production, getActivity(), 3);
  }

  @OnClick
  void addImage() {
    if (getFragmentManager() != null) {
      // Images are not returned through onFragmentResult. Setting this fragment as target with
      // code 100 sends them to onActivityResult, which does not check the code.
      UploadImageDialog uploadImageDialog = UploadImageDialog.newInstance("leak", false);
      uploadImageDialog.setTargetFragment(this, 100);
      uploadImageDialog.show(getFragmentManager(), UploadImageDialog.class.getSimpleName());
    }
  }

  @OnClick
  void submit() {
    if (ClickGuard.isFastClick(R.id.fpa_submit)) {
      return;
    }
    // The checks run in order and the first failure shows a toast and stops: message present,
    // phone present, phone matches the simple mobile pattern, email valid only if given, and at
    // least one image. WeChat and production are not checked.
    if (TextUtils.isEmpty(message)) {
      ToastUtils.showShort(R.string.message_incorrect);
      return;
    }
    if (TextUtils.isEmpty(contact)) {
      ToastUtils.showShort(R.string.paike_apply_contact_tip_phone);
      return;
    }
    if (!RegexUtils.isMobileSimple(contact)) {
      ToastUtils.showShort(R.string.phone_incorrect);
      return;
    }

    if (!TextUtils.isEmpty(email) && !RegexUtils.isEmail(email)) {
      ToastUtils.showShort(R.string.email_incorrect);
      return;
    }
    if (imagePaths.size() == 0) {
      ToastUtils.showShort(R.string.paike_apply_production_toast);
      return;
    }
    showAgreementThenSubmit();
  }

  private void showAgreementThenSubmit() {
    AgreementDialogFragment dialog = new AgreementDialogFragment();
    dialog.setUserInstruction(instruction);
    // Only agreeing submits. Dismissing the dialog leaves all input in place.
    dialog.setAgreementListener(new AgreementDialogFragment.AgreementListener() {
      @Override
      public void onAgree() {
        //提交申请
        presenter.submitApply(imagePaths, message.toString(), contact.toString(),
            email.toString(), wechat.toString(), production.toString());
      }
    });
    dialog.show(getChildFragmentManager(), AgreementDialogFragment.class.getSimpleName());
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Only successful results for codes 1 to 3 are handled. Cancelled edits keep the previous
    // values.
    if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2 || requestCode == 3)) {
      switch (requestCode) {
        case 1:
          message = data.getCharSequence("KEY_PAIKE_APPLY_MESSAGE");
          break;
        case 2:
          contact = data.getCharSequence("KEY_PAIKE_APPLY_PHONE");
          email = data.getCharSequence("KEY_PAIKE_APPLY_EMAIL");
          wechat = data.getCharSequence("KEY_PAIKE_APPLY_WECHAT");
          break;
        case 3:
          production = data.getCharSequence("KEY_PAIKE_APPLY_PRODUCTION");
          break;
      }
      // getCharSequence returns null for a missing key, for example an empty email from the
      // contact editor. Mapping that to "" keeps the later isEmpty and toString calls working.
      message = message == null ? "" : message;
      contact = contact == null ? "" : contact;
      email = email == null ? "" : email;
      wechat = wechat == null ? "" : wechat;
      production = production == null ? "" : production;
      // Each entry row turns grey when empty and dark once filled, using skin-aware colours.
      tv_message.setTextColor(getSkinColor(TextUtils.isEmpty(message) ? R.color.FFC8C8C8 : R.color.FF333333));
      tv_contact.setTextColor(getSkinColor(TextUtils.isEmpty(contact) ? R.color.FFC8C8C8 : R.color.FF333333));
      tv_production
          .setTextColor(getSkinColor(TextUtils.isEmpty(production) ? R.color.FFC8C8C8 : R.color.FF333333));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick returns no Intent, so nothing is added.
    if (data == null) {
      return;
    }
    String path = UriPathResolver.getPath(getContext(), data.getData());
    addImageItem(path);
  }

  private void addImageItem(String path) {
    // The path is added first and the count checked afterwards. Adding the third image hides the
    // add button, which caps the list at three through the UI.
    imagePaths.add(path);
    if (imagePaths.size() >= 3) {
      img_add.setVisibility(View.GONE);
    }
    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image_upload, layout_img, false);
    ImageView imageView = view.findViewById(R.id.leak_imgItem);
    ImageLoader.getInstance().load(path, imageView, new ImageOptions().setLoadImage(true));
    // The listener captures this row's view and path, so each delete button removes exactly its
    // own thumbnail.
    view.findViewById(R.id.leak_imgDelete).setOnClickListener(deleteView -> removeImageItem(view, path, deleteView));
    // Inserting before the last child keeps that child at the end. With no thumbnails yet, the new
    // one goes to index 0.
    layout_img.addView(view, layout_img.getChildCount() - 1);
  }

  private void removeImageItem(View view, String path, View deleteView) {
    layout_img.removeView(view);
    // remove(Object) drops the first equal path, so if the same path was picked twice, each delete
    // removes one copy.
    imagePaths.remove(path);
    // After a delete there are fewer than three images, so the add button can be shown again.
    img_add.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSubmitSuccess(BaseInfo info) {
    // On success the server's message is shown and the whole activity closes.
    showPromptMsg(info.getResultMsg());
    finishActivity();
  }

  @Override
  public void onSubmitError(Throwable t, boolean override) {
    // When override is set, the error's own message is shown. Otherwise a generic network error
    // text is used.
    if (override) {
      String message = t.getMessage();
      showPromptMsg(message);
    } else {
      showPromptMsg(R.string.network_error);
    }
  }

  @Override
  public void setInstruction(UserInstruction instruction) {
    this.instruction = instruction;
  }

  /**
   * Confirming closes the activity. Cancelling keeps the user on the form with all input intact.
   */
  private void showExitConfirm() {
    DiscardFragment dialog = new DiscardFragment();
    dialog.setListener(new DiscardFragment.EmptyDiscardListener() {
      @Override
      public void onConfirm() {
        finishActivity();
      }

      @Override
      public void onCancelled() {

      }
    });
    dialog.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
  }

  @Override
  public boolean onBackPressedSupport() {
    // Returning true consumes the back press, so the page stays open while the discard dialog is
    // shown.
    if (hasUnsavedInput()) {
      showExitConfirm();
      return true;
    }
    return super.onBackPressedSupport();
  }

  private boolean hasUnsavedInput() {
    // Whitespace-only text counts as no input. Any added image alone is enough to trigger the
    // confirmation.
    return !StringUtils.isTrimEmpty(String.valueOf(message))
        || !StringUtils.isTrimEmpty(String.valueOf(contact))
        || !StringUtils.isTrimEmpty(String.valueOf(email))
        || !StringUtils.isTrimEmpty(String.valueOf(wechat))
        || !StringUtils.isTrimEmpty(String.valueOf(production))
        || imagePaths.size() != 0;
  }


  public void onSwipeBack(int dragEdge, SwipeBackLayout swipeBackLayout) {
    // Only a drag edge value of 1 is intercepted. The swipe is cancelled before the dialog appears
    // so the page snaps back; without unsaved input the swipe proceeds normally.
    if (dragEdge == 1) {
      if (hasUnsavedInput()) {
        swipeBackLayout.cancelSwipe();
        showExitConfirm();
      }
    }
  }
}
