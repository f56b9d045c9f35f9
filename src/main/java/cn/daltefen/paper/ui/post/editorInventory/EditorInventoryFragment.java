/*
 * Shows up to three lists from the channel list, each with its count and a choice button, and lets
 * the user add or remove the article given by contId in one of them or create a new list; it also
 * cycles a card through the contribution list. onCreate reads the arguments and builds the
 * presenter, and initViews starts both loads. The presenter then calls back showChannelList and
 * showContributionList, which fill the rows and the card. A choice tap sends updateContribution,
 * and on success onContributionChanged picks a toast by containedFlag and reloads the channel
 * list. Row positions 0 to 2 index channelList, and currentIndex indexes contributionList.
 */
package cn.daltefen.paper.ui.post.editorInventory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;

public class EditorInventoryFragment extends BaseFragment implements EditorInventoryContract.EditorInventoryView {


    public View fakeStatusBar;
    public TextView listTitle;
    public TextView hintContent;
    public LinearLayout newAddListLayout;
    public LinearLayout editorList;
    public LinearLayout listOne;
    public SongYaTextView listOneContent;
    public ImageView listOneChoice;
    public TextView listOneRatio;
    public LinearLayout listTwo;
    public SongYaTextView listTwoContent;
    public ImageView listTwoChoice;
    public TextView listTwoRatio;
    public LinearLayout listThree;
    public SongYaTextView listThreeContent;
    public ImageView listThreeChoice;
    public TextView listThreeRatio;
    public ImageView iciImage;
    public ImageView userIconVip;
    public TextView iciName;
    public TextView iciDesc;
    public SongYaTextView iciTitle;
    public PostPraiseView iciPraise;
    public StateSwitchLayout stateSwitchLayout;
    public LinearLayout editorInventoryLayout;
    public LinearLayout editorInventoryTop;
    public FrameLayout editorInventoryList;
    public FrameLayout inventoryRefresh;
    public View editorInventorySpace;

    /**
     * Created in onCreate, so it exists before initViews calls start.
     */
    private EditorInventoryPresenter presenter;
    private String contId;
    private String articleName;
    /**
     * Replaced on each showChannelList; rows one to three show entries 0 to 2, and the click
     * handlers read it at click time.
     */
    private ArrayList<ListContObject> channelList;
    private ArrayList<ListContObject> contributionList;
    /**
     * "1" when the tapped choice was already selected, "0" otherwise; set before each update and
     * read by onContributionChanged to pick the toast.
     */
    private String containedFlag;
    /**
     * Index of the card shown from contributionList; reset to 0 for each new list and wrapped by
     * onNextClick.
     */
    private int currentIndex;
    /**
     * Stays false until the first channel list arrives; onSupportVisible skips its reload until
     * then, leaving the first load to initViews.
     */
    private boolean dataLoaded;

    protected View newAdd;

    protected View iciLayoutRefresh;

    protected View userLayout;

    protected View spaceView;

    /**
     * The intent's extras become the arguments, so they must hold key_cont_id and
     * key_article_name; with no extras getArguments() is null and onCreate throws.
     */
    public static EditorInventoryFragment newInstance(Intent intent){
        final EditorInventoryFragment fragment=new EditorInventoryFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contId = getArguments().getString("key_cont_id");
        articleName = getArguments().getString("key_article_name");
        presenter = new EditorInventoryPresenter(this, contId);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        listTitle.setText(articleName);
        // start loads both the channel list and the contribution list; a click on the error view
        // repeats both.
        presenter.start();
        stateSwitchLayout.setErrorClickListener(v -> presenter.start());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor_inventory;
    }

    @Override
    protected void initImmersionBar() {
        // Uses fakeStatusBar as the title bar and asks for dark status-bar text only when the app
        // theme is not dark.
        immersionBar.titleBar(fakeStatusBar).
                statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each later return to the page reloads the channel list, so counts and selection states
        // are current.
        if (!dataLoaded) {
            return;
        }
        presenter.loadChannelList();
    }

