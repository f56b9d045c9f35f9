/*
 * Turns a MineMoreCommon's question list into rows of the "questions asked" list. Each row shows
 * the asker's avatar and name, the time, the answer count, the question text, the linked content
 * title and a badge for new activity. Fields that are empty are hidden. The question object is
 * stored as a tag on the clickable views, so the holder's click handlers can open the question,
 * the user's home page or the linked content. setData replaces the list, addData appends to it,
 * and removeItem drops one row in place.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.bean.ObjInfoMine;
import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

/**
 * 我的问答Adapter
 */
public class MyAttentionAdapter extends RecyclerAdapter<MineMoreCommon> {

    /**
     * The whole row source is data.getQaList(); both item count and binding read from it, so it
     * must be non-null before the adapter is shown.
     */
    private MineMoreCommon data;

    public MyAttentionAdapter(Context context, MineMoreCommon data) {
        super(context);
        this.data = data;
    }

    @Override
    public void setData(MineMoreCommon data) {
        // Replaces the whole dataset and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(MineMoreCommon moreContList) {
        // Appends the next page into the current list object, so anything else holding that object
        // sees the longer list.
        data.getQaList().addAll(moreContList.getQaList());
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removes the row first so the notifications below see the new size. For example, removing
        // index 1 of 4 leaves 3 rows, and rows from index 1 are asked to rebind with their new
        // positions.
        data.getQaList().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.getQaList().size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType.
        return new ViewHolderItem(inflater.inflate(R.layout.item_my_attention, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem viewholderItem = (ViewHolderItem) holder;
        final QaList mineQuestion = data.getQaList().get(position);
        // Tags let the click handlers find this row's question without storing a position that
        // could go stale.
        viewholderItem.mAttentionContent.setTag(mineQuestion);
        viewholderItem.mAttentionUserPhoto.setTag(mineQuestion);
        viewholderItem.mAttentionMessage.setTag(mineQuestion);


        // The content title is hidden when null or empty, but its text is still set so a recycled
        // view never keeps an older title.
        boolean isShow1 = !TextUtils.isEmpty(mineQuestion.getContName());
        viewholderItem.mAttentionMessage.setVisibility(isShow1 ? View.VISIBLE : View.GONE);
        viewholderItem.mAttentionMessage.setText(mineQuestion.getContName());

        boolean isShow2 = !TextUtils.isEmpty(mineQuestion.getContent());
        viewholderItem.mAttentionContent.setVisibility(isShow2 ? View.VISIBLE : View.GONE);
        viewholderItem.mAttentionContent.setText(mineQuestion.getContent());

        // Checks userInfo for null before reading the name; a missing user hides the name and
        // clears its text.
        boolean isShow3 = mineQuestion.getUserInfo() != null
                && !TextUtils.isEmpty(mineQuestion.getUserInfo().getSname());
        viewholderItem.mAttentionUsername.setVisibility(isShow3 ? View.VISIBLE : View.GONE);
        viewholderItem.mAttentionUsername.setText(
                mineQuestion.getUserInfo() != null ? mineQuestion.getUserInfo().getSname() : null);

        boolean isShow4 = !TextUtils.isEmpty(mineQuestion.getAnswerNums());
        viewholderItem.mAttentionAsk.setVisibility(isShow4 ? View.VISIBLE : View.GONE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The count is formatted into a resource string, then the first characters of the result,
        // as many as the count string has, are coloured. For example, "12" colours characters 0 to
        // 2.
        builder.append(context.getString(R.string.question_ask, mineQuestion.getAnswerNums()));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.COLOR_00A7F1));
        // An empty count gives a zero-length span. EXCLUSIVE_INCLUSIVE lets text inserted at the
        // span's end take the colour.
        builder.setSpan(colorSpan, 0, isShow4 ? mineQuestion.getAnswerNums().length() : 0,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewholderItem.mAttentionAsk.setText(builder);

        boolean isShow5 = !TextUtils.isEmpty(mineQuestion.getPubTime());
        viewholderItem.mAttentionTime.setVisibility(isShow5 ? View.VISIBLE : View.GONE);
        viewholderItem.mAttentionTime.setText(mineQuestion.getPubTime());

        if (mineQuestion.getUserInfo() != null) {
            viewholderItem.mAttentionUserPhoto.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mineQuestion.getUserInfo().getPic(), viewholderItem.mAttentionUserPhoto, ImageLoader.userAvatarOptions());
        } else {
            // INVISIBLE keeps the avatar's space in the layout, unlike the GONE used for the text
            // fields, and an invisible view receives no taps.
            viewholderItem.mAttentionUserPhoto.setVisibility(View.INVISIBLE);
        }
        // The badge is hidden only for exactly "0"; null or any other value, including an empty
        // string, keeps it visible.
        boolean isShow6 = !TextUtils.equals("0", mineQuestion.getNewNums());
        viewholderItem.mAttentionRedNum.setVisibility(isShow6 ? View.VISIBLE : View.GONE);
        viewholderItem.mAttentionRedNum.setText(mineQuestion.getNewNums());

    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so removeItem and addData change it directly.
        return data.getQaList().size();
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.attention_user_photo)
        ImageView mAttentionUserPhoto;
        @BindView(R.id.attention_username)
        TextView mAttentionUsername;
        @BindView(R.id.attention_time)
        TextView mAttentionTime;
        @BindView(R.id.attention_ask)
        TextView mAttentionAsk;
        @BindView(R.id.attention_content)
        TextView mAttentionContent;
        @BindView(R.id.attention_message)
        TextView mAttentionMessage;
        @BindView(R.id.my_attention_red)
        TextView mAttentionRedNum;

        public ViewHolderItem(View itemView) {
            super(itemView);
            // Creates the generated ViewHolderItem binding, which fills the fields below and
            // attaches the click handlers.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.attention_content)
        void clickContent(TextView view) {
            if (ClickUtils.isFastClick(view.getId())) return;
            QaList mineQuestion = (QaList) view.getTag();
            // Hides the badge only on this view, without changing the question's newNums, so a
            // later bind of the same data shows it again.
            mAttentionRedNum.setVisibility(View.GONE);
            ContentJumper.openQuestion(mineQuestion.getCommentId(), "noPopup");
        }

        @OnClick(R.id.attention_user_photo)
        void clickUserPic(ImageView view) {
            if (ClickUtils.isFastClick(view.getId())) return;
            QaList mineQuestion = (QaList) view.getTag();
            // Reads the user id from userInfo, whose avatar is only shown, and so only tappable,
            // when userInfo is non-null.
            ContentJumper.openUserHome(mineQuestion.getUserInfo().getUserId());
        }

        @OnClick(R.id.attention_message)
        void clickMessage(TextView view) {
            if (ClickUtils.isFastClick(view.getId())) return;
            QaList mineQuestion = (QaList) view.getTag();
            ObjInfoMine objInfoMine = mineQuestion.getObjInfo();
            // Does nothing when the question has no linked object info.
            if (objInfoMine != null) {
                ContentJumper.openContent(mineQuestion.getContId(), objInfoMine.getForwordType());
            }
        }
    }
}
