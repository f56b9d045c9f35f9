package cn.bratetia.android.library.banner2.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.bratetia.android.library.banner2.listener.ChildClickListener;

/**
 * The pages of a banner. With more than one page it shows two extra ones, a copy of the last page
 * before the first and a copy of the first after the last, so that the banner can loop; adapter
 * positions are mapped to real positions by {@link #getRealPosition(int)}.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The pages added for looping. */
    public static final int INCREASE_COUNT = 2;

    protected List<T> mDatas = new ArrayList<>();
    private ChildClickListener listener;

    public BannerAdapter() {
    }

    public BannerAdapter(ChildClickListener listener) {
        this.listener = listener;
    }

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public BannerAdapter(List<T> datas, ChildClickListener listener) {
        setDatas(datas);
        this.listener = listener;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnChildClickListener(ChildClickListener listener) {
        this.listener = listener;
    }

    public int getRealCount() {
        return mDatas.size();
    }

    /** The real position of an adapter position (which counts the looping copies). */
    public int getRealPosition(int position) {
        int count = getRealCount();
        if (count <= 1) {
            return Math.max(position, 0);
        }
        int real = (position - 1) % count;
        return real < 0 ? real + count : real;
    }

    /** The data at an adapter position. */
    public T getData(int position) {
        return mDatas.get(getRealPosition(position));
    }

    /** The data at a real position. */
    public T getRealData(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        int count = getRealCount();
        return count > 1 ? count + INCREASE_COUNT : count;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int real = getRealPosition(position);
        T data = mDatas.get(real);
        onBindView(holder, data, real, getRealCount());
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onClick(data, real, v));
        }
    }
}
