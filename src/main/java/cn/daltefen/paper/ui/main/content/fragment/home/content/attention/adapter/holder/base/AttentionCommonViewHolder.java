package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MountInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import java.util.ArrayList;

public class AttentionCommonViewHolder extends RecyclerView.ViewHolder {

    public CardExposureVerticalLayout f; // 卡片曝光监听布局
    public ImageView g; // 大卡图片
    public ImageView h; // 大卡广告标识
    public BaseWaterMarkView i; // 大卡水印
    public TextView j; // 大卡标题
    public ViewGroup k; // 大卡底部信息
    public TextView l; // 大卡节点
    public PostPraiseView m; // 大卡点赞
    public TextView n; // 大卡时间
    public TextView o; // 大卡评论数量
    public CornerLabelTextView p;
    public ConstraintLayout q; // 大卡整体
    public ImageView r; // 小卡图片
    public ImageView s; // 小卡广告标识
    public BaseWaterMarkView t; // 小卡水印
    public TextView u; // 小卡标题
    public ViewGroup v; // 小卡底部信息
    public TextView w; // 小卡节点
    public PostPraiseView x; // 小卡点赞
    public TextView y; // 小卡时间
    public TextView z; // 小卡评论数量
    public CornerLabelTextView A;
    public ConstraintLayout B; // 小卡整体
    public TextView C; // 专题挂载标题
    public LinearLayout D; // 专题挂载整体
    public LinearLayout E; // 挂载容器
    public View F; // 挂载占位
    public View G; // 线
    public LinearLayout H; // 卡片布局
    public View I; // 流量视图

    // 当前绑定的数据
    protected ListContObject J;
    // 列表数据
    protected ArrayList<ListContObject> K;

    protected NodeObject L;
    protected String M; // 挂载名称
    protected String N; // 标题前缀

    public AttentionCommonViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * 是否突出
     *
     * @param listContObject 数据
     * @return 结果
     */
    protected boolean isSpecial(ListContObject listContObject) {
        return false;
    }

