/*
 * Keeps the list of accounts that one device is shared with and publishes it as LiveData states.
 * requestShareDeviceList replaces mShares with the device's shares fetched from the backend.
 * changeUserNameShowByToUserId copies fresh names onto the shares already held. cancelShare and
 * changePermission edit mShares in place without a backend call. Every successful change ends in
 * postShares, which posts a copy of the list.
 */
package com.chunhui.moduleperson.activity.share.vm;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravora.commonutils.base.CommonState;
import com.chunhui.moduleperson.pojo.MineDeviceShareInfo;
import com.dalvafen.http.business.EseeShareApi;
import com.dalvafen.http.pojo.base.CommonDataListBean;
import com.dalvafen.http.pojo.share.ShareDeviceInfo;
import com.google.gson.Gson;
import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The accounts one device is shared with: loaded from the backend's share list, then kept in step
 * with the edits that other screens announce.
 */
public class SingleDeviceListUserViewModel extends ViewModel {

    /**
     * Used only to turn each backend ShareDeviceInfo into a MineDeviceShareInfo by writing it to
     * JSON and reading it back.
     */
    private static final Gson GSON = new Gson();

    /**
     * Together with mDeviceId, this is the filter in loadShares: a share is kept only when its
     * eseeId equals this value and its deviceId equals mDeviceId.
     */
    private final String mUid;
    private final int mDeviceId;
    /** The device's shares as last loaded and edited. */
    private final List<MineDeviceShareInfo> mShares = new ArrayList<>();
    private final MutableLiveData<CommonState<List<MineDeviceShareInfo>>> mMineDeviceLiveData = new MutableLiveData<>();

    public SingleDeviceListUserViewModel(String uid, int deviceId) {
        mUid = uid;
        mDeviceId = deviceId;
    }

    public LiveData<CommonState<List<MineDeviceShareInfo>>> getMineDeviceLiveData() {
        return mMineDeviceLiveData;
    }

    /** Posts loading, then the device's shares or a failure. */
    public void requestShareDeviceList(Context context) {
        // Loading is posted before the request starts; a failed request posts a failure state with
        // null data, and mShares is left as it was.
        mMineDeviceLiveData.postValue(new CommonState<>(CommonState.STATE.STATE_LOADING, null));
        loadShares(shares -> {
            // The list is cleared and refilled rather than merged, so a share that is no longer on
            // the backend drops out.
            mShares.clear();
            mShares.addAll(shares);
            postShares();
        }, () -> mMineDeviceLiveData.postValue(new CommonState<>(CommonState.STATE.STATE_FAILURE, null)));
    }

    /** The user's name has changed: its shares take the name that the backend now gives. */
    public void changeUserNameShowByToUserId(Long toUserId) {
        // Only names change here: shares in the fresh list that mShares does not hold are not
        // added. A failed request does nothing and posts nothing.
        loadShares(fresh -> {
            for (MineDeviceShareInfo share : mShares) {
                for (MineDeviceShareInfo update : fresh) {
                    // Example: mShares holds share 5 for user 9, and the fresh list has share 5
                    // named "Ann"; calling with 9 gives that row the name "Ann".
                    if (share.getToUserId() == toUserId && share.getShareId() == update.getShareId()) {
                        share.setToUserName(update.getToUserName());
                    }
                }
            }
            postShares();
        }, () -> { });
    }

    public void cancelShare(MineDeviceShareInfo info) {
        // Removes every share with the same id; if none matches, the list is unchanged but is
        // still posted again.
        mShares.removeIf(share -> share.getShareId() == info.getShareId());
        postShares();
    }

    public void changePermission(MineDeviceShareInfo info) {
        for (int i = 0; i < mShares.size(); i++) {
            if (mShares.get(i).getShareId() == info.getShareId()) {
                // The passed object itself takes the slot, so the stored share becomes whatever
                // instance the caller supplied.
                mShares.set(i, info);
            }
        }
        postShares();
    }

    private void postShares() {
        // A new list is posted each time, so later edits to mShares do not alter a list already
        // handed to observers. postValue can be called from any thread.
        mMineDeviceLiveData.postValue(new CommonState<>(CommonState.STATE.STATE_SUCCESS, new ArrayList<>(mShares)));
    }

    /** The account's shares of this device, handed on on the main thread. */
    private void loadShares(Consumer<List<MineDeviceShareInfo>> onLoaded, Runnable onFailed) {
        // Fetches all shares of the account and keeps only those of this device, then hands them
        // to onLoaded; any HTTP error goes to onFailed instead.
        EseeShareApi.getShareDeviceList(new IHttpObserver<CommonDataListBean<ShareDeviceInfo>>() {
            @Override
            public void onHttpSuccess(String requestId, CommonDataListBean<ShareDeviceInfo> data) {
                List<MineDeviceShareInfo> shares = new ArrayList<>();
                for (ShareDeviceInfo share : data.getList()) {
                    if (share.getDeviceId() == mDeviceId && mUid.equals(share.getEseeId())) {
                        // The round trip yields the subclass, which adds getShowName, with the
                        // same field values.
                        shares.add(GSON.fromJson(GSON.toJson(share), MineDeviceShareInfo.class));
                    }
                }
                onLoaded.accept(shares);
            }

            @Override
            public void onHttpError(String requestId, int code, HttpError error) {
                onFailed.run();
            }
        });
    }
}
