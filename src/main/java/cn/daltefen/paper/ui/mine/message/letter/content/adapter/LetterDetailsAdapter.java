/*
 * Renders the letters held by one PersonalLetter as a list and routes taps on a row.
 * bindItemViewHolder tags both the row container and the details label with that row's Letter. The
 * click handler on the container reads that tag back to choose an action. The adapter keeps a
 * single PersonalLetter: setData swaps it, addData appends the next batch's letters to its list,
 * and getItemCount and binding both read that same list, so each change ends with
 * notifyDataSetChanged.
 */
package cn.daltefen.paper.ui.mine.message.letter.content.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.Letter;
import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.link.LinkHelper;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class LetterDetailsAdapter extends RecyclerAdapter<PersonalLetter> {
    /**
     * The single source of rows; getItemCount and bindItemViewHolder both read its letter list, so
     * it has to be non-null before the RecyclerView asks for items.
     */
    private PersonalLetter letter;

    class LetterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemAllView;
        public TextView contentView;
        public TextView detailLookView;
        public TextView timeView;
        public ImageView picView;
        public TextView titleView;

        public LetterViewHolder(View root) {
            super(root);
            initViews(root);
        }

        public void initViews(View root) {
            this.timeView = (TextView) root.findViewById(R.id.personal_details_time);
            this.picView = (ImageView) root.findViewById(R.id.personal_details_pic);
            this.contentView = (TextView) root.findViewById(R.id.personal_details_content);
            this.detailLookView = (TextView) root.findViewById(R.id.personal_look_details);
            this.titleView = (TextView) root.findViewById(R.id.personal_details_title);
            this.itemAllView = (LinearLayout) root.findViewById(R.id.item_all);
            // Only the row container gets a listener; handleClick reads the Letter that
            // bindItemViewHolder stored as the container's tag.
            View.OnClickListener onClickListener = view -> onItemClicked(view);
            this.itemAllView.setOnClickListener(onClickListener);
        }

        private void onItemClicked(View unused) {
            handleClick(unused);
        }

        public void handleClick(View view) {
            // Returns without routing when CallGuard reports a repeated call for this view's id.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            // A null tag makes the tap a no-op.
            Letter data = (Letter) view.getTag();
            if (data != null) {
                // The policy flag is checked first, so a letter with isPolicy "1" opens the
                // privacy policy even if it also carries a link type.
                if (StringUtils.equals(data.getIsPolicy(), "1")) {
                    PageRouter.openPrivacyPolicy(false, null, null, false);
                } else if (NumberParser.parseInt(data.getLinkType()) != 0) {
                    LinkHelper.LinkData linkData = new LinkHelper.LinkData();
                    linkData.linkType = 4;
                    linkData.contId = data.getLink();
                    linkData.contType = data.getLinkType();
                    PageRouter.handleLinkDefault(linkData);
                } else {
                    EventBus.getDefault().post(data);
                }
            }
        }
    }

    public LetterDetailsAdapter(Context context, PersonalLetter data) {
        super(context);
        this.letter = data;
    }

    @Override
    public void setData(PersonalLetter data) {
        // Replaces the whole PersonalLetter, dropping any letters appended earlier by addData.
        this.letter = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(PersonalLetter data) {
        // Appends into the list of the current PersonalLetter, so the object given to the
        // constructor or setData is changed in place; only the incoming letter list is used and
        // the other fields of data are ignored.
        this.letter.getLetterList().addAll(data.getLetterList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LetterViewHolder(this.inflater.inflate(R.layout.item_personal_letter_details, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int data) {
        LetterViewHolder letterViewHolder = (LetterViewHolder) holder;
        // data is the adapter position, used to index the letter list and, below, to reach the
        // previous entry.
        Letter t = this.letter.getLetterList().get(data);
        letterViewHolder.detailLookView.setTag(t);
        letterViewHolder.itemAllView.setTag(t);
        letterViewHolder.contentView.setText(t.getDetail());
        // The time header shows only when the publish time differs from the previous item, so a
        // run of letters with equal times shares one header. Position 0 always shows it.
        if (data != 0) {
            Letter data1 = this.letter.getLetterList().get(data - 1);
            if (TextUtils.equals(t.getPubTime(), data1.getPubTime())) {
                letterViewHolder.timeView.setVisibility(View.GONE);
            } else {
                letterViewHolder.timeView.setVisibility(View.VISIBLE);
            }
        } else {
            // Visibility is set in every branch because holders are reused; a recycled view hidden
            // for a repeated time would otherwise stay hidden.
            letterViewHolder.timeView.setVisibility(View.VISIBLE);
        }
        letterViewHolder.timeView.setText(t.getPubTime());
        // Loads the sender's avatar from the letter's user info with the head image options;
        // getUserInfo has to be non-null here.
        ImageLoader.getInstance().loadUrl(t.getUserInfo().getPic(), letterViewHolder.picView, ImageLoader.headOptions());
        boolean isTitleNull = TextUtils.isEmpty(t.getTitle());
        // An empty or null title hides the title view and skips setText; visibility is set both
        // ways so reused holders don't keep a stale state.
        letterViewHolder.titleView.setVisibility(isTitleNull ? View.GONE : View.VISIBLE);
        if (!isTitleNull) {
            letterViewHolder.titleView.setText(t.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return this.letter.getLetterList().size();
    }
}
