/*
 * Fetches and caches the operation-slot configuration for the "PlaybackCapacityCard" slot, keeps
 * an in-memory record of which devices have closed the card, and uploads show and click statistics
 * for it. One shared instance, created lazily with double-checked locking, holds all this state
 * for the process. getSlotInfo must succeed once before uploadLogger does anything, since the log
 * fields are read from the cached slot. Close flags are never persisted or cleared, so a closed
 * card stays closed until the process ends.
 */
package com.bravora.modulemain.mvpdisplay.helper;

import android.content.Context;

import com.dalvafen.http.log.stat.EventSourceDefine;
import com.dalvafen.http.log.stat.NewAliStatLog;
import com.dalvafen.http.pojo.device.ListOperationSlotInfo;
import com.dalvafen.modulelist.helper.OperationSlotHelper;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.dalvafen.modulelist.util.ReportSLSDeviceParamUtils;
import com.bravora.commonutils.base.CommonCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description  : Helper for capacity card for playback, can save state for every device.</p>
 * <p>
 * 回放界面的容量卡片 Helper,主要获取运营位配置,在内存中保存每个设备的关闭状态
 */
public class PlaybackCapacityCardSlotHelper {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PlaybackCapacityCardSlotHelper sInstance;
    /**
     * Null until the first successful fetch; it is never reset, so every later getSlotInfo call
     * answers from it without a request.
     */
    private ListOperationSlotInfo.SlotInfo mCachedSlotInfo;
    /**
     * Keyed by device ID; only the presence of a key matters, since the stored value is always
     * true and entries are never removed.
     */
    private Map<String, Boolean> mPlaybackCapacityCardCloseMap = new HashMap<>();

    private PlaybackCapacityCardSlotHelper() {
    }

    public static PlaybackCapacityCardSlotHelper getInstance() {
        if (sInstance == null) {
            synchronized (PlaybackCapacityCardSlotHelper.class) {
                if (sInstance == null) {
                    sInstance = new PlaybackCapacityCardSlotHelper();
                }
            }
        }
        return sInstance;
    }

    public void getSlotInfo(Context context, final CommonCallBack<ListOperationSlotInfo.SlotInfo> callBack) {
        // Cache hit: the callback runs at once on the caller's thread and no request is made.
        if (mCachedSlotInfo != null) {
            if (callBack != null) {
                callBack.onSuccess(mCachedSlotInfo);
            }
            return;
        }
        new OperationSlotHelper(context).handleOperationSlot("PlaybackCapacityCard",
                new CommonCallBack<ListOperationSlotInfo.SlotInfo>() {
                    @Override
                    public void onSuccess(ListOperationSlotInfo.SlotInfo data) {
                        // Only a successful result is cached; on error the field stays null, so
                        // the next call requests again.
                        mCachedSlotInfo = data;
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (callBack != null) {
                            callBack.onError(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * 关闭某个设备的回放界面的容量卡片
     */
    public void closePlaybackCapacityCard(String deviceId) {
        mPlaybackCapacityCardCloseMap.put(deviceId, true);
    }

    /**
     * 某个设备的回放界面的容量卡片是否已停止显示
     */
    public boolean isPlaybackCapacityCardClosed(String deviceId) {
        // Any device ID passed to closePlaybackCapacityCard counts as closed, including null,
        // which HashMap accepts as a key.
        return mPlaybackCapacityCardCloseMap.containsKey(deviceId);
    }

    public void uploadLogger(DeviceWrapper wrapper, boolean canBuyExperienceCloud, boolean isClick) {
        // Without a fetched slot there are no ops fields to report, so nothing is uploaded.
        if (mCachedSlotInfo == null) {
            return;
        }
        // The isClick flag picks between the click and the show event; the view name is fixed.
        NewAliStatLog statLog = new NewAliStatLog(
                isClick ? EventSourceDefine.CARDREPLAY_CLICK_SHORTAGEBANNER : EventSourceDefine.CARDREPLAY_SHOW_SHORTAGEBANNER,
                "ConstraintLayout");
        statLog.putStatItem("ops_id", mCachedSlotInfo.getSlot_id());
        statLog.putStatItem("ops_name", mCachedSlotInfo.getSlot_name());
        statLog.putStatItem("ops_content_id", mCachedSlotInfo.getContent_id());
        statLog.putStatItem("ops_content_name", mCachedSlotInfo.getContent_name());
        // Encoded as 1 or 0 rather than a boolean.
        statLog.putStatItem("trial_status", canBuyExperienceCloud ? 1 : 0);
        statLog.putStatMap(ReportSLSDeviceParamUtils.genDeviceParamMap(wrapper));
        statLog.upload();
    }
}
