/*
 * Serves a placeholder list in place of a wrapped adapter whenever that adapter is absent or
 * reports no items, and defers every call to it otherwise. setChannel or addUsers fill userList,
 * and buildItems turns it into itemList rows. getItemCount, getItemViewType and onBindViewHolder
 * all read that same itemList, so positions line up across them. The list is always two header
 * rows, followed, only when there are users, by a title row and one row per pair of users. The two
 * header holders are kept in public fields so setAttendCount can update them in place without a
 * full rebind.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder.PengyouquanAttentionItemViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder.PengyouquanAttentionNumItemViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder.PengyouquanAttentionTitleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder.PengyouquanEmptyAttentionNumItemViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder.PengyouquanNoAttentionItemViewHolder;

import java.util.ArrayList;

public class PengyouquanAttentionContEmptyAdapter extends EmptyAdapter {
	ChannelContList channelCont;
	/**
	 * View type ids. Each is stored as an item's type in buildItems and used as a switch case
	 * label, so the four values must stay distinct and constant.
	 */
	private final int typeEmptyAttentionNum = 0;
	private final int typeNoAttention = 1;
	private final int typeTitle = 2;
	private final int typeItem = 3;

	/**
	 * Hold the most recently created header holders; each stays null until RecyclerView first
	 * creates that row type.
	 */
	public PengyouquanNoAttentionItemViewHolder noAttentionHolder;
	public PengyouquanEmptyAttentionNumItemViewHolder emptyAttentionNumHolder;

	/**
	 * Count shown by both header rows; it stays empty until setChannel or setAttendCount supplies
	 * one.
	 */
	String attendCount = "";
	String channelId = "";
	private ArrayList<UserInfo> userList = new ArrayList<>();
	private ArrayList<ListContObject> itemList = new ArrayList<>();

	public PengyouquanAttentionContEmptyAdapter(Context context) {
		super(context);
	}

	/**
	 * Takes effect only after buildItems has run at least once, because before that itemList is
	 * empty and the count is dropped. Otherwise it stores the count for later binds and pushes it
	 * into any live header holder.
	 */
	public void setAttendCount(String count) {
		if (itemList != null && !itemList.isEmpty()) {
			attendCount = count;
			if (emptyAttentionNumHolder != null) {
				emptyAttentionNumHolder.setNum(count);
			}
			if (noAttentionHolder != null) {
				noAttentionHolder.setNum(count);
			}
		}
	}

	/**
	 * Appends to the users already held rather than replacing them, then rebuilds all rows; a null
	 * or empty user list leaves the rows and the display untouched.
	 */
	public void addUsers(ChannelContList channelCont) {
		if (channelCont.getUserList() != null && !channelCont.getUserList().isEmpty()) {
			userList.addAll(channelCont.getUserList());
			buildItems();
			notifyDataSetChanged();
		}
	}

	/**
	 * Resets to a new channel: the count and users are replaced, a null user list leaves only the
	 * two header rows, and the whole list is redrawn.
	 */
	public void setChannel(String channelId, ChannelContList channelCont) {
		this.channelId = channelId;
		this.attendCount = channelCont.getAttendCount();
		this.channelCont = channelCont;
		userList.clear();
		if (channelCont.getUserList() != null) {
			userList.addAll(channelCont.getUserList());
		}
		buildItems();
		notifyDataSetChanged();
	}

	// Header rows first, then the recommended users paired two per row
	private void buildItems() {
		itemList.clear();

		ListContObject listContObject0 = new ListContObject();
		listContObject0.setItemType(typeEmptyAttentionNum);
		itemList.add(listContObject0);

		ListContObject listContObject1 = new ListContObject();
		listContObject1.setItemType(typeNoAttention);
		itemList.add(listContObject1);

		if (userList == null || userList.isEmpty()) {
			return;
		}

		ListContObject listContObject2 = new ListContObject();
		listContObject2.setItemType(typeTitle);
		itemList.add(listContObject2);

		// Rounds up so an odd last user gets a row of its own. With 5 users total is 3, giving
		// rows [0,1], [2,3] and [4], and itemList holds 2 + 1 + 3 = 6 entries.
		int total = userList.size() % 2 == 0 ? userList.size() / 2 : userList.size() / 2 + 1;
		for (int i = 0; i < total; i++) {
			ArrayList<UserInfo> list = new ArrayList<>();
			list.add(userList.get(i * 2));
			int i1 = i * 2 + 1;
			// Guards the second slot, so the last row of an odd count holds one user.
			if (i1 < userList.size()) {
				list.add(userList.get(i1));
			}
			ListContObject listContObject = new ListContObject();
			listContObject.setItemType(typeItem);
			listContObject.setUserList(list);
			itemList.add(listContObject);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each override checks isEmptyList the same way, so counts, types and holders all come
		// from the same list at any moment.
		if (isEmptyList()) {
			RecyclerView.ViewHolder holder;
			switch (viewType) {
				case typeEmptyAttentionNum:
					emptyAttentionNumHolder = new PengyouquanEmptyAttentionNumItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_attention_channel_header_item_view, parent, false));
					holder = emptyAttentionNumHolder;
					break;
				case typeNoAttention:
					noAttentionHolder = new PengyouquanNoAttentionItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pengyouquan_no_attention_item_view, parent, false));
					holder = noAttentionHolder;
					break;
				case typeTitle:
					holder = new PengyouquanAttentionTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pengyouquan_attention_title_view, parent, false));
					break;
				case typeItem:
					holder = new PengyouquanAttentionItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pengyouquan_attention_item_view, parent, false));
					break;
				default:
					// Any view type outside the four ids gets a count holder on the same header
					// layout; buildItems only emits the four known types.
					holder = new PengyouquanAttentionNumItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_attention_channel_header_item_view, parent, false));
					break;
			}
			return holder;
		} else {
			return wrappedAdapter.onCreateViewHolder(parent, viewType);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (isEmptyList()) {
			// Header rows read the current attendCount at each bind, so a recycled header shows
			// the latest count.
			if (holder instanceof PengyouquanEmptyAttentionNumItemViewHolder) {
				((PengyouquanEmptyAttentionNumItemViewHolder) holder).setNum(attendCount);
			} else if (holder instanceof PengyouquanNoAttentionItemViewHolder) {
				((PengyouquanNoAttentionItemViewHolder) holder).setNum(attendCount);
			} else if (holder instanceof PengyouquanAttentionTitleViewHolder) {
				((PengyouquanAttentionTitleViewHolder) holder).onBind();
			} else if (holder instanceof PengyouquanAttentionItemViewHolder) {
				((PengyouquanAttentionItemViewHolder) holder).bind(itemList.get(position));
			}
		} else {
			wrappedAdapter.onBindViewHolder(holder, position);
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (isEmptyList()) {
			return itemList.get(position).getItemType();
		} else {
			return wrappedAdapter.getItemViewType(position);
		}
	}

	@Override
	public int getItemCount() {
		if (isEmptyList()) {
			// Zero before the first setChannel or addUsers, since itemList starts empty.
			return itemList != null && !itemList.isEmpty() ? itemList.size() : 0;
		} else {
			return wrappedAdapter.getItemCount();
		}
	}

	// The placeholder content is shown only while the wrapped adapter has nothing to show
	private boolean isEmptyList() {
		return wrappedAdapter == null || wrappedAdapter.getItemCount() == 0;
	}
}
