package cn.daltefen.paper.ui.mine.message.letter.adapter;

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
import cn.daltefen.paper.event.LetterHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;

import org.greenrobot.eventbus.EventBus;

public class PersonalLetterAdapter extends RecyclerAdapter<PersonalLetter> {

    private PersonalLetter letter;



    public PersonalLetterAdapter(Context context, PersonalLetter letter) {
        super(context);
        this.letter = letter;
    }

    @Override
    public void setData(PersonalLetter letter) {
        this.letter = letter;
        notifyDataSetChanged();
    }


    @Override
    public void addData(PersonalLetter letter) {
        this.letter.getLetterList().addAll(letter.getLetterList());
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_personal_letter, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewsHolder = (ViewHolder) holder;
        Letter letter = this.letter.getLetterList().get(position);
        viewsHolder.itemLayout.setTag(letter);
        //给标题赋值
        viewsHolder.contentView.setText(letter.getChildList().get(0).getTitle());
        //给用户名赋值
        viewsHolder.nameView.setText(letter.getUserInfo().getSname());
        //给信件的发送时间赋值
        viewsHolder.timeView.setText(letter.getChildList().get(0).getPubTime());
        //加载用户图片
        ImageLoader.getInstance().loadUrl(letter.getUserInfo().getPic(), viewsHolder.avatar, ImageLoader.headOptions());
        //显示或隐藏VIP图标
        if (PaperCheckUtils.isAuthenticated(letter.getUserInfo())) {
            viewsHolder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            viewsHolder.vipIcon.setVisibility(View.INVISIBLE);
        }
        //显示红标或隐藏
        boolean equalsZero = PaperCheckUtils.isZeroI(letter.getUnReadNum());
        viewsHolder.redCircle.setVisibility(equalsZero ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(letter.getUnReadNum())) {
            int i = NumberParser.parseInt(letter.getUnReadNum());
            String remindString = (i > 9 ? context.getString(R.string.nine_add) : letter.getUnReadNum());
            viewsHolder.redCircle.setText(remindString);
        }

    }


    @Override
    public int getItemCount() {
        return letter.getLetterList().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        public TextView contentView;
        public TextView nameView;
        public TextView timeView;
        public ImageView avatar;
        public LinearLayout itemLayout;
        public TextView redCircle;
        public ImageView vipIcon;

        public void handleClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) return;
            redCircle.setVisibility(View.GONE);

            AnalyticsHelper.trackEvent("");
            EventBus.getDefault().post(new LetterHolder((Letter) view.getTag()));

        }

        public ViewHolder(View convertView) {
            super(convertView);
            bindViews(convertView);
        }

        public void bindViews(View convertView) {
            avatar = convertView.findViewById(R.id.personal_user_pic);
            nameView = convertView.findViewById(R.id.personal_user_name);
            timeView = convertView.findViewById(R.id.personal_time);
            contentView = convertView.findViewById(R.id.personal_content);
            itemLayout = convertView.findViewById(R.id.item_all);
            redCircle = convertView.findViewById(R.id.personal_red_circle);
            vipIcon = convertView.findViewById(R.id.personal_vip);
            itemLayout.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            handleClick(v);
        }

    }

}
