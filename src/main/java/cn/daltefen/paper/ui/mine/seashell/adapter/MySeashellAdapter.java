/*
 * Binds a list of TaskInfos to seashell task rows in a RecyclerView, using the item_seashell
 * layout for every row. The first row is drawn as the sign-in task with a button, and every later
 * row as an earning task with a progress or completed label. The last row hides its divider. Each
 * ViewHolder looks up its child views once and wires the button to open the sign URL from the
 * app's welcome info through PageRouter. The adapter keeps a reference to the caller's list rather
 * than a copy, so binding and getItemCount follow that list as it stands.
 */
package cn.daltefen.paper.ui.mine.seashell.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.TaskInfos;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.number.NumberParser;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MySeashellAdapter extends RecyclerView.Adapter<MySeashellAdapter.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Read by position on every bind. Position 0 is always treated as the sign-in task, so the
     * list order decides which task gets the button.
     */
    private final List<TaskInfos> tasks;

    public MySeashellAdapter(Context context, List<TaskInfos> taskInfos) {
        this.context = context;
        this.tasks = taskInfos;
        inflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public MySeashellAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MySeashellAdapter.ViewHolder(
                inflater.inflate(R.layout.item_seashell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MySeashellAdapter.ViewHolder holder, int position) {
        TaskInfos taskInfos = tasks.get(position);
        // Holders are recycled with their old state, so each branch sets the visibility of both
        // the button and the earn label, not only the one it shows.
        if (position == 0) {
            holder.affirmButton.setVisibility(View.VISIBLE);
            holder.earnSeashellView.setVisibility(View.GONE);
            // Signed means the current and maximum values are equal as strings, for example "3"
            // and "3". A signed row shows the complete text on a grey button and stops the button
            // from taking clicks.
            boolean isSigned = TextUtils.equals(taskInfos.getCurSeashells(), taskInfos.getMaxSeashells());
            holder.affirmButton.setText(isSigned ? context.getString(R.string.complete_sign_in)
                    : context.getResources().getString(R.string.go_sign_in));
            holder.affirmButton.setClickable(!isSigned);
            holder.affirmButton.setBackgroundColor(isSigned ? ContextCompat.getColor(context, R.color.FFC8C8C8)
                    : ContextCompat.getColor(context, R.color.COLOR_00A5EB));
            holder.titleView.setText(taskInfos.getTitle());
            // The single-seashell amount fills both format arguments here, while later rows pass
            // the maximum as the second argument.
            holder.introView.setText(context.getResources().getString(R.string.seashell_today_task, taskInfos.getSingleSeashells(), taskInfos.getSingleSeashells()));
        } else {
            holder.affirmButton.setVisibility(View.GONE);
            holder.earnSeashellView.setVisibility(View.VISIBLE);
            holder.titleView.setText(taskInfos.getTitle());
            // Unlike the first row, completion here compares parsed numbers. A current value at or
            // above the maximum, such as 5 of 5 or 6 of 5, counts as complete and gets the grey
            // finished label.
            boolean isComplete = NumberParser.parse(taskInfos.getMaxSeashells()) <= NumberParser.parse(taskInfos.getCurSeashells());
            holder.introView.setText(context.getResources().getString(R.string.seashell_today_task, taskInfos.getSingleSeashells(), taskInfos.getMaxSeashells()));
            holder.earnSeashellView.setTextColor(isComplete ? ContextCompat.getColor(context, R.color.FF999999)
                    : ContextCompat.getColor(context, R.color.COLOR_00A5EB));
            if (isComplete) {
                holder.earnSeashellView.setText(context.getResources().getString(R.string.seashell_integral_sign_in));
            } else {
                // Shows progress by formatting the current and maximum strings into
                // incline_symbol, for example current "2" with maximum "5".
                holder.earnSeashellView.setText(String.format(context.getResources().getString(R.string.incline_symbol)
                        , taskInfos.getCurSeashells(), taskInfos.getMaxSeashells()));
            }
        }
        // Only the last row hides its divider. The else branch restores the divider on holders
        // reused from that last position.
        if (position == tasks.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView introView;
        public TextView earnSeashellView;
        public FancyButton affirmButton;
        public View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            titleView = itemView.findViewById(R.id.comment_title);
            imageView = itemView.findViewById(R.id.comment_image);
            introView = itemView.findViewById(R.id.comment_introduction);
            earnSeashellView = itemView.findViewById(R.id.comment_earn_seashell);
            affirmButton = itemView.findViewById(R.id.affirm_button);
            lineView = itemView.findViewById(R.id.view_line);
            affirmButton.setOnClickListener(this::onAffirmClicked);
        }

        private void onAffirmClicked(View v) {
            openDuibaSignUrl();
        }

        public void openDuibaSignUrl() {
            // Returns at once when CallGuard reports a repeated call for this button id. It also
            // returns when no welcome info is loaded or the sign URL is empty, so a click can end
            // without opening anything.
            if (CallGuard.isRepeatedCall(R.id.affirm_button)) return;
            WelcomeInfo info = PaperApp.getWelcomeInfo();
            if (info == null) return;
            String url = info.getReqAddressInfo().getDuibaSignUrl();
            if (!TextUtils.isEmpty(url)) {
                PageRouter.openMall(url);
            }
        }
    }
}
