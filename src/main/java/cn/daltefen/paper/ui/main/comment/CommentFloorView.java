/*
 * Shows the reply floors of a quote cell as a vertical stack of rows. Some of the middle rows can
 * be collapsed behind one fold row. setData stores the cell and color mode, then rebuildChildren
 * lays out the rows. If the cell's unfold position is -1, every comment gets a row. Otherwise the
 * first unfoldPosition comments get rows, then the fold row, then the last showedNum/2 comments.
 * Tapping the fold row changes the unfold counters stored on the CommentCell itself and rebuilds.
 * Row taps pass through ClickFilter to the optional OnItemClickListener, which is only attached to
 * rows built after it was set.
 */
package cn.daltefen.paper.ui.main.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 评论楼层回复布局
 */
public class CommentFloorView extends LinearLayout {

    /**
     * Shared with the caller and changed in place by the unfold click, so the folding progress
     * lives in the cell and carries over when the same cell is bound again.
     */
    private CommentCell commentCell;
    /**
     * Chooses between the deep-color and normal layouts for both the comment rows and the fold
     * row.
     */
    private boolean deepColor;

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CommentFloorView(Context context) {
        super(context);
        initOrientation(context);
    }

    public CommentFloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOrientation(context);
    }

    public CommentFloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation(context);
    }

    private void initOrientation(Context context) {
        this.setOrientation(VERTICAL);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Binds the floors of a quote cell and rebuilds the rows; deepColor picks the deep-color layouts.
     */
    public void setData(CommentCell commentCell, boolean deepColor) {
        this.commentCell = commentCell;
        this.deepColor = deepColor;
        // commentCell must be non-null here, because rebuildChildren reads its list and counters
        // at once.
        rebuildChildren();
    }

    /**
     * 重建楼层子视图
     */
    private void rebuildChildren() {
        // Clearing first lets repeated rebuilds replace the rows instead of appending duplicates.
        removeAllViews();
        // -1 marks a cell with nothing folded, so every comment in the list gets a row.
        if (commentCell.getUnfoldPosition() == -1) {
            for (int i = 0; i < commentCell.getCommentList().size(); i++) {
                addView(createCommentView(commentCell.getCommentList().get(i), i, this));
            }
        } else {
            // The leading rows use list indexes 0 up to unfoldPosition - 1.
            for (int i = 0; i < commentCell.getUnfoldPosition(); i++) {
                addView(createCommentView(commentCell.getCommentList().get(i), i, this));
            }
            final View view = createFoldView(this);
            view.setOnClickListener(unfoldClickListener);
            addView(view);
            // The tail starts at size - showedNum/2 using integer division. For example, with 10
            // comments and showedNum 4 (or 5), it shows indexes 8 and 9. Each row gets its real
            // list index, so floor numbers stay correct across the gap.
            for (int i = commentCell.getCommentList().size() - commentCell.getShowedNum() / 2; i < commentCell.getCommentList().size(); i++) {
                addView(createCommentView(commentCell.getCommentList().get(i), i, this));
            }
        }
    }

    /**
     * Replaces the fold row with more comments on each tap, until every comment is shown.
     */
    View.OnClickListener unfoldClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // 防止重复点击
            if (ClickFilter.isFastClick(v.getId())) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // For example, unfoldNum 3 and expandNum 5 with maxNum 8 gives 8 >= 8, so the fold is
            // removed and unfoldNum is capped at 8. With maxNum 20, unfoldPosition 2 instead
            // becomes 7 and unfoldNum becomes 8.
            if (commentCell.getUnfoldNum() + commentCell.getExpandNum() >= commentCell.getMaxNum()) {
                commentCell.setUnfoldPosition(-1);
                commentCell.setUnfoldNum(commentCell.getMaxNum());
            } else {
                commentCell.setUnfoldPosition(commentCell.getUnfoldPosition() + commentCell.getExpandNum());
                commentCell.setUnfoldNum(commentCell.getUnfoldNum() + commentCell.getExpandNum());
            }
            rebuildChildren();
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no rows the view measures as 0x0, so an empty cell takes no space even if it has
        // padding.
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 创建评论view
     *
     * @param obj      评论对象
     * @param position 楼层位置
     * @param parent   容器
     * @return 评论对应的View
     */
    public View createCommentView(CommentObject obj, int position, ViewGroup parent) {
        // Inflating with a null root drops the layout root's XML params. addView then gives the
        // row LinearLayout's default vertical params, which are full width and content height.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (deepColor) {
            view = inflater.inflate(R.layout.item_comment_quote_show_deep_color, null);
        } else {
            view = inflater.inflate(R.layout.item_comment_quote_show, null);
        }

        TextView floorNum = view.findViewById(R.id.sub_floor_num);
        TextView userName = view.findViewById(R.id.sub_floor_user_name);
        TextView label = view.findViewById(R.id.sub_floor_label);
        TextView content = view.findViewById(R.id.sub_floor_content);
        TextView writeComment = view.findViewById(R.id.sub_floor_write_comment_tv);
        PostPraiseView praise = view.findViewById(R.id.post_praise);
        ImageView moreMenu = view.findViewById(R.id.more_menu);
        ViewGroup moreMenuContainer = view.findViewById(R.id.more_menu_container);

        // Floors are numbered from one, so list index 0 is shown as floor 1 through the
        // comment_floor format string.
        floorNum.setText(String.format(getResources().getString(R.string.comment_floor), position + 1));
        userName.setText(obj.getUserInfo().getSname());

        // A visible label takes room on the line, so the user name is limited to 4 ems instead of
        // 6.
        if (!TextUtils.isEmpty(obj.getLabel())) {
            label.setVisibility(VISIBLE);
            label.setText(obj.getLabel());
            userName.setMaxEms(4);
        } else {
            label.setVisibility(GONE);
            userName.setMaxEms(6);
        }
        content.setText(obj.getContent());

        praise.setHasPraised(obj.getPraised());
        praise.setCommentObject(obj);
        praise.bindPraiseData(obj.getCommentId(), obj.getPraiseTimes(), false, 1);

        // Handlers are only attached when a listener is already set, so setOnItemClickListener
        // must come before setData to affect these rows.
        if (itemClickListener != null) {
            // 回复
            writeComment.setOnClickListener(v -> onReplyClick(position, v));
            // 点击评论
            content.setOnClickListener(v -> onContentClick(content, position, v));
            // 更多菜单
            moreMenuContainer.setOnClickListener(v -> onMenuClick(content, position, v));
            // 点击用户名
            userName.setOnClickListener(v -> onUserNameClick(position, v));
        }

        return view;
    }

    /**
     * Looks the comment up again in the current cell's list by the captured index rather than
     * holding the object.
     */
    private void onReplyClick(int position, View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        itemClickListener.onReply(commentCell.getCommentList().get(position));
    }

    private void onContentClick(TextView content, int position, View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        itemClickListener.onItemClick(content, commentCell, position);
    }

    /**
     * A menu tap reports the same onItemClick as a content tap, using the content text as the
     * anchor view.
     */
    private void onMenuClick(TextView content, int position, View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        itemClickListener.onItemClick(content, commentCell, position);
    }

    private void onUserNameClick(int position, View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        itemClickListener.onUserClick(commentCell.getCommentList().get(position));
    }

    /**
     * 创建收起部分view,点击展开剩余评论
     *
     * @param parent 容器
     * @return 折叠按钮布局
     */
    public View createFoldView(ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (deepColor) {
            view = inflater.inflate(R.layout.item_comment_quote_hide_deep_color, null);
        } else {
            view = inflater.inflate(R.layout.item_comment_quote_hide, null);
        }
        TextView hideText = view.findViewById(R.id.hide_text);
        // Puts the unfold arrow to the right of the hint text.
        hideText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.comment_arrow_unfold, 0);
        return view;
    }

    /**
     * Callbacks for row taps; the CommentCell and index identify which floor was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View anchorView, CommentCell commentCell, int position);

        void onReply(CommentObject item);

        void onUserClick(CommentObject obj);
    }
}
