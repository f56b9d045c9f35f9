/*
 * Creates or edits a topic whose title joins a name and a question, plus a description, an
 * optional message and an optional cover photo. The presenter made in onCreate loads categories
 * and, when editing, the stored topic, then reports back through onCategoriesLoaded,
 * onTopicInfoLoaded, onSubmitSuccess or onError. onClickSubmit checks the fields and passes them
 * to the presenter. A category comes from the arguments, the loaded topic, or a
 * CategorySelectEvent that EventBus delivers while the fragment is visible. Back presses and
 * swipe-back both consult hasUnsavedContent, so leaving with typed content shows ExitConfirmDialog
 * unless the topic was just submitted or the exit was already confirmed.
 */
package cn.daltefen.paper.ui.mine.topic.mycreation.createnew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.bean.TopicCategorys;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.TopicList;
import cn.daltefen.paper.event.CategorySelectEvent;
import cn.daltefen.paper.event.PublishSuccessEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.option.ImageOptions;
import cn.daltefen.paper.ui.dialog.input.ExitConfirmDialog;
import cn.daltefen.paper.ui.dialog.upload.UploadImageDialog;
import cn.daltefen.paper.ui.mine.topic.mycreation.createnew.dialog.TopicCategorySelectFragment;
import cn.daltefen.paper.util.CategoryUtils;
import cn.daltefen.paper.util.TextMeasureUtils;
import cn.daltefen.paper.util.TopicUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SwipeBackLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateTopicFragment extends BaseFragment implements CreateTopicContract.CreateTopicView {

    private CreateTopicPresenter presenter;
    /**
     * Category passed in the arguments. It preselects the category, and showCategoryDialog looks
     * it up in the list to pick the dialog's starting position.
     */
    private TopicCategory askCategory;
    private ArrayList<TopicCategory> categories;
    /**
     * Set only when a tap finds no cached list, so onCategoriesLoaded opens the dialog for that
     * tap and for no other load.
     */
    private boolean categoriesRequested;
    /**
     * The category id and name sent with submit are overwritten in turn by the arguments, the
     * loaded topic info and each CategorySelectEvent.
     */
    private String categoryId;
    private String categoryName;
    private boolean isUpdate;
    private TopicList editTopic;
    private boolean enabled = true;
    /**
     * Holds crop results and is passed unchanged to submitTopic. Picking several times without
     * clearing leaves more than one uri here.
     */
    private ArrayList<Uri> photoUris = new ArrayList<>();
    /**
     * Stays 0 unless the fragment was opened for an update. In that case it holds the edited
     * topic's id, which is passed to submitTopic.
     */
    private long topicId = 0;
    /**
     * Usable widths in pixels, each being the view width minus its right padding. They are
     * captured once after the first layout and are 0 until then.
     */
    private int askWidth;
    private int nameWidth;
    private TopicInfo topicInfo;
    @BindView(R.id.create_topic_news)
    TextView mCreateTopicNews;
    @BindView(R.id.create_topic_name)
    EditText mCreateTopicName;
    @BindView(R.id.create_topic_ask)
    EditText mCreateTopicAsk;
    @BindView(R.id.create_topic_content)
    EditText mCreateTopicContent;
    @BindView(R.id.create_topic_message)
    EditText mCreateTopicMessage;
    @BindView(R.id.create_topic_photo)
    ImageView mCreateTopicPhoto;
    @BindView(R.id.create_topic_clear)
    ImageView mCreateTopicClear;
    @BindView(R.id.create_topic_framelayout)
    FrameLayout mCreateTopicFramelayout;
    @BindView(R.id.create_topic_update_photo)
    FrameLayout mCreateTopicUpdatePhoto;
    @BindView(R.id.create_topic_content_hint)
    TextView mCreateTopicContentHint;
    @BindView(R.id.create_topic_message_hint)
    LinearLayout mCreateTopicMessageHint;
    @BindView(R.id.space)
    Space mSpace;
    @BindView(R.id.top_layout)
    ViewGroup mTopLayout;
    @BindView(R.id.top_title)
    TextView mTopTitle;


    /**
     * Becomes true after a successful submit so that the following back press skips the exit
     * prompt. onClickTopBack resets it.
     */
    private boolean submitted;
    /**
     * Set when the user confirms leaving. It makes hasUnsavedContent return false, so the repeated
     * back press goes through.
     */
    private boolean exitConfirmed;
    /**
     * Rejects the whole inserted chunk if any character in it matches, so pasting text that
     * contains one emoji drops all of it. Under the InputFilter contract, returning an empty
     * sequence discards the insertion and returning null keeps it.
     */
    private InputFilter emojiFilter = new InputFilter() {
        // 过滤表情及符号字符
        Pattern emojiPattern = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\uddff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                int dend) {
            // Only the incoming source is checked, so text already in dest is never rejected a
            // second time.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort(R.string.not_support_emoji);
                return "";
            }
            return null;
        }
    };

    /**
     * The three values travel in the arguments under the keys that initViews reads back. initViews
     * copes with topicList and askCategory being null.
     */
    public static CreateTopicFragment newInstance(TopicList topicList, boolean isUpdate, TopicCategory askCategory) {
        Bundle args = new Bundle();
        args.putParcelable("key_edit_topic_list", topicList);
        args.putBoolean("key_edit_topic_update", isUpdate);
        args.putParcelable("key_ask_post_topic", askCategory);
        CreateTopicFragment fragment = new CreateTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_topic;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CreateTopicPresenter(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the presenter's work. onDestroyView pairs with this by calling unsubscribe.
        presenter.subscribe();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registered only while visible, so deleteMyCollect receives CategorySelectEvent only
        // then. Each register is paired with the unregister in onSupportInvisible.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mTopTitle.setText(R.string.create_topic_toolbar);
        updateCoverSize();
        Bundle arguments = getArguments();



        editTopic = arguments.getParcelable("key_edit_topic_list");
        isUpdate = arguments.getBoolean("key_edit_topic_update");
        askCategory = arguments.getParcelable("key_ask_post_topic");

        // Each listener removes itself on its first call, so the width is taken once after the
        // first layout pass and not on later relayouts.
        mCreateTopicAsk.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mCreateTopicAsk.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        askWidth = mCreateTopicAsk.getWidth() - mCreateTopicAsk.getPaddingRight();
                    }
                });
        mCreateTopicName.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mCreateTopicName.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        nameWidth = mCreateTopicName.getWidth() - mCreateTopicName.getPaddingRight();
                    }
                });
        // A passed category preselects the choice. For an update, onTopicInfoLoaded later replaces
        // it with the stored category.
        if (askCategory != null) {
            categoryId = askCategory.getCategory();
            categoryName = askCategory.getName();
            mCreateTopicNews.setText(categoryName);
        }
        // Only an update loads the existing topic, and the result arrives in onTopicInfoLoaded.
        if (isUpdate && editTopic != null) {
            topicId = TopicUtils.parseLong(editTopic.getTopicId());
            presenter.loadTopicInfo(TopicUtils.parseLong(editTopic.getTopicId()), 7);

        }
        setListeners();
    }

    private void setListeners() {
        mCreateTopicContent.setOnTouchListener((v, event) -> onContentTouch(v, event));
        mCreateTopicMessage.setOnTouchListener((v, event) -> onMessageTouch(v, event));
        mCreateTopicName.setOnKeyListener((v, keyCode, event) -> onNameKey(v, keyCode, event));
        mCreateTopicAsk.setOnKeyListener((v, keyCode, event) -> onAskKey(v, keyCode, event));

        // The description and message get the same emoji filter plus an 800-character cap.
        mCreateTopicContent.setFilters(
                new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(800)});
        mCreateTopicContent.setOnFocusChangeListener((v, b) -> onContentFocusChanged(v, b));

        mCreateTopicMessage.setFilters(
                new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(800)});
        mCreateTopicMessage.setOnFocusChangeListener((v, b) -> onMessageFocusChanged(v, b));

        mCreateTopicName.setFilters(new InputFilter[]{emojiFilter});
        mCreateTopicName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name and question share a 35-character budget: each watcher caps the other field
                // at 35 minus its own length. For example, a 10-character name limits the question
                // to 25. setFilters replaces the whole array, which is why the emoji filter is
                // listed again.
                mCreateTopicAsk.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(35 - mCreateTopicName.getText().length())});

                // When the name outgrows its measured width, characters are cut from the end one
                // at a time until it fits. For example, with nameWidth 300 and text measuring 330,
                // trimming stops at the first prefix measuring 300 or less. setText re-enters this
                // watcher, which then finds the text fits and does nothing.
                if (TextMeasureUtils.getTextWidth(mCreateTopicName, mCreateTopicName.getText().toString()) > nameWidth) {
                    String name = s.toString();
                    for (int i = 0; i < s.length(); i++) {
                        name = name.substring(0, name.length() - 1);
                        if (TextMeasureUtils.getTextWidth(mCreateTopicName, name) <= nameWidth) {
                            mCreateTopicName.setText(name);
                            mCreateTopicName.setSelection(name.length());
                            break;
                        }
                    }
                }
            }
        });

        mCreateTopicAsk.setFilters(new InputFilter[]{emojiFilter});
        mCreateTopicAsk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the name watcher: the name's cap is 35 minus the question's current
                // length.
                mCreateTopicName.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(35 - s.length())});

                // When the question fills its width, the Space is hidden and the padding changed;
                // once it is narrower again, the Space returns. The visibility checks make each
                // switch happen once per crossing rather than on every keystroke.
                if (TextMeasureUtils.getTextWidth(mCreateTopicAsk, s.toString())
                        >= askWidth) {
                    if (mSpace.getVisibility() != View.GONE) {
                        mCreateTopicAsk.setPadding(0, 25, 10, 0);
                        mSpace.setVisibility(View.GONE);
                    }
                } else {
                    if (mSpace.getVisibility() != View.VISIBLE) {
                        mSpace.setVisibility(View.VISIBLE);
                        mCreateTopicAsk.setPadding(0, 0, 90, 0);
                    }
                }
            }
        });
    }

    private boolean onContentTouch(View v, MotionEvent event) {
        return handleEditTouch(v, event, R.id.create_topic_content, mCreateTopicContent);
    }

    private boolean onMessageTouch(View v, MotionEvent event) {
        return handleEditTouch(v, event, R.id.create_topic_message, mCreateTopicMessage);
    }

    /**
     * Consumes the Enter key-down so no line break is typed into the name. Key-up events and other
     * keys pass through.
     */
    private static boolean onNameKey(View v, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    /**
     * Same Enter handling as onNameKey, applied to the question field.
     */
    private static boolean onAskKey(View v, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    /**
     * The hint shows only while the field is unfocused and empty. Gaining focus always hides it.
     */
    private void onContentFocusChanged(View v, boolean b) {
        if (b) {
            mCreateTopicContentHint.setVisibility(View.GONE);
        } else {
            if (mCreateTopicContent != null && TextUtils
                    .isEmpty(mCreateTopicContent.getText().toString())) {
                mCreateTopicContentHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same hint rule as onContentFocusChanged, applied to the message field and its hint layout.
     */
    private void onMessageFocusChanged(View v, boolean b) {
        if (b) {
            mCreateTopicMessageHint.setVisibility(View.GONE);
        } else {
            if (mCreateTopicMessage != null && TextUtils
                    .isEmpty(mCreateTopicMessage.getText().toString())) {
                mCreateTopicMessageHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 输入框内容可滚动时，阻止父布局拦截触摸事件，抬起时恢复；始终返回false
     */
    private boolean handleEditTouch(View v, MotionEvent event, int id, EditText editText) {
        if (editText != null && v.getId() == id && isTextScrollable(editText)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the EditText still handle the touch itself, for the cursor and its
        // own scrolling.
        return false;
    }

    private void updateCoverSize() {
        // The cover frame is half the screen width tall. For example, a 1080px-wide screen gives
        // 540px, a 2:1 frame.
        int h = ScreenUtils.getScreenWidth() / 2;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = h;
        mCreateTopicFramelayout.setLayoutParams(layoutParams);
    }


    @Override
    protected void setupStatusBar() {
        // Uses dark status-bar text on the light theme and light text on the dark theme.
        immersionBar.titleBar(mTopLayout).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @OnClick(R.id.create_topic_root)
    public void clickCreateTopicRoot() {
        // A quick repeated tap is ignored. Otherwise the tap only closes the keyboard.
        if (ClickGuard.isFastClick(R.id.create_topic_root)) {
            return;
        }
        hideSoftInput();
    }

    @OnClick(R.id.top_back)
    public void onClickTopBack() {
        // Cleared so that onBackPressed2 still checks for unsaved content before closing.
        submitted = false;
        hideSoftInput();
        goBack();
    }

    @OnClick(R.id.create_topic_category)
    public void onClickCategory() {
        // With no cached list, the tap requests it and onCategoriesLoaded opens the dialog.
        if (categories == null || categories.size() == 0) {
            categoriesRequested = true;
            presenter.loadCategories(true);
        } else {
            showCategoryDialog(categories);
        }
    }

    @OnClick(R.id.create_topic_clear)
    public void onClickClearPhoto() {
        // Drops every picked uri and brings back the add-photo button in place of the preview.
        photoUris.clear();
        mCreateTopicPhoto.setImageURI(null);
        mCreateTopicFramelayout.setVisibility(View.GONE);
        mCreateTopicUpdatePhoto.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.create_topic_update_photo)
    public void onClickUpdatePhoto() {
        if (getFragmentManager() != null) {
            UploadImageDialog dialog = UploadImageDialog.newInstance("topic", true);
            // The result comes back to this fragment's onActivityResult through the target
            // fragment and request code.
            dialog.setTargetFragment(this, 100);
            dialog.show(getFragmentManager(), UploadImageDialog.class.getSimpleName());
        }
    }

    @OnClick(R.id.create_topic_submit)
    public void onClickSubmit() {
        if (ClickGuard.isFastClick(R.id.create_topic_submit)) {
            return;
        }
        // Checks run in this order: category, name, question, description. The first one that
        // fails shows a toast and stops. The category check reads the label, which is set whenever
        // a category is chosen.
        if (TextUtils.isEmpty(mCreateTopicNews.getText().toString())) {
            ToastUtils.showShort(R.string.create_topic_content_null);
            return;
        }

        String name = mCreateTopicName.getText().toString();
        // A name equal to the create_topic_me resource counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.equals(name, getResources().getString(R.string.create_topic_me))) {
            ToastUtils.showShort(R.string.create_topic_content_null);
            return;
        }

        String ask = mCreateTopicAsk.getText().toString();
        if (TextUtils.isEmpty(ask)) {
            ToastUtils.showShort(R.string.create_topic_content_null);
            return;
        }

        String content = mCreateTopicContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.create_topic_content_null);
            return;
        }
        // The description needs at least 4 characters. For example, a 3-character description
        // stops here.
        if (content.length() < 4) {
            ToastUtils.showShort(R.string.create_topic_content_max_length);
            return;
        }
        String message = mCreateTopicMessage.getText().toString();
        // The title is the name, the create_topic_comma string, the question and the
        // create_topic_ask suffix joined in that order. onTopicInfoLoaded splits a stored title at
        // its first comma.
        String title = name + getString(R.string.create_topic_comma) + ask + getResources().getString(R.string.create_topic_ask);
        presenter.submitTopic(topicId, categoryId, categoryName, title, content, message, photoUris);
    }

    @Override
    public void onCategoriesLoaded(TopicCategorys topicCategorys) {
        ArrayList<TopicCategory> topicCategories = topicCategorys.getDataList();
        // The first entry of the loaded list is dropped before filtering, so it is never offered
        // in the dialog.
        topicCategories.remove(0);
        categories = topicCategories;
        removeUnavailableCategory();
        if (categoriesRequested) {
            categoriesRequested = false;
            showCategoryDialog(categories);
        }
    }

    private void removeUnavailableCategory() {
        // Every unavailable category is removed, through the iterator so the list can change
        // while it is walked.
        for (Iterator<TopicCategory> it = categories.iterator(); it.hasNext(); ) {
            if (!CategoryUtils.isAvailable(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort(R.string.create_topic_success);
        // Posted sticky so that a subscriber registering later still receives it.
        EventBus.getDefault().postSticky(new PublishSuccessEvent(0));
        hideSoftInput();
        // Set before going back so that onBackPressed2 closes the screen without the exit prompt.
        submitted = true;
        getActivity().onBackPressed();

    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // When b is true, the throwable's own message is shown; otherwise a generic network-error
        // string is shown.
        ToastUtils.showShort(b ? throwable.getMessage()
                : getResources().getString(R.string.network_error));
    }

    @Override
    public void onTopicInfoLoaded(TopicInfoPage topicInfoPage) {
        topicInfo = topicInfoPage.getTopicInfo();
        mCreateTopicNews.setText(topicInfo.getCategoryName());
        categoryName = topicInfo.getCategoryName();
        categoryId = topicInfo.getCategory();
        // toDBC turns full-width characters into half-width ones, so a full-width comma becomes
        // the ',' searched for next. The name is everything before the first comma. The question
        // runs from after that comma to the end, minus topic_ask's length plus one characters.
        String name = StringUtils.toDBC(topicInfo.getTitle());
        mCreateTopicName.setText(name.substring(0, name.indexOf(",")));
        mCreateTopicAsk.setText(name.substring(name.indexOf(",") + 1,
                name.length() - (getString(R.string.topic_ask).length() + 1)));
        if (!TextUtils.isEmpty(topicInfo.getDescription())) {
            mCreateTopicContent.setText(topicInfo.getDescription());
            // The hints are hidden directly because setting the text does not change focus.
            mCreateTopicContentHint.setVisibility(View.GONE);
        }
        // A stored cover is shown from its url but is not added to photoUris, so photoUris stays
        // empty unless a new image is cropped.
        if (!TextUtils.isEmpty(topicInfo.getPic())) {
            mCreateTopicFramelayout.setVisibility(View.VISIBLE);
            mCreateTopicUpdatePhoto.setVisibility(View.GONE);
            ImageOptions options = new ImageOptions();
            options.setAnimated(true);
            ImageLoader.getInstance().load(topicInfo.getPic(), mCreateTopicPhoto, options);
        }
        if (!TextUtils.isEmpty(topicInfo.getMessage())) {
            mCreateTopicMessage.setText(topicInfo.getMessage());
            mCreateTopicMessageHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            return;
        }
        // Every crop result appends to photoUris; only onClickClearPhoto empties it. Any data with
        // an output uri is handled, whatever requestCode or resultCode it has.
        photoUris.add(resultUri);
        mCreateTopicFramelayout.setVisibility(View.VISIBLE);
        mCreateTopicUpdatePhoto.setVisibility(View.GONE);
        mCreateTopicPhoto.setImageURI(resultUri);
    }

    private void showCategoryDialog(ArrayList<TopicCategory> categories) {
        // indexOf compares against askCategory, so the starting position is -1 when no category
        // was passed or it is not in the list.
        TopicCategorySelectFragment fragment = TopicCategorySelectFragment.newInstance(categories.indexOf(askCategory), categories);
        fragment.show(getChildFragmentManager(), TopicCategorySelectFragment.class.getSimpleName());
    }


    @Subscribe
    public void deleteMyCollect(CategorySelectEvent event) {
        // Handles the category picked in the dialog by replacing the id, the name and the label
        // together.
        categoryId = event.category;
        categoryName = event.name;
        mCreateTopicNews.setText(categoryName);
    }

    /**
     * @return true表示文字可以滚动
     */
    private boolean isTextScrollable(EditText editText) {
        // Example: a layout 500px high in a 300px view with 20px top and bottom padding leaves
        // 260px visible, giving scrollRange 240. At scrollY 0, 0 < 239 is true, so the text can
        // scroll. A negative range, where the text is shorter than the view, gives false at
        // scrollY 0.
        int scrollY = editText.getScrollY();
        Layout layout = editText.getLayout();
        int scrollRange = layout.getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom());
        if (0 == scrollRange) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the work started in initData, so presenter callbacks stop once the views are gone.
        presenter.unsubscribe();
    }

    @Override
    public boolean onBackPressed2() {
        // Same as !submitted && hasUnsavedContent(). In that case the press is consumed and the
        // prompt shown; otherwise the base class handles it.
        if (!(submitted || !hasUnsavedContent())) {
            showExitConfirm();
            return true;
        }
        return super.onBackPressed2();
    }

    public void showExitConfirm() {
        ExitConfirmDialog dialog = new ExitConfirmDialog();
        dialog.setListener(new ExitConfirmDialog.ExitConfirmListener() {
            @Override
            public void onConfirm() {
                exitConfirmed = true;
                // Back is pressed again. exitConfirmed now makes hasUnsavedContent false, so this
                // time the screen closes.
                _mActivity.onBackPressed();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getChildFragmentManager(), ExitConfirmDialog.class.getSimpleName());
    }

    public void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * A chosen category, any non-empty field, a name other than the create_topic_me text, or a
     * picked photo counts as unsaved. All of this is ignored once exit is confirmed.
     */
    private boolean hasUnsavedContent() {
        String content = mCreateTopicContent.getText().toString();
        String name = mCreateTopicName.getText().toString();
        String ask = mCreateTopicAsk.getText().toString();
        String message = mCreateTopicMessage.getText().toString();
        return ((!TextUtils.isEmpty(mCreateTopicNews.getText().toString()))
                || !TextUtils.isEmpty(content)
                || !TextUtils.equals(name, getResources().getString(R.string.create_topic_me))
                || !TextUtils.isEmpty(message)
                || !TextUtils.isEmpty(ask)
                || !photoUris.isEmpty())
                && !exitConfirmed;
    }

    public void onSwipeBack(int viewType, SwipeBackLayout layout) {
        // Only viewType 1 triggers the check; every other value lets the swipe proceed.
        if (viewType == 1) {
            confirmSwipeExit(layout);
        }
    }

    private void confirmSwipeExit(SwipeBackLayout layout) {
        if (hasUnsavedContent()) {
            // Cancels the swipe before prompting so the page stays in place. With no unsaved
            // content, the swipe finishes normally.
            layout.cancelSwipe();
            showExitConfirm();
        }
    }
}
