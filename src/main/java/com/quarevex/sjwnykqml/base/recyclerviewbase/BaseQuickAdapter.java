/*
 * A subclass passes its row layout id and implements convert; the adapter inflates rows, binds
 * them and sets up clicks. mData keeps the list it was given rather than a copy. Changes to that
 * list show after a notify call. A null list becomes an empty one.
 */
package com.quarevex.sjwnykqml.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one row layout each, filled by convert. While the
 * data is empty an empty view, once set, is the only row. A tapped row reports its data position
 * to the item click listener.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * A view type set apart from 0, the type of every data row.
     */
    private static final int EMPTY_VIEW = 0x00000555;
    protected Context mContext;
    protected List<T> mData;
    private int mLayoutResId;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        // Notifies so the empty row appears or goes at once.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private boolean isEmptyShown() {
        // True only with an empty view set and no data; with data, the empty view is never shown.
        return mEmptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        // One row for the empty view, else one row per item.
        return isEmptyShown() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyShown() ? EMPTY_VIEW : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext is set only here, so it is null until the first holder is made.
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            // The empty row wraps the view passed to setEmptyView and has no click listener.
            return (K) new BaseViewHolder(mEmptyView);
        }
        K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(view -> {
            // Read at tap time, not bind time, so the position stays right after rows move. It is
            // NO_POSITION while the row is being removed, and then the tap is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // The empty row has nothing to bind; mData.get(0) on an empty list would throw.
        if (!isEmptyShown()) {
            convert(holder, mData.get(position));
        }
    }
}
