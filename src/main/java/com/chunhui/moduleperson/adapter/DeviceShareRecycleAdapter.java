/*
 * Binds a list of DeviceShareItemInfo rows to a RecyclerView. Each row's item type picks its
 * layout: type 7 shows one share's name and confirm status, and any other type shows a single
 * text. The static addItem helpers build the two kinds of row. A click on any row goes to the
 * listener with the row's current adapter position.
 */
package com.chunhui.moduleperson.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chunhui.moduleperson.R;
import com.chunhui.moduleperson.pojo.DeviceShareItemInfo;
import com.chunhui.moduleperson.pojo.MineDeviceShareInfo;

import java.util.List;

/**
 * The share record list: type 6 shows an empty text, type 7 one share (its name and status).
 */
public class DeviceShareRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(DeviceShareRecycleAdapter adapter, View view, int position);
    }

    /**
     * The caller's list, read directly, so after changing it the caller must send the matching
     * notify calls.
     */
    private final List<DeviceShareItemInfo> mData;
    private OnItemClickListener mListener;

    public DeviceShareRecycleAdapter(List<DeviceShareItemInfo> data) {
        mData = data;
    }

    public static DeviceShareItemInfo addItem(int itemType, MineDeviceShareInfo info) {
        return new DeviceShareItemInfo(itemType, info, null);
    }

    public static DeviceShareItemInfo addItem(int itemType, String text) {
        return new DeviceShareItemInfo(itemType, null, text);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 7 falls back to the empty layout. The root view of that layout
        // must be a TextView, because onBindViewHolder casts itemView.
        int layout = viewType == 7 ? R.layout.person_item_share_record : R.layout.person_item_share_empty;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // The listener is read when the click happens, so one set after the rows exist still
        // receives their clicks.
        view.setOnClickListener(v -> {
            // The position is taken at click time. While a row is being removed it reads
            // NO_POSITION, and such clicks are dropped.
            int position = holder.getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceShareItemInfo item = mData.get(position);
        // Every non-7 row is bound as plain text on its root view.
        if (item.getItemType() != 7) {
            ((TextView) holder.itemView).setText(item.getText());
            return;
        }
        MineDeviceShareInfo info = item.getDeviceShareInfo();
        ((TextView) holder.itemView.findViewById(R.id.share_name_tv)).setText(info.getShowName());
        // A confirm status of 1 shows accepted and 2 shows refused; any other value, including 0,
        // shows pending.
        int status = info.getConfirmStatus() == 1 ? R.string.share_status_accepted
                : info.getConfirmStatus() == 2 ? R.string.share_status_refused : R.string.share_status_pending;
        ((TextView) holder.itemView.findViewById(R.id.share_status_tv)).setText(status);
    }
}
