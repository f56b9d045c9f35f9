/*
 * A FrameLayout praise button that inflates one of many layouts picked by a viewType attribute,
 * shows a normal or praised icon with a count, and on click sends a praise or oppose request
 * picked by praiseType. Callers bind ids through the bindPraiseData methods and may attach one
 * model object. A click passes a chain of guards and a local history check, then subscribes to
 * requestPraise, whose result handler updates the count, the bound model, the history caches and
 * the look. While attached, the view is registered with PraiseManager, which relays each success
 * so that buttons with the same contId stay in step through onPraised and refreshByContId.
 */
package cn.daltefen.paper.ui.base.praise;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.bean.QuestionInfo;
import cn.daltefen.paper.bean.TopicAnwObj;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.custom.view.praise.PraiseView;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Listens to its own clicks, since initViews registers it with setOnClickListener(this), and
 * receives PraiseManager broadcasts as a PraiseListener.
 */
public class PostPraiseView extends FrameLayout implements View.OnClickListener, PraiseListener {
    /**
     * Filled by bindViews from the inflated layout. updateViewState dereferences both fields, so
     * any layout used must provide them or praiseText must be found through textViewId.
     */
    public ImageView praiseImage;
    public TextView praiseText;
    private final Context context;
    /**
     * These two hold drawable resource ids, not drawables. Zero is the default when the attribute
     * is absent.
     */
    protected int normalIcon;
    protected int praisedIcon;
    protected int viewType;
    /**
     * When non-zero and the layout gave no text view, updateViewState looks this id up in the
     * parent view instead.
     */
    protected int textViewId;/*需要动态修改的Text id*/
    /**
     * Both colour fields hold resource ids. updateViewState compares them against their default
     * ids to decide between a skinned text style and a plain colour.
     */
    protected int textColor;
    protected int highlightColor;
    /**
     * Holds the praise request subscription. It is cleared on every rebind and on detach, so a
     * reply that arrives after either of those is dropped.
     */
    private final CompositeDisposable disposables;
    /**
     * Popup shown above praiseImage after a successful praise, except in the vs-dialog and big
     * friend-circle view types.
     */
    private final PraiseView praiseView;
    /**
     * Only read in initViews, where it switches the comment layouts for view types 3, 4 and 15.
     */
    private final boolean byShare;
    private boolean disabled = false;
    /**
     * Once true, it is only set back to false through setHasPraised. Rebinding ORs the history
     * lookups into the old value, so a reused view keeps a praised state unless the caller resets
     * it.
     */
    private boolean hasPraised = false;

    private String contId;
    private String objectId;
    /**
     * The text shown next to the icon. It is first derived from objectId at bind time, then
     * replaced by the count the server returns, or by the count relayed through onPraised.
     */
    private String praiseCount;
    private String clickItem;
    private boolean showPraiseNum;
    private ListContObject listContObject;
    private CommentObject commentObject;
    private GovContObject govContObject;
    private ContentObject contentObject;
    private TopicInfo topicInfo;
    private LiveNodeInfo liveNodeInfo;
    private QuestionInfo questionInfo;
    private QaList qaList;
    private LiveCont liveCont;
    private TopicAnwObj topicAnwObj;

    /**
     * Chooses the remote call in requestPraise and which result field becomes praiseCount in
     * handlePraiseResult.
     */
    private int praiseType;       //数据绑定类型
    /**
     * Found only for view types 13 and 14. For every other type it stays null, and the float-up
     * animation is skipped.
     */
    private TextView animationView;
    private boolean discuss;

    /**
     * Sent only by the note praise call, which is praiseType 4.
     */
    private String extraId = "";  //部分类型点赞请求需要的额外id
    /**
     * Also recorded in RecentHistory and also broadcast through PraiseManager on success.
     */
    private String relatedId;     //关联的另一个id,点赞后一并更新

    private PraiseView2 praisedListener;

    /**
     * When false, requestPraise skips the LogEvents content reports. The default branch's
     * reportPraise call does not check it.
     */
    private boolean submitBigData = false;

    public PostPraiseView(Context context) {
        this(context, null);
    }

