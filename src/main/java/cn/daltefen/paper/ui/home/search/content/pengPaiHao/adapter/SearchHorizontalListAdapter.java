/*
 * Shows accounts from a list the caller passes in. The list is held by reference, so caller
 * changes appear only after the caller notifies the adapter. Each row uses a plain holder: its
 * views are looked up by id on every bind, and its tap handler is set again on every bind.
 */
package cn.daltefen.paper.ui.home.search.content.pengPaiHao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.ContentJumper;

// The recommended accounts of the search results, side by side (SearchHorizontalListViewHolder): avatar and name;
// a tap opens the account.
public class SearchHorizontalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<UserBody> users;

    public SearchHorizontalListAdapter(Context context, ArrayList<UserBody> users, String keyword) {
        this.context = context;
        this.users = users;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Passing
        // attachToRoot false leaves attaching the row to the RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_horizontal_user, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserBody user = users.get(position);
        // findViewById runs on every bind because the plain holder caches no views.
        ImageLoader.getInstance().load(user.getPic(), (ImageView) holder.itemView.findViewById(R.id.search_user_avatar));
        ((TextView) holder.itemView.findViewById(R.id.search_user_name)).setText(user.getSname());
        // The lambda captures this position's user, so rebinding a recycled row replaces the
        // listener with one for the new user.
        holder.itemView.setOnClickListener(v -> ContentJumper.openUser(user));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