    @Override
    public void showChannelList(ChannelContList list) {
        // Set before the null check, so a null list still enables reloads on later visibility.
        dataLoaded = true;
        channelList = list.getContList();
        // A null list leaves the rows as they were and registers no layout listener.
        if (channelList == null) {
            return;
        }
        // Only the first three entries are shown. For example, size 2 binds rows one and two and
        // hides row three, and size 5 binds three rows and ignores the rest.
        int size = channelList.size();
        if (size > 0) {
            hintContent.setText(R.string.add_article_to);
            newAddListLayout.setVisibility(View.GONE);
            editorList.setVisibility(View.VISIBLE);
            bindListItem(listOneContent, listOneRatio, listOne, listOneChoice, 0);
            if (size > 1) {
                listTwo.setVisibility(View.VISIBLE);
                bindListItem(listTwoContent, listTwoRatio, listTwo, listTwoChoice, 1);
                if (size > 2) {
                    listThree.setVisibility(View.VISIBLE);
                    bindListItem(listThreeContent, listThreeRatio, listThree, listThreeChoice, 2);
                } else {
                    listThree.setVisibility(View.GONE);
                }
            } else {
                listTwo.setVisibility(View.GONE);
                listThree.setVisibility(View.GONE);
            }

        } else {
            // With no lists, the hint changes and the create-new layout replaces the rows.
            hintContent.setText(R.string.have_no_list);
            newAddListLayout.setVisibility(View.VISIBLE);
            editorList.setVisibility(View.GONE);
        }
        // Runs after either branch, since the list frame's height has changed.
        observeListLayout();
    }