    public PostPraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by index into R.styleable.PostPraiseView: 0 is byShare, 1 and 2 are
        // the icons, 3 is the external text id, 4 and 5 are the colours, and 6 is viewType.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PostPraiseView);
        normalIcon = typedArray.getResourceId(1, 0);
        praisedIcon = typedArray.getResourceId(2, 0);
        viewType = typedArray.getInteger(6, 0);


        textViewId = typedArray.getResourceId(3, 0); //需要动态修改的Text id
        textColor = typedArray.getResourceId(4, R.color.C_TEXT_FF333333);
        highlightColor = typedArray.getResourceId(5, R.color.C_TEXT_FF00A5EB);
        byShare = typedArray.getBoolean(0, false);
        // The disposables and popup are created before initViews, and the typed array is recycled
        // first, because initViews and later calls read the fields set here.
        disposables = new CompositeDisposable();
        praiseView = new PraiseView(context);
        praiseView.setText("");
        // Only view types 2 and 23 give the popup text a specific style. All others keep
        // PraiseView's default.
        if(viewType == 2){
            praiseView.setTextAndStyle("", R.style.SkinTextView_FF999999);
        }
        else if(viewType == 23){
            praiseView.setTextAndStyle("", R.style.SkinTextView_FF000000);
        }
        typedArray.recycle();
        initViews();
    }

    public void setIsOppose(boolean oppose){
        if(oppose){
            praiseView.setTextStyle(Color.parseColor(""));
        }
    }

    /**
     * Sets extraId and relatedId before delegating, because bindPraiseData does not touch them. A
     * prior praise of the related id counts as praised here.
     */
    public void bindPraiseDataWithIds(String contId, String objectId, boolean disabled, int praiseType, String extraId, String relatedId){
        this.extraId = extraId;
        this.relatedId = relatedId;
        hasPraised = RecentHistory.contains(relatedId) || hasPraised;
        bindPraiseData(contId, objectId, disabled, praiseType);
    }

    public void bindPraiseData(String contId, String objectId, boolean disabled, int praiseType) {
        bindPraiseDataWithSource(contId, objectId, disabled, praiseType, "");
    }

    /**
     * Clears any pending request from the previous binding. Then it stores the ids, merges both
     * history caches into hasPraised (opposes are kept in SearchHistory) and repaints.
     */
    public void bindPraiseDataWithSource(String contId, String objectId, boolean disabled, int praiseType, String clickItem) {
        disposables.clear();
        this.contId = contId;
        this.disabled = disabled;
        this.praiseType = praiseType;
        this.objectId = objectId;
        boolean canReport = PaperCheckUtils.isNotZero(objectId);
        hasPraised = RecentHistory.contains(contId) || SearchHistory.contains(contId) || hasPraised;
        // Reads as (disabled && !showPraiseNum) || !canReport. For example, objectId "12" with
        // disabled false gives praiseCount "12". With disabled true and showPraiseNum false it
        // gives an empty count, and an objectId rejected by isNotZero also gives an empty count.
        this.praiseCount = disabled && !this.showPraiseNum || !canReport ? "" : objectId;
        this.clickItem = clickItem;
        refreshByContId(contId);
    }

    /**
     * Must be called before the click, because requestPraise reads it while building the request.
     */
    public void setSubmitBigData(boolean submitBigData) {
        this.submitBigData = submitBigData;
    }

    /**
     * Only affects the next bind, since the count text is derived inside bindPraiseDataWithSource.
     */
    public void setShowPraiseNum(boolean showPraiseNum) {
        this.showPraiseNum = showPraiseNum;
    }

    /**
     * The only way to clear hasPraised. Call it before rebinding a recycled view to a different
     * item.
     */
    public void setHasPraised(boolean hasPraised) {
        this.hasPraised = hasPraised;
    }

    /**
     * A bound ListContObject takes priority over every other model in handlePraiseResult. Only the
     * first non-null match in that method's chain is updated.
     */
    public void setListContObject(ListContObject contObject) {
        this.listContObject = contObject;
    }

    /**
     * Also read by onClick, refreshPraiseState and updateViewState. View types 11 and 12
     * dereference it when painting the unpraised state, so it must be set for them.
     */
    public void setCommentObject(CommentObject commentObject) {
        this.commentObject = commentObject;
    }

    public void setGovContObject(GovContObject govContObject) {
        this.govContObject = govContObject;
    }

    public void setContentObject(ContentObject contentObject) {
        this.contentObject = contentObject;
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }

    public void setLiveNodeInfo(LiveNodeInfo liveNodeInfo) {
        this.liveNodeInfo = liveNodeInfo;
    }

    public void setQuestionInfo(QuestionInfo questionInfo) {
        this.questionInfo = questionInfo;
    }

    public void setQaList(QaList qaList) {
        this.qaList = qaList;
    }

    public void setLiveCont(LiveCont liveCont) {
        this.liveCont = liveCont;
    }

    public void setTopicAnwObj(TopicAnwObj topicAnwObj) {
        this.topicAnwObj = topicAnwObj;
    }

    /**
     * Only changes which analytics event praiseType 3 sends.
     */
    public void setIsDiscuss(boolean discuss) {
        this.discuss = discuss;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor, where PraiseManager and the caches are not used.
        // Re-registering and repainting here picks up any praise broadcast missed while the view
        // was detached.
        if (!isInEditMode()) {
            PraiseManager.getInstance().addListener(this);
            if (!TextUtils.isEmpty(contId)) {
                refreshByContId(contId);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so a detached view no longer receives broadcasts, and drops an in-flight
        // request so its handler cannot touch the view.
        PraiseManager.getInstance().removeListener(this);
        disposables.clear();
    }

    /**
     * Inflates with attachToRoot false and then adds the root itself, so rootView is the layout's
     * own root and can be searched by bindViews. View types with no branch, such as 0, 6 and 7,
     * get the default bottom layout.
     */
    private void initViews() {
        setOnClickListener(this);
        View rootView;
        if (viewType == 1) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_web, this, false);
        }
        else if(viewType == 2){
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_video_cont, this, false);
        }
        else if (viewType == 4 || viewType == 3 || viewType == 15) {
            rootView = LayoutInflater.from(getContext()).inflate(byShare ? R.layout.post_praise_view_for_comment_info_by_share
                    : R.layout.post_praise_view_for_comment_info, this, false);
        } else if (viewType == 5) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_gov, this, false);
        } else if (viewType == 21) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_home_topic, this, false);
        } else if (viewType == 8) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_topic_cont, this, false);
        } else if (viewType == 9) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_topic_question, this, false);
        } else if (viewType == 10) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_topic_question_quote, this, false);
        } else if (viewType == 11) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_topic_discuss, this, false);
        } else if (viewType == 12) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_topic_discuss_oppose, this, false);
        } else if (viewType == 13) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_topic_discuss_vs_dialog, this, false);
            // Only the vs-dialog layouts carry the animation view used for the float-up effect.
            animationView = rootView.findViewById(R.id.post_praise_animation_view);
        } else if (viewType == 14) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_topic_discuss_oppose_vs_dialog, this, false);
            animationView = rootView.findViewById(R.id.post_praise_animation_view);
        } else if (viewType == 16) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_pengyouquan_big, this, false);
        } else if (viewType == 20) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_pengyouquan_big_detail_page, this, false);
        } else if (viewType == 17 || viewType == 18) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_pengyouquan_comment, this, false);
        } else if (viewType == 19) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_pengyouquan_mainpage, this, false);
        } else if (viewType == 22 || viewType == 23 || viewType == 26) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_bottom_imgtxt_norm, this, false);
        } else if (viewType == 24) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_video_portrait, this, false);
        } else if (viewType == 25) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_cai_xun_card, this, false);
        } else if (viewType == 27) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_image_collection, this, false);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.post_praise_view_for_bottom, this, false);
        }
        addView(rootView);
        bindViews(rootView);
    }

    @Override
    public void onClick(View v) {
        // Every early return below calls onClickEventExit, so enter and exit calls stay paired for
        // the instrumentation.
        NBSActionInstrumentation.onClickEventEnter(v,this);
        // Drops a repeated click on the same view id as judged by CallGuard, before any other
        // check runs.
        if (CallGuard.isRepeatedCall(v.getId())){
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        if (disabled){
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // A comment that is already praised or opposed counts as done, so the user cannot praise
        // after opposing or oppose after praising.
        if (commentObject != null
                && (commentObject.getPraised() ||
                commentObject.getOpposed())) {
            hasPraised = true;
        }

        hasPraised = RecentHistory.contains(contId) || SearchHistory.contains(contId) || hasPraised;
        // A request is sent only when not yet praised and a contId is bound. The subscription is
        // kept so a rebind or detach can cancel it.
        if (!hasPraised && !TextUtils.isEmpty(contId)) {
            Disposable subscription = requestPraise(contId)
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe();
            disposables.add(subscription);
        }
        else {
            // Already praised: the opinion view types only show a notice and tell the listener,
            // while the candle and the listed praise types show a notice and force the praised
            // look. Other cases silently do nothing.
            if (viewType == 11
                    || viewType == 12
                    || viewType == 13
                    || viewType == 14) {
                ToastUtils.showShort(R.string.topic_already_choose_opinion);
                notifyOpinionChosen();
            }
            else if(viewType == 23){
                ToastUtils.showShort(R.string.candle_already);
                updateViewState(1);
            }
            else if (praiseType == 1
                    || praiseType == 6
                    || praiseType == 2
                    || praiseType == 4
                    || praiseType == 0
                    || praiseType == 5) {
                ToastUtils.showShort(R.string.praise_already);
                updateViewState(1);
            }

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**每种类型的请求都有各自的逻辑
     * 且与响应成功后的逻辑有耦合*/
    public io.reactivex.Observable<PraiseResult> requestPraise(String contId) {
        io.reactivex.Observable<PraiseResult> result;
        switch (praiseType) {
            case 0:
                result = RemoteDataSource.getInstance().contPraise(contId, objectId);
                if (submitBigData) {
                    if (listContObject != null) {
                        LogEvents.reportPraiseContent(listContObject);
                    } else {
                        LogEvents.reportPraiseById(this.contId);
                    }
                }
                if(viewType == 25){
                    Map<String, String> map = new HashMap<>();
                    map.put("click_item", "");
                    AnalyticsHelper.trackEventWithMap("", map);
                }
                break;
            case 1:
            case 6:
                if (praiseType == 6) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("click_item", clickItem);
                    AnalyticsHelper.trackEventWithMap("", map);
                }
                // View types 12 and 14 are the oppose buttons, so the same praise types hit the
                // oppose endpoint there.
                if (viewType == 12 || viewType == 14) {//此处的点赞接口为踩
                    result = RemoteDataSource.getInstance().commentOppose(contId, objectId);
                } else {
                    result = RemoteDataSource.getInstance().commentPraise(contId, objectId);
                }
                if (viewType == 11) {
                    AnalyticsHelper.trackEventWithDesc("", "");
                } else if (viewType == 13) {
                    AnalyticsHelper.trackEventWithDesc("", "");
                } else if (viewType == 12) {
                    AnalyticsHelper.trackEventWithDesc("", "");
                } else if (viewType == 14) {
                    AnalyticsHelper.trackEventWithDesc("", "");
                } else if (viewType == 15) {
                    AnalyticsHelper.trackEvent("");
                }

                if (submitBigData) {
                    if (commentObject != null) {
                        LogEvents.reportCommentPraise(commentObject);
                    }
                }
                break;
            case 2:
                // Uses the same endpoint as praiseType 1 but without any analytics or log reports.
                result = RemoteDataSource.getInstance().commentPraise(contId, objectId);
                break;
            case 3:
                result = RemoteDataSource.getInstance().optTopicPraise(contId, "",objectId);
                if (discuss) {
                    AnalyticsHelper.trackEvent("");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("click_item", clickItem);
                    AnalyticsHelper.trackEventWithMap("", map);
                }

                if (submitBigData) {
                    if (listContObject != null) {
                        LogEvents.reportPraiseContent(listContObject);
                    } else {
                        LogEvents.reportPraiseById(this.contId);
                    }
                }
                break;
            case 4:
                result = RemoteDataSource.getInstance().notePraise(contId, objectId, extraId);
                if (submitBigData) {
                    if (listContObject != null) {
                        LogEvents.reportPraiseContent(listContObject);
                    }
                }
                break;
            case 5:
                result = RemoteDataSource.getInstance().contPraise(contId, objectId);
                break;
            // Unknown praise types fall back to the content praise call and always report through
            // LogEvents.
            default:
                result = RemoteDataSource.getInstance().contPraise(contId, objectId);
                LogEvents.reportPraise(contId);
                break;
        }
        // Each emitted result goes through handlePraiseResult in doOnNext, after the ioToMain
        // composition that the view-touching code in the handler follows.
        return result.compose(RxCacheUtils.ioToMain())
                .doOnNext((Consumer<PraiseResult>) praiseResult -> handlePraiseResult(praiseResult));
    }

    private void handlePraiseResult(PraiseResult praiseResult) throws Exception {
        // Success runs in this order: effect, new count, model and history updates, toast,
        // repaint, listener, broadcast. The broadcast carries the freshly set praiseCount, so the
        // count must be assigned first.
        if (PaperCheckUtils.isResultSuccess(praiseResult)) {
            if (viewType == 13
                    || viewType == 14) {
                if (animationView != null) {
                    animationView.setVisibility(VISIBLE);
                    // Moves the label 20 pixels up over 500 ms. Fill-after is off, so it snaps
                    // back, and the end listener hides it again.
                    Animation animation = new TranslateAnimation(0, 0, 0, -20);
                    animation.setDuration(500);
                    animation.setStartOffset(0);// 动画开始时间
                    animation.setFillEnabled(false);
                    animation.setFillAfter(false);
                    animation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation arg0) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animation arg0) {
                            animationView.setVisibility(INVISIBLE);
                            animationView.refreshDrawableState();
                        }
                    });
                    animationView.startAnimation(animation);
                }
            } else if (viewType == 16
                    || viewType == 20) {
                // do nothing
            } else {
                praiseView.showAsDropDownWithAnimation(praiseImage);
            }
            // Picks which server count to show. For example, praiseType 0 uses voteTimes, and
            // types 1, 2, 3 and 6 on an oppose button (view type 12 or 14) use opposeTimes.
            // Unlisted types keep the previous praiseCount.
            switch (praiseType) {
                case 4:
                case 5:
                    praiseCount = praiseResult.getPraiseTimes();
                    break;
                case 0:
                    praiseCount = praiseResult.getVoteTimes();
                    break;
                case 3:
                case 1:
                case 6:
                case 2:
                    if (viewType == 12 || viewType == 14) {
                        praiseCount = praiseResult.getOpposeTimes();
                    } else {
                        praiseCount = praiseResult.getPraiseTimes();
                    }
                    break;
                default:
                    break;
            }

            hasPraised = true;
            // Only the first matching model is updated, in this order. contentObject,
            // questionInfo, qaList, liveCont and topicAnwObj match for any viewType once set.
            if (listContObject != null) {
                listContObject.setPraised(true);
                listContObject.setPraiseTimes(praiseCount);
                // For comment-style praise types, both the content id and the comment id go into
                // RecentHistory, so later binds by either id come up praised.
                if (praiseType == 1
                        || praiseType == 6
                        || praiseType == 4) {
                    if (!TextUtils.isEmpty(listContObject.getContId())) {
                        RecentHistory.addToHistory(listContObject.getContId());
                    }
                    if (!TextUtils.isEmpty(listContObject.getCommentId())) {
                        RecentHistory.addToHistory(listContObject.getCommentId());
                    }
                }
                if (!TextUtils.isEmpty(relatedId)) {
                    RecentHistory.addToHistory(relatedId);
                }
            } else if (commentObject != null
                    && (viewType == 3
                    || viewType == 15
                    || viewType == 4
                    || viewType == 26
                    || viewType == 9
                    || viewType == 10
                    || viewType == 11
                    || viewType == 13
                    || viewType == 17
                    || viewType == 18
                    || viewType == 5
                    || viewType == 21)) {
                RecentHistory.addToHistory(commentObject.getCommentId());
                commentObject.setPraised(true);
                commentObject.setPraiseTimes(praiseCount);
            } else if (commentObject != null
                    && (viewType == 12
                    || viewType == 14)) {
                // Opposes go to SearchHistory rather than RecentHistory. onClick and
                // bindPraiseDataWithSource check both caches.
                SearchHistory.addToHistory(commentObject.getCommentId());
                commentObject.setOpposed(true);
                commentObject.setOpposeTimes(praiseCount);
            } else if (govContObject != null
                    && (viewType == 5
                    || viewType == 21)) {
                govContObject.setPraised(true);
                govContObject.setPraiseTimes(praiseCount);
            } else if (contentObject != null) {
                contentObject.setPraised(true);
                contentObject.setPraiseTimes(praiseCount);
            } else if (topicInfo != null && viewType == 8) {
                topicInfo.setPraised(true);
                topicInfo.setPraiseTimes(praiseCount);
            } else if (liveNodeInfo != null && viewType == 8) {
                liveNodeInfo.setPraised(true);
                liveNodeInfo.setPraiseTimes(praiseCount);
            } else if (questionInfo != null) {
                RecentHistory.addToHistory(questionInfo.getQuesId());
                questionInfo.setPraise(true);
                questionInfo.getAnwObj().setPraiseTimes(praiseCount);
            } else if (qaList != null) {
                RecentHistory.addToHistory(qaList.getCommentId());
                qaList.setPraised(true);
                qaList.setPraiseTimes(praiseCount);
            } else if (liveCont != null) {
                RecentHistory.addToHistory(liveCont.getContId());
                liveCont.setPraised(true);
                liveCont.setPraiseTimes(praiseCount);
            } else if (topicAnwObj != null) {
                RecentHistory.addToHistory(topicAnwObj.getCommentId());
                topicAnwObj.setPraised(true);
                topicAnwObj.setPraiseTimes(praiseCount);
            }

            // The opinion and big friend-circle view types show no success toast. The candle view
            // type 23 gets its own text.
            if (!(viewType == 11
                    || viewType == 13
                    || viewType == 12
                    || viewType == 14
                    || viewType == 16
                    || viewType == 20)) {
                if(viewType == 23){
                    ToastUtils.showShort(R.string.candle_success);
                }
                else{
                    if(viewType == 27){
                        AnalyticsHelper.trackEvent("");
                    }
                    ToastUtils.showShort(R.string.praise_success);
                }
            }
            // Repaints before notifying, so listeners and other instances see this view already
            // praised.
            updateViewState(1);
            //通知点赞数量发生变化
            notifyPraiseChanged();

            // Sent under contId and, when present, under relatedId. The viewType lets receivers in
            // onPraised ignore the opposite side of an agree/oppose pair.
            PraiseManager.getInstance().notifyPraise(contId, praiseCount, viewType);
            if(!TextUtils.isEmpty(relatedId)){
                PraiseManager.getInstance().notifyPraise(relatedId, praiseCount, viewType);
            }
        } else {
            // A server message wins over the local failure text. hasPraised stays false, so the
            // user can retry.
            if(!TextUtils.isEmpty(praiseResult.getResultMsg())){
                ToastUtils.showShort(praiseResult.getResultMsg());
            }
            else if(viewType == 23){
                ToastUtils.showShort(R.string.candle_fail);
            }
            else{
                ToastUtils.showShort(R.string.praise_fail);
            }
        }
    }

    /**被其他点赞，更新点赞外观*/
    @Override
    public void onPraised(String contId, String praiseCount, int viewType) {
        // Agree broadcasts (11, 13) are ignored by oppose buttons (12, 14) and the reverse, so
        // praising one side of a comment does not mark the other side's button.
        if (viewType == 11
                || viewType == 13) { // 点赞
            if (this.viewType == 12
                    || this.viewType == 14) {
                return;
            }
        }

        if (viewType == 12
                || viewType == 14) {//反对
            if (this.viewType == 11
                    || this.viewType == 13) {
                return;
            }
        }
        // Only a non-empty contId equal to the bound one is applied. The relayed count then
        // replaces the local one before repainting.
        if (!TextUtils.isEmpty(contId) && TextUtils.equals(contId, this.contId)) {
            hasPraised = true;
            this.praiseCount = praiseCount;
            refreshByContId(contId);
        }
    }

    public void refreshByContId(String contId) {
        // Calls for another id are ignored, which also makes this a no-op before any bind has set
        // contId.
        if (!TextUtils.isEmpty(contId) && TextUtils.equals(contId, this.contId)) {
            if (!hasPraised) {
                updateViewState(0);
            } else {
                updateViewState(1);
            }
        }
    }


    /**
     * Rebuilds hasPraised from the bound comment's flags for the opinion view types, then
     * repaints. Like the other paths, it can set hasPraised to true but never clears it.
     */
    public void refreshPraiseState(){
        if(commentObject!=null) {
            if (viewType == 11 && commentObject.getPraised()) {
                hasPraised = true;
            } else if (viewType == 12 && commentObject.getOpposed()) {
                hasPraised = true;
            } else if (viewType == 13
                    || viewType == 14) {
                if (commentObject.getPraised() || commentObject.getOpposed()) {
                    hasPraised = true;
                }
            }
        }

        if(!hasPraised){
            updateViewState(0);
        }
        else{
            updateViewState(1);
        }
    }
    
    /**
     * State 0 paints the unpraised look and state 1 paints the praised look. Any other value does
     * nothing.
     */
    public void updateViewState(int state) {
        // The lookup runs only if the inflated layout had no text view. It casts getParent() to
        // View, so the view must already sit in a View parent when this first runs.
        if(textViewId != 0 && praiseText == null){
            praiseText = (TextView) ((View)getParent()).findViewById(textViewId);
        }
        boolean dayMode = !PaperApp.getThemeDark(); //日间模式
        switch (state) {
            case 0:
                praiseImage.setImageResource(normalIcon);
                praiseImage.refreshDrawableState();
                praiseText.setText(praiseCount);
                // The vs-dialog types replace the count with fixed labels. Types 16 and 20 show an
                // invite label only while the count is empty.
                if (viewType == 13) {
                    praiseText.setText(context.getString(R.string.topic_agree));
                } else if (viewType == 14) {
                    praiseText.setText(context.getString(R.string.topic_oppose));
                } else if (viewType == 16
                        && TextUtils.isEmpty(praiseCount)) {
                    praiseText.setText(context.getString(R.string.post_first_agree));
                } else if (viewType == 20
                        && TextUtils.isEmpty(praiseCount)) {
                    praiseText.setText(context.getString(R.string.first_agree));
                }


                // In the unpraised state an agree button shows the count only if the user opposed,
                // and an oppose button shows it only if the user agreed. Otherwise the text is
                // blank.
                if (viewType == 11) {
                    if (commentObject.getOpposed()) {
                        praiseText.setText(praiseCount);
                    } else {
                        praiseText.setText("");
                    }
                } else if (viewType == 12) {
                    if (commentObject.getPraised()) {
                        praiseText.setText(praiseCount);
                    } else {
                        praiseText.setText("");
                    }
                }
                if(viewType == 4
                        || viewType == 3
                        || viewType == 15){
                    BetterTextViewCompat.setTextAppearance(praiseText, R.style.SkinTextView_FF999999);
                }
                else if (viewType == 16
                        || viewType == 20
                        || viewType == 17
                        || viewType == 18
                        || viewType == 19
                        || viewType == 25) {
                    praiseText.setTextColor(getResources().getColor(dayMode ? R.color.COLOR_999999 : R.color.COLOR_999999_night));
                }  else if (viewType == 5
                        || viewType == 8
                        || viewType == 9
                        || viewType == 10
                        || viewType == 21) {
                    praiseText.setTextColor(getResources().getColor(R.color.FF666666));
                }
                else if( viewType == 13
                        || viewType == 14) {
                    praiseText.setTextColor(getResources().getColor(dayMode ? R.color.FF999999 : R.color.FF999999_night));
                }
                else if (viewType == 22
                        || viewType == 23
                        || viewType == 1) {
                    BetterTextViewCompat.setTextAppearance(praiseText, R.style.SkinTextView_FF000000);
                }
                else if(viewType == 27){
                    praiseText.setTextColor(getResources().getColor(R.color.C_FFFFFFFF));
                } else{
                    // The default colour id maps to a skinned text style. Any other colour
                    // attribute is resolved through the skin library, so it follows theme changes.
                    if(textColor == R.color.C_TEXT_FF333333){
                        BetterTextViewCompat.setTextAppearance(praiseText, R.style.SkinTextView_FF333333);
                    }
                    else{
                        praiseText.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, textColor));
                    }
                }
                break;
            case 1:
                praiseImage.setImageResource(praisedIcon);
                praiseImage.refreshDrawableState();
                praiseText.setText(praiseCount);
                // Formats the count into the agree or oppose sentence. An empty count is passed as
                // an empty string, so the format argument is never null.
                if (viewType == 13) {
                    String str;
                    if (TextUtils.isEmpty(praiseCount)) {
                        str = context.getString(R.string.topic_people_agree, "");
                    } else {
                        str = context.getString(R.string.topic_people_agree, praiseCount);
                    }
                    praiseText.setText(str);
                } else if (viewType == 14) {
                    String str;
                    if (TextUtils.isEmpty(praiseCount)) {
                        str = context.getString(R.string.topic_people_oppose, "");
                    } else {
                        str = context.getString(R.string.topic_people_oppose, praiseCount);
                    }
                    praiseText.setText(str);
                }

                if (viewType == 4
                        || viewType == 3
                        || viewType == 15) {
                    BetterTextViewCompat.setTextAppearance(praiseText, R.style.SkinTextView_FF00A5EB);
                } else if (viewType == 2) {
                    praiseText.setTextColor(getResources().getColor(dayMode ? R.color.COLOR_999999 : R.color.COLOR_999999_night));
                } else if (viewType == 11) {
                    praiseText.setTextColor(getResources().getColor(dayMode ? R.color.COLOR_00A5EB : R.color.COLOR_00A5EB_night));
                } else if (viewType == 12) {
                    praiseText.setTextColor(getResources().getColor(dayMode ? R.color.FFFF0000 : R.color.FFFF0000_night));
                } else if (viewType == 13
                        || viewType == 14) {
                    praiseText.setTextColor(getResources().getColor(dayMode ? R.color.FF999999 : R.color.FF999999_night));
                } else if (viewType == 27) {
                    praiseText.setTextColor(getResources().getColor(R.color.FF00A5EB_no_night));
                } else if (viewType != 23) {
                    // Mirrors the unpraised branch: the default highlight id uses the skinned
                    // style, otherwise the highlightColor attribute is resolved through the skin
                    // library.
                    if (textColor == R.color.C_TEXT_FF00A5EB) {
                        BetterTextViewCompat.setTextAppearance(praiseText, R.style.SkinTextView_FF00A5EB);
                    } else {
                        praiseText.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, highlightColor));
                    }
                }
                break;
        }
    }

    /**
     * Passes commentObject, which can be null when another model was bound, so the listener must
     * accept null.
     */
    public void notifyPraiseChanged() {//点赞状态改变
        PraiseView2 praisedListener = this.praisedListener;
        if (praisedListener != null) {
            praisedListener.onCommentPraised(commentObject);
        }
    }

    /**
     * Calls the listener only when a comment is bound. It is used when the user taps an opinion
     * button after already choosing a side.
     */
    public void notifyOpinionChosen() {//已选过观点
        PraiseView2 praisedListener = this.praisedListener;
        if (praisedListener != null) {
            if (commentObject != null) {
                praisedListener.onPraiseChanged();
            }
        }
    }

    public void setPraisedChangeListener(PraiseView2 praisedListener) {
        this.praisedListener = praisedListener;
    }

    /**
     * Looks up fixed ids in the inflated root. A layout without one of them leaves that field null
     * until updateViewState's parent lookup fills praiseText.
     */
    public void bindViews(View rootView) {
        praiseImage = rootView.findViewById(R.id.post_praise_img);
        praiseText = rootView.findViewById(R.id.post_praise_txt);
    }
}
