/*
 * Runs the screen for writing a topic, either a new one or an edit of an existing one named in the
 * fragment arguments, and passes the finished form to CreateTopicPresenter. The fragment creates
 * the presenter in onCreate and starts it in initData. Results come back through the
 * CreateTopicContract.View2 callbacks: category lists, topic details to fill the form, success or
 * errors. Category picks arrive as EventBus events and cropped images as activity results. The
 * published and discarded flags and the unsaved-changes check decide whether leaving by the back
 * key or by a swipe first shows a discard dialog.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic.createnew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.PositionEvent;
import cn.daltefen.paper.event.TitleUrlHolder;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.bean.TopicCategorys;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.upload.UploadImageDialog;
import cn.daltefen.paper.ui.mine.myCreationTopic.createnew.dialog.TopicCategorySelectFragment;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.TextMeasureUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.Iterator;

import me.yokeyword.fragmentation.SwipeBackLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateTopicFragment
    extends BaseFragment implements CreateTopicContract.View2 {

  // view
  public TextView titleText;
  public ViewGroup titleBar;
  public TextView categoryText;
  public EditText nameEdit;
  public EditText contentEdit;
  public EditText messageEdit;
  public ImageView photoView;
  public ImageView clearView;
  public FrameLayout photoFrame;
  public FrameLayout updatePhotoFrame;
  public TextView contentHint;
  public LinearLayout messageHint;
  public EditText askEdit;
  public Space spaceView;

  protected View rootView;
  protected View backView;
  protected View categoryView;
  protected View submitView;
  // other
  private CreateTopicPresenter presenter;
  /**
   * Usable text widths of the title and ask boxes (width minus right padding). Each is set once on
   * the first layout pass and read by the text watchers to decide truncation and padding.
   */
  private int nameWidth;
  private int askWidth;
  /**
   * Set once the user confirms the discard dialog; from then on hasUnsavedChanges returns false,
   * so the exit is not intercepted again.
   */
  private boolean discarded;
  /**
   * True after a successful submit, so the back handler skips the discard question; goBack clears
   * it.
   */
  private boolean published;
  /**
   * Marks that the user tapped the category row before the list was loaded, so showCategories
   * opens the dialog when the list arrives.
   */
  private boolean categoriesRequested;
  // request
  private ArrayList<TopicCategory> categories;
  /**
   * Id and display name sent with publishTopic. They are set from the arguments, from an edited
   * topic or from a category pick event.
   */
  private String categoryId;
  private String categoryName;
  private TopicCategory category;
  private TopicInfo topicInfo;
  private TopicInfo editTopic;
  private boolean editUpdate;
  private final boolean askMode = true;
  /**
   * Cropped images to upload with the topic. Each accepted crop result adds one, and clearPhoto
   * empties the list.
   */
  private final ArrayList<Uri> imageUris = new ArrayList<>();
  /**
   * Stays 0 for a new topic; in edit mode it holds the edited topic's id and is passed to
   * publishTopic.
   */
  private long topicId = 0;

  /**
   * One filter from ClipboardUtils, applied to all four text boxes together with any length limit.
   */
  private final InputFilter textFilter = ClipboardUtils.createTextFilter();

  /**
   * The launching intent's extras become the fragment arguments, and initViews reads the edit and
   * category keys from them.
   */
  public static CreateTopicFragment newInstance(Intent intent) {
    Bundle bundle = intent.getExtras();
    CreateTopicFragment fragment = new CreateTopicFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_create_topic;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Created before super.onCreate, which runs initData, so it exists when initData calls start.
    // It is disposed in onDestroyView.
    presenter = new CreateTopicPresenter(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.start();
  }

  @Override
  public void registerEvents() {
    super.registerEvents();
    EventBus.getDefault().register(this);
  }

  @Override
  public void unregisterEvents() {
    super.unregisterEvents();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    titleText.setText(R.string.create_topic_toolbar);
    updatePhotoFrameHeight();

    Bundle bundle = getArguments();
    editTopic = bundle.getParcelable("key_edit_topic_list");
    editUpdate = bundle.getBoolean("key_edit_topic_update");
    // Optional preselected category. Its id and name are copied into the request fields below, and
    // it also sets the starting row of the category dialog.
    category = bundle.getParcelable("key_ask_post_topic");

    //ask
    final ViewTreeObserver askObserver = askEdit.getViewTreeObserver();
    // Widths are only known after layout, so each listener reads its width on the first global
    // layout and then removes itself, so it runs only once.
    askObserver.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                askEdit.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                askWidth = askEdit.getWidth() - askEdit.getPaddingRight();
              }
            });
    // 初始化标题框的长度
    final ViewTreeObserver nameObserver = nameEdit.getViewTreeObserver();
    nameObserver.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                nameEdit.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                nameWidth = nameEdit.getWidth() - nameEdit.getPaddingRight();
              }
            });

    if (category != null) {
      categoryId = category.getCategory();
      categoryName = category.getName();
      categoryText.setText(categoryName);
    }

    // Edit mode needs both the update flag and a topic; otherwise the form starts empty and
    // topicId stays 0.
    if (editUpdate && editTopic != null) {
      topicId = NumberParser.parseLong(editTopic.getTopicId());
      // The existing topic is loaded by its parsed id, and topicId makes the later publishTopic
      // call carry that id instead of 0.
      presenter.loadTopicPage(NumberParser.parseLong(editTopic.getTopicId()), 7);
    }

    setupListeners();
  }

  private void setupListeners() {
    // The touch listeners let long content scroll inside its box, and the key listeners swallow
    // Enter in the title and ask boxes.
    contentEdit.setOnTouchListener(this::onContentTouch);
    messageEdit.setOnTouchListener(this::onMessageTouch);
    nameEdit.setOnKeyListener(CreateTopicFragment::onContentKey);
    askEdit.setOnKeyListener(CreateTopicFragment::onAskKey);
    // Content and message are each capped at 800 characters.
    contentEdit.setFilters(new InputFilter[] {textFilter, new InputFilter.LengthFilter(800)});
    contentEdit.setOnFocusChangeListener(this::onContentFocusChange);
    messageEdit.setFilters(new InputFilter[] {textFilter, new InputFilter.LengthFilter(800)});
    messageEdit.setOnFocusChangeListener(this::onMessageFocusChange);
    // 设置字符串
    nameEdit.setFilters(new InputFilter[] {textFilter});
    nameEdit.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Title and ask share a 35-character budget, so each edit re-limits the other box: a
        // 10-character title leaves the ask box at most 25. setFilters replaces the whole array,
        // so textFilter is added again each time.
        askEdit.setFilters(new InputFilter[] {textFilter, new InputFilter.LengthFilter((35 - nameEdit.getText().length()))});
        // If the text is wider than the box, characters are dropped from the end one at a time
        // until the measured width fits. The text and cursor are then reset.
        if (TextMeasureUtils.measureTextWidth(nameEdit, nameEdit.getText().toString()) > nameWidth) {
          String s = editable.toString();
          for (int i = 0; i < editable.length(); i++) {
            // 去掉最后一个字符,然后判断
            s = s.substring(0, s.length() - 1);
            if (TextMeasureUtils.measureTextWidth(nameEdit, s) <= nameWidth) {
              // 找到了最大能展示的字符串
              nameEdit.setText(s);
              nameEdit.setSelection(s.length());
              return;
            }
          }
        }
      }
    });

    askEdit.setFilters(new InputFilter[] {textFilter});
    askEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // This mirrors the title watcher: the ask length caps the title, so 20 ask characters
        // leave 15 for the title.
        nameEdit.setFilters(new InputFilter[] {textFilter, new InputFilter.LengthFilter((35 - s.length()))});
        // Once the ask text reaches the box width, the spacer is hidden and the padding changed.
        // The visibility checks make the padding change only when the state switches, not on every
        // keystroke.
        if (TextMeasureUtils.measureTextWidth(askEdit, s.toString()) >= askWidth) {
          if (spaceView.getVisibility() != View.GONE) {
            askEdit.setPadding(0, 25, 10, 0);
            spaceView.setVisibility(View.GONE);
          }
        } else {
          if (spaceView.getVisibility() != View.VISIBLE) {
            spaceView.setVisibility(View.VISIBLE);
            askEdit.setPadding(0, 0, 90, 0);
          }
        }
      }
    });
  }

  private boolean onContentTouch(View v, MotionEvent event) {
    return handleScrollTouch(v, event, R.id.create_topic_content, contentEdit);
  }

  private boolean onMessageTouch(View v, MotionEvent event) {
    return handleScrollTouch(v, event, R.id.create_topic_message, messageEdit);
  }

  private static boolean onContentKey(View v, int keyCode, KeyEvent event) {
    // Only the Enter key-down is consumed, so no line break is entered. The key-up and all other
    // keys go on to default handling.
    return keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
  }

  private static boolean onAskKey(View v, int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
  }

  private void onContentFocusChange(View v, boolean hasFocus) {
    // The hint is hidden while the box has focus, and shown again on leaving only if nothing was
    // typed.
    if (hasFocus) {
      contentHint.setVisibility(View.GONE);
    } else if (contentEdit != null
            && TextUtils.isEmpty(contentEdit.getText().toString())) {
      contentHint.setVisibility(View.VISIBLE);
    }
  }

  private void onMessageFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      messageHint.setVisibility(View.GONE);
    } else if (messageEdit != null
            && TextUtils.isEmpty(messageEdit.getText().toString())) {
      messageHint.setVisibility(View.VISIBLE);
    }
  }

  /**
   * While the box can scroll, the parent chain is asked not to intercept touches, so a drag
   * scrolls the text rather than the page; ACTION_UP releases this. It returns false so the
   * EditText still handles the touch itself.
   */
  private boolean handleScrollTouch(View v, MotionEvent event, int viewId, EditText editText) {
    if (editText != null
            && v.getId() == viewId
            && canScroll(editText)) {
      v.getParent().requestDisallowInterceptTouchEvent(true);
      if (event.getAction() == MotionEvent.ACTION_UP) {
        v.getParent().requestDisallowInterceptTouchEvent(false);
      }
    }
    return false;
  }

  private void updatePhotoFrameHeight() {
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The photo frame is half the screen width tall, for example 540 px on a 1080 px wide screen.
    // The new params replace whatever the layout had set.
    layoutParams.height = ScreenUtils.getScreenWidth() / 2;
    photoFrame.setLayoutParams(layoutParams);
  }

  @Override
  protected void initImmersionBar() {
    // Dark status-bar text is used when the app theme is not dark.
    immersionBar.titleBar(titleBar)
        .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
        .init();
  }

  // 空白区域点击
  public void clickCreateTopicRoot() {
    // Taps that CallGuard reports as repeated for this id do nothing.
    if (CallGuard.isRepeatedCall(R.id.create_topic_root)) {
      return;
    }
    hideSoftInput();
  }

  //返回按钮
  public void goBack() {
    // published is cleared so the unsaved-changes check applies to this exit.
    published = false;
    hideSoftInput();
    exitPage();
  }

  //展示类别Dialog
  public void openCategoryDialog() {
    // With no cached list, the categories are fetched and the flag makes showCategories open the
    // dialog when they arrive. Otherwise the cached list is shown at once.
    if (categories == null || categories.size() == 0) {
      categoriesRequested = true;
      presenter.loadCategories(true);
    } else {
      showCategoryDialog(categories);
    }
  }

  //清楚插入的图片
  public void clearPhoto() {
    // Empties the upload list and swaps the preview frame back to the add-photo frame. A picture
    // shown from an edited topic's URL is hidden the same way.
    imageUris.clear();
    photoView.setImageURI(null);
    photoFrame.setVisibility(View.GONE);
    updatePhotoFrame.setVisibility(View.VISIBLE);
  }

  // 插入一张图片
  public void choosePhoto() {
    if (getFragmentManager() != null) {
      UploadImageDialog imageDialog = UploadImageDialog.newInstance("topic", true);
      // The dialog gets this fragment as target with request code 100. onActivityResult below
      // accepts any result that carries a UCrop output.
      imageDialog.setTargetFragment(this, 100);
      imageDialog.show(getFragmentManager(), UploadImageDialog.class.getSimpleName());
    }
  }

  public void submitTopic() {
    if (CallGuard.isRepeatedCall(R.id.create_topic_submit)) {
      return;
    }
    // Checks run in order and stop at the first failure with a toast: category, title (empty or
    // still the placeholder text), ask, then content of at least 4 characters. The message may be
    // empty.
    String categoryValue = categoryText.getText().toString();
    if (TextUtils.isEmpty(categoryValue)) {
      ToastUtils.showShort(R.string.create_topic_content_null);
      return;
    }
    String title = nameEdit.getText().toString();
    if (TextUtils.isEmpty(title) || TextUtils.equals(title, getResources().getString(R.string.create_topic_me))) {
      ToastUtils.showShort(R.string.create_topic_content_null);
      return;
    }

    String ask = askEdit.getText().toString();
    if (TextUtils.isEmpty(ask)) {
      ToastUtils.showShort(R.string.create_topic_content_null);
      return;
    }

    String content = contentEdit.getText().toString();
    if (TextUtils.isEmpty(content)) {
      ToastUtils.showShort(R.string.create_topic_content_null);
      return;
    }
    if (content.length() < 4) {
      ToastUtils.showShort(R.string.create_topic_content_max_length);
      return;
    }
    String message = messageEdit.getText().toString();

    // The stored title joins the title, a comma string, the ask and an ask suffix; showTopicInfo
    // splits it back apart.
    StringBuilder fullTitle = new StringBuilder().append(title)
        .append(getString(R.string.create_topic_comma))
        .append(ask)
        .append(getResources().getString(R.string.create_topic_ask));

    // Category id and name come from the fields, not from categoryText, which the check above only
    // tests for being non-empty.
    presenter.publishTopic(topicId, categoryId, categoryName, fullTitle.toString(), content, message, imageUris);
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    titleText = view.findViewById(R.id.top_title);
    titleBar = view.findViewById(R.id.top_layout);
    categoryText = view.findViewById(R.id.create_topic_news);
    nameEdit = view.findViewById(R.id.create_topic_name);
    contentEdit = view.findViewById(R.id.create_topic_content);
    messageEdit = view.findViewById(R.id.create_topic_message);
    photoView = view.findViewById(R.id.create_topic_photo);
    clearView = view.findViewById(R.id.create_topic_clear);
    photoFrame = view.findViewById(R.id.create_topic_framelayout);
    updatePhotoFrame = view.findViewById(R.id.create_topic_update_photo);
    contentHint = view.findViewById(R.id.create_topic_content_hint);
    messageHint = view.findViewById(R.id.create_topic_message_hint);
    askEdit = view.findViewById(R.id.create_topic_ask);
    spaceView = view.findViewById(R.id.space);

    rootView = view.findViewById(R.id.create_topic_root);
    backView = view.findViewById(R.id.top_back);
    categoryView = view.findViewById(R.id.create_topic_category);
    submitView = view.findViewById(R.id.create_topic_submit);

    // Each click listener forwards to one of the public action methods above.
    rootView.setOnClickListener(this::onRootClicked);
    backView.setOnClickListener(this::onBackClicked);
    categoryView.setOnClickListener(this::onCategoryClicked);
    clearView.setOnClickListener(this::onClearPhotoClicked);
    updatePhotoFrame.setOnClickListener(this::onPhotoClicked);
    submitView.setOnClickListener(this::onSubmitClicked);
  }

  void onRootClicked(View view) {
    clickCreateTopicRoot();
  }

  void onBackClicked(View view) {
    goBack();
  }

  void onCategoryClicked(View view) {
    openCategoryDialog();
  }

  void onClearPhotoClicked(View view) {
    clearPhoto();
  }

  void onPhotoClicked(View view) {
    choosePhoto();
  }

  void onSubmitClicked(View view) {
    submitTopic();
  }

  @Override
  public void showCategories(TopicCategorys topicCategorys) {
    ArrayList<TopicCategory> tempCategories = topicCategorys.getDataList();
    // The first entry of the returned list is dropped before filtering, and that same list object
    // is then cached.
    tempCategories.remove(0);
    categories = tempCategories;
    filterCategories();
    // The dialog opens only if the user asked for it; a load that nobody waited on just refreshes
    // the cache.
    if (categoriesRequested) {
      categoriesRequested = false;
      showCategoryDialog(categories);
    }
  }

  private void filterCategories() {
    // Removes every category whose node type is not zero. The iterator's remove is used, because
    // removing from an ArrayList inside a for-each throws ConcurrentModificationException.
    for (Iterator<TopicCategory> it = categories.iterator(); it.hasNext(); ) {
      if (!PaperCheckUtils.isNodeTypeZero(it.next())) {
        it.remove();
      }
    }
  }

  @Override
  public void showSubmitSuccess() {
    LogEvents.reportCreate("topic");
    ToastUtils.showShort(R.string.create_topic_success);
    // A sticky event stays on the bus, so subscribers that register later still receive this
    // PositionEvent.
    EventBus.getDefault().postSticky(new PositionEvent(0));
    hideSoftInput();
    // published is set before leaving, so onBackPressedSupport lets this exit through without the
    // discard dialog.
    published = true;
    getActivity().onBackPressed();
  }

  @Override
  public void showError(Throwable throwable, boolean showError) {
    // When showError is true the throwable's own message is shown; otherwise the generic network
    // error string is shown.
    ToastUtils.showShort(showError ? throwable.getMessage() : getResources().getString(R.string.network_error));
  }

  @Override
  public void showTopicInfo(TopicInfoPage topicInfoPage) {
    topicInfo = topicInfoPage.getTopicInfo();

    categoryText.setText(topicInfo.getCategoryName());
    categoryName = topicInfo.getCategoryName();
    categoryId = topicInfo.getCategory();

    // toDBC turns full-width characters into half-width ones, so the split below looks for an
    // ASCII comma. The title is the text before the first comma. The ask is the text after it,
    // without the suffix: with a 3-character topic_ask string, the last 4 characters are dropped.
    String title = StringUtils.toDBC(topicInfo.getTitle());
    nameEdit.setText(title.substring(0, title.indexOf(",")));
    askEdit.setText(title.substring(title.indexOf(",") + 1,
        title.length() - (getString(R.string.topic_ask).length() + 1)));

    // Only non-empty values are written and their hints hidden, so empty fields keep their hints.
    if (!TextUtils.isEmpty(topicInfo.getDescription())) {
      contentEdit.setText(topicInfo.getDescription());
      contentHint.setVisibility(View.GONE);
    }
    // A stored picture URL is shown in the preview but is not added to imageUris.
    if (!TextUtils.isEmpty(topicInfo.getPic())) {
      photoFrame.setVisibility(View.VISIBLE);
      updatePhotoFrame.setVisibility(View.GONE);
      ImageOptions options = new ImageOptions();
      options.setLoadImage(true);
      ImageLoader.getInstance().loadUrl(topicInfo.getPic(), photoView, options);
    }
    if (!TextUtils.isEmpty(topicInfo.getMessage())) {
      messageEdit.setText(topicInfo.getMessage());
      messageHint.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result whose data carries a UCrop output uri is accepted, whatever its request or result
    // code. The uri is added to the upload list and previewed.
    if (data == null) {
      return;
    }
    //添加裁剪后的图片
    Uri uri = UCrop.getOutput(data);
    if (uri == null) {
      return;
    }
    imageUris.add(uri);
    photoFrame.setVisibility(View.VISIBLE);
    updatePhotoFrame.setVisibility(View.GONE);
    photoView.setImageURI(uri);
  }

  /**
   * The text can scroll when the laid-out text height differs from the area inside the compound
   * padding. With text 500 px tall in a 300 px area, the difference is 200 and the result is true
   * even at scrollY 0. With text shorter than the area, the difference is negative and scrollY 0
   * gives false.
   */
  private boolean canScroll(EditText editText) {
    int scrollY = editText.getScrollY();
    int scrollRange = editText.getLayout().getHeight();
    int scrollExtent = editText.getHeight()
        - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
    int scrollDiff = scrollRange - scrollExtent;
    return scrollDiff != 0 && (scrollY > 0 || scrollY < scrollDiff - 1);
  }

  private void showCategoryDialog(ArrayList<TopicCategory> topicCategories) {
    // indexOf uses the category from the arguments to preselect a row. It gives -1 when no
    // category was passed or it is not in the list.
    TopicCategorySelectFragment fragment =
        TopicCategorySelectFragment.newInstance(topicCategories.indexOf(category), topicCategories);
    fragment.show(getChildFragmentManager(), TopicCategorySelectFragment.class.getSimpleName());
  }

  @Subscribe
  public void deleteMyCollect(TitleUrlHolder collect) {
    categoryId = collect.title;
    categoryName = collect.url;
    categoryText.setText(categoryName);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is disposed along with the view, after the base teardown.
    presenter.dispose();
  }

  @Override
  public boolean onBackPressedSupport() {
    // 获取编辑框里的内容
    if (!published && hasUnsavedChanges()) {
      showDiscardDialog();
      return true;
    }
    return super.onBackPressedSupport();
  }

  public void showDiscardDialog() {
    DiscardFragment fragment = new DiscardFragment();
    fragment.setListener(new DiscardFragment.EmptyDiscardListener() {
      @Override
      public void onDiscard() {
      }

      @Override
      public void onConfirm() {
        // discarded is set first, so the unsaved-changes check lets the next back press through.
        discarded = true;
        backPressed();
      }
    });
    fragment.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
  }

  public void exitPage() {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  private boolean hasUnsavedChanges() {
    String content = contentEdit.getText().toString();
    String title = nameEdit.getText().toString();
    String ask = askEdit.getText().toString();
    String message = messageEdit.getText().toString();
    // The form counts as untouched only when every field is empty, the title still equals the
    // placeholder text and no image was added. An empty title does not match the placeholder, so
    // it counts as a change.
    if (TextUtils.isEmpty(categoryText.getText().toString())
        && TextUtils.isEmpty(content)
        && TextUtils.equals(title, getResources().getString(R.string.create_topic_me))
        && TextUtils.isEmpty(message)
        && TextUtils.isEmpty(ask)
        && imageUris.isEmpty()) return false;
    return !discarded;
  }

  public void onSwipeState(int state, SwipeBackLayout swipeBackLayout) {
    // 开始拖动返回
    if (state == 1) {
      // At this swipe state, unsaved changes cancel the swipe and raise the same discard dialog as
      // the back key.
      if (hasUnsavedChanges()) {
        swipeBackLayout.cancelSwipe();
        showDiscardDialog();
      }
    }
  }

}