    private void observeListLayout() {
        // LineCountListener is handed the list frame and fillRemainingSpace as its callback.
        editorInventoryList.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(editorInventoryList, this::fillRemainingSpace));
    }

    // stretches the spacer so the page content fills the remaining height
    private boolean fillRemainingSpace() {
        // For example, a layout of 1600, a top of 400, a list of 600 and a refresh card of 300
        // give the spacer a 300px minimum; a negative difference is clamped to 0.
        int diffHeight =
                editorInventoryLayout.getHeight()
                        - editorInventoryTop.getHeight()
                        - editorInventoryList.getHeight()
                        - inventoryRefresh.getHeight();
        editorInventorySpace.setMinimumHeight(Math.max(diffHeight, 0));
        return true;
    }

    @Override
    public void onContributionChanged() {
        // "0" means the row was not selected when tapped, so the change was an add; anything else,
        // including null, gets the delete toast.
        if (StringUtils.equals(containedFlag, "0")) {
            ToastUtils.showShort(R.string.add_success);
        } else {
            ToastUtils.showShort(R.string.delete_success);
        }
        // Reloading refreshes the choice states and counts, since toggleContribution never changes
        // the button's selected state itself.
        presenter.loadChannelList();
    }

    @Override
    public void showContributionList(ChannelContList list) {
        // A new list always starts from its first card.
        currentIndex = 0;
        contributionList = list.getContList();
        // A null or empty list hides the card frame; onNextClick then does nothing.
        if (contributionList == null || contributionList.size() <= 0) {
            inventoryRefresh.setVisibility(View.GONE);
            return;
        }
        inventoryRefresh.setVisibility(View.VISIBLE);
        showContribution(contributionList.get(currentIndex));
    }

    private void showContribution(ListContObject info) {
        // An empty summary hides the description line instead of showing blank text.
        if (StringUtils.isEmpty(info.getSummary())) {
            iciDesc.setVisibility(View.GONE);
        } else {
            iciDesc.setVisibility(View.VISIBLE);
            iciDesc.setText(info.getSummary());
        }
        if (info.getName() != null) {
            iciTitle.setText(info.getName());
        }
        iciPraise.setHasPraised(info.getPraised());
        iciPraise.setListContObject(info);
        iciPraise.bindPraiseData(info.getContId(), info.getPraiseTimes(), false, 5);
        UserInfo userInfo = info.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getPic() != null) {
                ImageLoader.getInstance().loadUrl(userInfo.getPic(), iciImage, ImageLoader.headOptions());
            }
            // The badge shows only when isAuth passes PaperCheckUtils.isOneStatus.
            userIconVip.setVisibility(PaperCheckUtils.isOneStatus(userInfo.getIsAuth()) ? View.VISIBLE : View.GONE);
            if (userInfo.getSname() != null) {
                iciName.setText(userInfo.getSname());
            }
        }

    }

    /**
     * Binds every view field, then routes clicks. The three choice buttons share onChoiceClick,
     * and the add button and the empty-list layout share onAddClick. Both the status-bar
     * placeholder and spaceView close the page.
     */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        fakeStatusBar = rootView.findViewById(R.id.fake_statues_bar);
        listTitle = (TextView) rootView.findViewById(R.id.list_title);
        hintContent = (TextView) rootView.findViewById(R.id.hint_content);
        newAddListLayout = (LinearLayout) rootView.findViewById(R.id.new_add_list_layout);
        editorList = (LinearLayout) rootView.findViewById(R.id.editor_list);
        listOne = (LinearLayout) rootView.findViewById(R.id.list_one);
        listOneContent = (SongYaTextView) rootView.findViewById(R.id.list_one_content);
        listOneChoice = (ImageView) rootView.findViewById(R.id.list_one_choice);
        listOneRatio = (TextView) rootView.findViewById(R.id.list_one_ratio);
        listTwo = (LinearLayout) rootView.findViewById(R.id.list_two);
        listTwoContent = (SongYaTextView) rootView.findViewById(R.id.list_two_content);
        listTwoChoice = (ImageView) rootView.findViewById(R.id.list_two_choice);
        listTwoRatio = (TextView) rootView.findViewById(R.id.list_two_ratio);
        listThree = (LinearLayout) rootView.findViewById(R.id.list_three);
        listThreeContent = (SongYaTextView) rootView.findViewById(R.id.list_three_content);
        listThreeChoice = (ImageView) rootView.findViewById(R.id.list_three_choice);
        listThreeRatio = (TextView) rootView.findViewById(R.id.list_three_ratio);
        iciImage = (ImageView) rootView.findViewById(R.id.ici_image);
        userIconVip = (ImageView) rootView.findViewById(R.id.user_icon_vip);
        iciName = (TextView) rootView.findViewById(R.id.ici_name);
        iciDesc = (TextView) rootView.findViewById(R.id.ici_desc);
        iciTitle = (SongYaTextView) rootView.findViewById(R.id.ici_title);
        iciPraise = (PostPraiseView) rootView.findViewById(R.id.ici_praise);
        stateSwitchLayout = (StateSwitchLayout) rootView.findViewById(R.id.state_switch_layout);
        editorInventoryLayout = (LinearLayout) rootView.findViewById(R.id.editor_inventory_layout);
        editorInventoryTop = (LinearLayout) rootView.findViewById(R.id.editor_inventory_top);
        editorInventoryList = (FrameLayout) rootView.findViewById(R.id.editor_inventory_list);
        inventoryRefresh = (FrameLayout) rootView.findViewById(R.id.inventory_refresh);
        editorInventorySpace = rootView.findViewById(R.id.editor_inventory_space);
        newAdd = rootView.findViewById(R.id.new_add);
        iciLayoutRefresh = rootView.findViewById(R.id.ici_layout_refresh);
        userLayout = rootView.findViewById(R.id.user_layout);
        spaceView = rootView.findViewById(R.id.space_view);
        listOneChoice.setOnClickListener(v -> {
            onChoiceClick(v);
        });
        listTwoChoice.setOnClickListener(v -> {
            onChoiceClick(v);
        });
        listThreeChoice.setOnClickListener(v -> {
            onChoiceClick(v);
        });
        newAdd.setOnClickListener(v -> {
            onAddClick(v);
        });
        newAddListLayout.setOnClickListener(v -> {
            onAddClick(v);
        });
        iciLayoutRefresh.setOnClickListener(v -> {
            onNextClick(v);
        });
        userLayout.setOnClickListener(v -> {
            onUserClick(v);
        });
        inventoryRefresh.setOnClickListener(v -> {
            onInventoryClick(v);
        });
        fakeStatusBar.setOnClickListener(v -> {
            onCloseClick(v);
        });
        spaceView.setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    /**
     * position indexes channelList and must be below its size; the row click captures position and
     * reads channelList when clicked, so it follows the latest loaded list.
     */
    private void bindListItem(TextView listContent, TextView listRatio, LinearLayout listContainer, ImageView submitButton, int position) {
        listContent.setText(channelList.get(position).getName());
        // The count fills the contribution_num format string.
        listRatio.setText(getString(R.string.contribution_num, channelList.get(position).getContNum()));
        listContainer.setOnClickListener(v -> {
            PageRouter.openNewInventory(channelList.get(position).getContId(), "", "");
        });
        // Selected means the entry's contained flag is "1"; toggleContribution reads this state to
        // choose what to send.
        submitButton.setSelected(StringUtils.equals(channelList.get(position).getContained(), "1"));
    }

    public void onChoiceClick(View view) {
        // Taps that CallGuard reports as repeated for this id are dropped; the same guard opens
        // every click handler here.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id== R.id.list_one_choice) {
            toggleContribution(listOneChoice, 0);
        } else if (id== R.id.list_two_choice) {
            toggleContribution(listTwoChoice, 1);
        } else {
            toggleContribution(listThreeChoice, 2);
        }
    }

    private void toggleContribution(ImageView choice, int position) {
        // A count above 6 blocks the change with a toast, so 7 is refused and 6 goes through.
        // getContNum must parse as an int, or parseInt throws NumberFormatException.
        final int maxContributionNum = 6;
        int contributionNum = Integer.parseInt(channelList.get(position).getContNum());
        if (contributionNum > maxContributionNum) {
            ToastUtils.showShort(R.string.inventory_already_full);
            return;
        }
        // The current selected state is sent as the flag, so a selected button sends "1". The
        // button is not flipped here, and its state changes only after the reload in
        // onContributionChanged.
        if (choice.isSelected()) {
            containedFlag = "1";
        } else {
            containedFlag = "0";
        }
        // contId is the article this page was opened for, and the list id comes from the tapped
        // row.
        String articleId = contId;
        String listId = channelList.get(position).getContId();
        presenter.updateContribution(articleId, listId, containedFlag);
    }

    @Override
    public void switchState(int state, Object extras) {
        // Mirrors every state onto stateSwitchLayout. The presenter sends 5 for a server error,
        // and in that case the Throwable's message is shown.
        super.switchState(state, extras);
        stateSwitchLayout.switchState(state);
        if (state == 5) {
            if (extras instanceof Throwable) {
                Throwable errinfo= (Throwable) extras;
                stateSwitchLayout.setSvrMsgContent(errinfo.getMessage());
            }
        }
    }

    public void onAddClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Opens the create-list page with the article's name and contId as its last two arguments.
        PageRouter.openNewInventory("", articleName, contId);
    }

    public void onNextClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (contributionList == null || contributionList.size() <= 0) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        // Wraps to the start: with three cards the index goes 0, 1, 2, 0.
        if (currentIndex == contributionList.size() - 1) {
            currentIndex = 0;
        } else {
            ++currentIndex;
        }
        showContribution(contributionList.get(currentIndex));
    }

    public void onUserClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Acts on the card at currentIndex, the one showContribution last filled.
        PageRouter.openUserHome(contributionList.get(currentIndex).getUserInfo());
    }

    public void onInventoryClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Opens the details of the card currently shown, by its contId.
        PageRouter.openInventoryDetailsById(contributionList.get(currentIndex).getContId());
    }

    public void onCloseClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        finishActivity();
    }

    protected int getLayoutIdPlaceholderGuard() {
        return 0;
    }
}
