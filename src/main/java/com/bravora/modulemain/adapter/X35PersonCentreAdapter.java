/*
 * Drives the personal-centre list from a flat list of PersonItem rows, where each row's type picks
 * its view. Type 0 inflates its own info rows from its extra, type 2 shows download progress, and
 * type 3 shows one shop link taken from ShoplineDataManager. The refresh methods find a row by
 * type or key, change it in place, then notify only that position. Clicks go out through the two
 * listener interfaces. The host must call onResume and onPause so a main-thread Handler can rotate
 * the shop link.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;
import com.dalvafen.http.shopline.model.ShoplineDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the personal centre. A row's type picks its look: 0 the info container (its extra is
 * the list of info rows), 1 a normal row, 2 the version row, 3 the shop-link row. Clicks report
 * the row's key; the version row's stop button, shown while it downloads (key 12), reports 13.
 */
public class X35PersonCentreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int key, PersonItem item);
    }

    public interface ShopLineClickListener {
        void onShopLineClick(JAODMManager.ShopLink link, String entrance);
    }

    /**
     * Delay between shop-link changes, in milliseconds.
     */
    private static final long SHOP_LINK_INTERVAL = 3000;

    private final Fragment mFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<PersonItem> mItems = new ArrayList<>();
    private ItemClickListener mItemClickListener;
    private ShopLineClickListener mShopLineClickListener;
    private boolean mShareRedDot;
    /**
     * This index only grows; onBindViewHolder takes it modulo the current link count, so it never
     * has to be reset.
     */
    private int mShopLinkIndex;

    /**
     * Each run moves to the next link, rebinds the shop row and schedules itself again. The loop
     * continues until removeCallbacks is called.
     */
    private final Runnable mNextShopLink = new Runnable() {
        @Override
        public void run() {
            mShopLinkIndex++;
            notifyItemChanged(getItemPositionByType(3));
            mHandler.postDelayed(this, SHOP_LINK_INTERVAL);
        }
    };

    public X35PersonCentreAdapter(boolean odmStyle, Fragment fragment) {
        mFragment = fragment;
    }

    public void updateItems(List<PersonItem> items) {
        // The caller's list is stored as it is, so addItem and removeItem change that same list.
        mItems = items;
        notifyDataSetChanged();
    }

    public List<PersonItem> getItems() {
        return mItems;
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setShopLineClickListener(ShopLineClickListener listener) {
        mShopLineClickListener = listener;
    }

    /** Gives the version row the key and extra (download progress) of the given item. */
    public void refreshVersionItem(PersonItem item) {
        // The row is changed in place rather than replaced, so it keeps its type and icon. For
        // example, an item with key 12 and extra 40 makes the next bind show the progress bar at
        // 40.
        int position = getItemPositionByType(2);
        if (position != -1) {
            mItems.get(position).key = item.key;
            mItems.get(position).extra = item.extra;
            notifyItemChanged(position);
        }
    }

    /** Replaces the top-level row of the same key. */
    public void refreshSettingItem(PersonItem item) {
        // Only top-level rows are searched. Info rows inside the container are never matched, and
        // an unknown key is ignored.
        int position = getItemPositionByKey(item.key);
        if (position != -1) {
            mItems.set(position, item);
            notifyItemChanged(position);
        }
    }

    /** Gives the info container this list of info rows. */
    public void refreshInfoItem(List<PersonItem> infoItems) {
        int position = getItemPositionByType(0);
        if (position != -1) {
            // The container rebuilds all of its child rows on bind, so setting the new list and
            // notifying the change is enough.
            mItems.get(position).extra = infoItems;
            notifyItemChanged(position);
        }
    }

    public void setShareItemShowRedDot(boolean show) {
        mShareRedDot = show;
        // The red dot belongs to info row 7 inside the container, so it is the container that must
        // be rebound.
        int position = getItemPositionByType(0);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /** Position of the top-level row with this key, -1 when there is none. */
    public int getItemPositionByKey(int key) {
        // When keys repeat, the first match wins.
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).key == key) {
                return i;
            }
        }
        return -1;
    }

    private int getItemPositionByType(int type) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }

    public void addItem(PersonItem item, int position) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    /** The shop-link row turns to its next link every few seconds while the page is shown. */
    public void onResume() {
        // Removing first keeps repeated onResume calls from stacking two timers.
        mHandler.removeCallbacks(mNextShopLink);
        // Rotation only starts when a shop row exists and there is more than one link to cycle
        // through.
        if (getItemPositionByType(3) != -1 && ShoplineDataManager.getInstance().getShopLinks().size() > 1) {
            mHandler.postDelayed(mNextShopLink, SHOP_LINK_INTERVAL);
        }
    }

    public void onPause() {
        // The index keeps its value, so after the page resumes the row continues from the link it
        // showed last.
        mHandler.removeCallbacks(mNextShopLink);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's type, so onCreateViewHolder sees 0 to 3.
        return mItems.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The container is built in code as a vertical LinearLayout. Every other type shares the
        // person_item_row layout.
        if (viewType == 0) {
            LinearLayout container = new LinearLayout(parent.getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = container;
        } else {
            view = LayoutInflater.from(mFragment.requireContext()).inflate(R.layout.person_item_row, parent, false);
        }
        // The holder keeps nothing extra, because binding looks each view up from itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PersonItem item = mItems.get(position);
        // The top margin set next is 0 for the container and for itemType 1 rows, and 12dp in
        // pixels otherwise. At density 3 that is 36 px, so a gap opens above rows of itemType 0
        // and 2.
        View view = holder.itemView;
        ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin =
                item.type == 0 || item.itemType == 1 ? 0 : (int) (12 * view.getResources().getDisplayMetrics().density);
        if (item.type == 0) {
            LinearLayout container = (LinearLayout) view;
            // Holders are recycled, so old child rows must be cleared first or they would pile up
            // on every bind.
            container.removeAllViews();
            // A null extra gives an empty container.
            for (PersonItem info : item.extra == null ? new ArrayList<PersonItem>() : (List<PersonItem>) item.extra) {
                View row = LayoutInflater.from(view.getContext()).inflate(R.layout.person_item_row, container, false);
                // Only info row 0 gets a description, which is the user name. Only info row 7 can
                // show the share red dot.
                bindRow(row, info, infoTitle(info.key), info.key == 0 ? UserCache.getInstance().getUserName() : null,
                        info.key == 7 && mShareRedDot);
                row.setOnClickListener(v -> click(info.key, info));
                container.addView(row);
            }
        } else if (item.type == 3) {
            List<JAODMManager.ShopLink> links = ShoplineDataManager.getInstance().getShopLinks();
            // The link is chosen by the index modulo the list size. For example, index 5 with 3
            // links shows links.get(2). An empty list gives a null link and an empty title.
            JAODMManager.ShopLink link = links.isEmpty() ? null : links.get(mShopLinkIndex % links.size());
            String title = link == null ? "" : link.getTitle();
            bindRow(view, item, title, null, false);
            view.setOnClickListener(v -> {
                if (mShopLineClickListener != null) {
                    // The link and title are captured at bind time, so a click reports the link
                    // that was on screen.
                    mShopLineClickListener.onShopLineClick(link, title);
                }
            });
        } else {
            // The extra shows the red dot only when it is Boolean.TRUE. The version row's Integer
            // progress never turns it on.
            bindRow(view, item, item.getTitle(view.getContext()), item.description, Boolean.TRUE.equals(item.extra));
            view.setOnClickListener(v -> click(item.key, item));
            // The version row counts as downloading only while its key is 12. It then swaps its
            // description for the progress bar and the stop button.
            boolean downloading = item.type == 2 && item.key == 12;
            ProgressBar progressPb = view.findViewById(R.id.progressPb);
            progressPb.setVisibility(downloading ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.stopTv).setVisibility(downloading ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.descTv).setVisibility(downloading ? View.GONE : View.VISIBLE);
            if (downloading) {
                // Precondition: while the key is 12, the extra is the progress as an Integer.
                progressPb.setProgress((Integer) item.extra);
                view.findViewById(R.id.stopTv).setOnClickListener(v -> click(13, item));
            }
        }
    }

    private void bindRow(View row, PersonItem item, String title, String description, boolean redDot) {
        ImageView iconIv = row.findViewById(R.id.iconIv);
        iconIv.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.iconRes > 0) {
            iconIv.setImageResource(item.iconRes);
        }
        ((TextView) row.findViewById(R.id.titleTv)).setText(title);
        ((TextView) row.findViewById(R.id.descTv)).setText(description);
        row.findViewById(R.id.redDotView).setVisibility(redDot ? View.VISIBLE : View.GONE);
        // These two views are reset to hidden on every bind. onBindViewHolder shows them again
        // after bindRow for a downloading version row, so bindRow must run first.
        row.findViewById(R.id.progressPb).setVisibility(View.GONE);
        row.findViewById(R.id.stopTv).setVisibility(View.GONE);
    }

    /**
     * Any key not listed, including 0 and 7's neighbours, falls back to person_cloud_27.
     */
    private String infoTitle(int key) {
        Context context = mFragment.requireContext();
        switch (key) {
            case 0:
                return context.getString(R.string.person_personal_info);
            case 2:
                return context.getString(R.string.person_cloud_storage);
            case 15:
                return context.getString(R.string.person_my_order);
            case 7:
                return context.getString(R.string.person_my_share);
            case 6:
                return context.getString(R.string.person_my_photos);
            case 24:
                return context.getString(R.string.person_cloud_24);
            case 25:
                return context.getString(R.string.person_cloud_25);
            case 26:
                return context.getString(R.string.person_cloud_26);
            default:
                return context.getString(R.string.person_cloud_27);
        }
    }

    private void click(int key, PersonItem item) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(key, item);
        }
    }

    /**
     * One row: (type, key, icon, title, description, [item type,] extra). The item type is 0 for
     * the first row after the info container, 1 for the rows after it and 2 for the version row;
     * 0 and 2 start with a gap. The extra is the info rows of the container, the red dot of a
     * normal row or the download progress of the version row.
     */
    public static class PersonItem {
        private final int type;
        /**
         * Not final, because refreshVersionItem changes it in place.
         */
        private int key;
        private final int iconRes;
        private final int titleRes;
        private final String title;
        private String description;
        private final int itemType;
        private Object extra;

        public PersonItem(int type, int key, int iconRes, int titleRes, String description) {
            // The short constructors default itemType to 1, which means no top gap.
            this(type, key, iconRes, titleRes, description, 1, null);
        }

        public PersonItem(int type, int key, int iconRes, int titleRes, String description, Object extra) {
            this(type, key, iconRes, titleRes, description, 1, extra);
        }

        public PersonItem(int type, int key, int iconRes, int titleRes, String description, int itemType, Object extra) {
            this(type, key, iconRes, titleRes, null, description, itemType, extra);
        }

        public PersonItem(int type, int key, int iconRes, String title, String description, int itemType, Object extra) {
            this(type, key, iconRes, 0, title, description, itemType, extra);
        }

        /**
         * A row takes its title from either a string resource or a literal string. The unused one
         * is left as 0 or null.
         */
        private PersonItem(int type, int key, int iconRes, int titleRes, String title, String description, int itemType, Object extra) {
            this.type = type;
            this.key = key;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.title = title;
            this.description = description;
            this.itemType = itemType;
            this.extra = extra;
        }

        public int getType() {
            return type;
        }

        public int getKey() {
            return key;
        }

        public Object getExtra() {
            return extra;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        String getTitle(Context context) {
            // The literal title wins over titleRes. With neither set, the title is "".
            return title != null ? title : titleRes != 0 ? context.getString(titleRes) : "";
        }
    }
}