    /**
     * 绑定数据
     *
     * @param context       context
     * @param nodeObject    节点对象
     * @param data          所需列表数据
     * @param item          数据
     * @param isFadeImgLoad 当前未使用
     * @param isShowOneLine 为 true 时隐藏分割线
     */
    public AttentionCardBinder bind(Context context, NodeObject nodeObject, ArrayList<ListContObject> data,
                                    ListContObject item,
                                    boolean isFadeImgLoad, boolean isShowOneLine) {
        L = nodeObject;
        if (f != null) {
            f.setListContObject(item);
        }
        final boolean isSpecial = isSpecial(item);// 是否突出显示
        boolean shouldShowBigPic =
                PaperCheckUtils.isImgCardModeFive(item) || isSpecial;// 大图
        boolean shouldShowBigCard =
                shouldShowBigPic || PaperCheckUtils.shouldShowImage(item);// 是否显示大卡
        J = item;
        K = data;

        q.setVisibility(shouldShowBigCard ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams bigImageLayoutParams = q.getLayoutParams();
        bigImageLayoutParams.height = shouldShowBigCard ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        q.setLayoutParams(bigImageLayoutParams);

        B.setVisibility(shouldShowBigCard ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams smallImageLayoutParams = B.getLayoutParams();
        smallImageLayoutParams.height = shouldShowBigCard ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        B.setLayoutParams(smallImageLayoutParams);

        AttentionCardBinder binder = new AttentionCardBinder();
        binder.picture = shouldShowBigCard ? g : r;
        binder.waterMark = shouldShowBigCard ? i : t;
        binder.adMark = shouldShowBigCard ? h : s;
        binder.title = shouldShowBigCard ? j : u;
        binder.node = shouldShowBigCard ? l : w;
        binder.time = shouldShowBigCard ? n : y;
        binder.commentNum = shouldShowBigCard ? o : z;
        binder.label = shouldShowBigCard ? p : A;
        binder.layout = shouldShowBigCard ? q : B;
        binder.praise = shouldShowBigCard ? m : x;
        binder.info = shouldShowBigCard ? k : v;
        binder.dataFlow = I;// 数据流量视图
        binder.bind(item, shouldShowBigCard, shouldShowBigPic);

        binder.picture.setVisibility(!shouldShowBigPic && PaperCheckUtils.isVisible(binder.picture) ? View.VISIBLE : View.GONE);

        MountInfo mountInfo = item.getMountInfo();// 挂载
        boolean mountInfoIsNull = mountInfo == null || TextUtils.isEmpty(mountInfo.getContId());// 为空
        D.setVisibility(!mountInfoIsNull ? View.VISIBLE : View.GONE);
        D.setTag(mountInfo);
        if (!mountInfoIsNull) {
            M = mountInfo.getName();
            N = mountInfo.getPrefixName();
            int resid = R.string.mount_msg_normal;
            if (PaperApp.getThemeDark()) {
                resid = R.string.mount_msg_night;
            }
            C.setText(Html.fromHtml(context.getString(resid, N, M)));
        }

        E.setVisibility(mountInfoIsNull ? View.GONE : View.VISIBLE);
        F.setVisibility(E.getVisibility());
        G.setVisibility(!isShowOneLine ? View.VISIBLE : View.GONE);
        return binder;
    }

    /**
     * 大卡点击
     */
    public void onBigCardTapped(View itemView) {

        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        // 构建音频播放列表
        GlobalAudioManager.buildPlaylist(K, J);
        AnalyticsHelper.trackChannelDetail(J);
        ListContObject item = (ListContObject) itemView.getTag();
        // 流量提示标记
        item.setFlowShow(i.shouldRefreshOnNet()
                || t.shouldRefreshOnNet());
        PageRouter.openListContent(item);
        ReadMarkHistory.markRead(item.getContId());
        ReadMarkHistory.applyTitleStyle(j, item.getContId());
        ReadMarkHistory.applyTitleStyle(u, item.getContId());
    }

    /**
     * 小卡点击
     */
    private void onSmallCardClick(View itemView) {
        // 小卡与大卡走同一个方法
        onBigCardTapped(itemView);
    }

    /**
     * 挂载专题点击
     */
    public void onTopicClick(View itemView) {

        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        MountInfo mountInfo = (MountInfo) J.getMountInfo();
        AnalyticsHelper.trackEvent("");
        // 打点
        AnalyticsHelper.trackChannelDetail(J);
        ListContObject listContObject =
                new ListContObject();
        listContObject.setContId(mountInfo.getContId());
        listContObject.setForwordType(mountInfo.getForwordType());
        PageRouter.openListContent(listContObject);
    }

    /**
     * 绑定控件
     */
    public void bindViews(View itemView) {
        f = itemView.findViewById(R.id.card_exposure_layout);
        g = itemView.findViewById(R.id.big_card_image);
        h = itemView.findViewById(R.id.big_card_ad_mark);
        i = itemView.findViewById(R.id.big_card_water_mark);
        j = itemView.findViewById(R.id.big_card_title);
        k = itemView.findViewById(R.id.big_card_info);
        l = itemView.findViewById(R.id.big_card_node);
        m = itemView.findViewById(R.id.big_card_post_praise);
        n = itemView.findViewById(R.id.big_card_time);
        o = itemView.findViewById(R.id.big_card_comment_num);
        p = itemView.findViewById(R.id.big_card_label);
        q = itemView.findViewById(R.id.big_card_layout);
        r = itemView.findViewById(R.id.small_card_image);
        s = itemView.findViewById(R.id.small_card_ad_mark);
        t = itemView.findViewById(R.id.small_card_water_mark);
        u = itemView.findViewById(R.id.small_card_title);
        v = itemView.findViewById(R.id.small_card_info);
        w = itemView.findViewById(R.id.small_card_node);
        x = itemView.findViewById(R.id.small_card_post_praise);
        y = itemView.findViewById(R.id.small_card_time);
        z = itemView.findViewById(R.id.small_card_comment_num);
        A = itemView.findViewById(R.id.small_card_label);
        B = itemView.findViewById(R.id.small_card_layout);
        // 专题挂载
        C = itemView.findViewById(R.id.topic_card_title); // 专题挂载标题
        D = itemView.findViewById(R.id.topic_card_layout); // 专题挂载整体
        E = itemView.findViewById(R.id.mount_layout); // 挂载外层
        F = itemView.findViewById(R.id.mount_layout_img); // 挂载占位
        G = itemView.findViewById(R.id.one_line);
        H = itemView.findViewById(R.id.card_layout);
        I = itemView.findViewById(R.id.layout_data_flow);

        // 点击
        q.setOnClickListener(this::onBigCardTapped);
        B.setOnClickListener(this::onSmallCardClick);
        D.setOnClickListener(this::onTopicClick);
    }
}
