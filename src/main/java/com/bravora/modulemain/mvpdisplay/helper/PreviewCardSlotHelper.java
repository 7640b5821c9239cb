/*
 * Fetches and caches the operation-slot configuration for the "PreviewCard" slot, and turns the
 * cached slot into a map of statistics parameters. One lazily created shared instance holds the
 * cache for the process. requestSlotInfo fills the cache; getSlotInfo and genOpsParams only read
 * it, so they yield null or an empty map until a request has succeeded.
 */
package com.bravora.modulemain.mvpdisplay.helper;

import android.content.Context;

import com.dalvafen.http.pojo.device.ListOperationSlotInfo;
import com.dalvafen.http.pojo.device.PreviewCardInfo;
import com.dalvafen.modulelist.helper.OperationSlotHelper;
import com.bravora.commonutils.base.CommonCallBack;

import java.util.HashMap;

/**
 * <p>Description  : Helper of preview card displayed on preview page </p>
 * <p>
 * 预览卡片的Helper,主要获取显示的配置
 */
public class PreviewCardSlotHelper {

    private static volatile PreviewCardSlotHelper sInstance;
    /**
     * Set only on a successful request and never cleared, so one success serves all later callers.
     */
    private ListOperationSlotInfo.SlotInfo mCachedSlotInfo;

    private PreviewCardSlotHelper() {
    }

    public static PreviewCardSlotHelper getInstance() {
        if (sInstance == null) {

            synchronized (PreviewCardSlotHelper.class) {
                if (sInstance == null) {
                    sInstance = new PreviewCardSlotHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Http Request for slot config info, returns the cached one if present
     */
    public void requestSlotInfo(Context context, final CommonCallBack<ListOperationSlotInfo.SlotInfo> callBack) {
        // When cached, the callback fires at once and no request is sent.
        if (mCachedSlotInfo != null) {
            if (callBack != null) {
                callBack.onSuccess(mCachedSlotInfo);
            }
            return;
        }
        new OperationSlotHelper(context).handleOperationSlot("PreviewCard",
                new CommonCallBack<ListOperationSlotInfo.SlotInfo>() {
                    @Override
                    public void onSuccess(ListOperationSlotInfo.SlotInfo data) {
                        // Errors are passed through without caching, leaving the next
                        // requestSlotInfo call free to retry.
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
     * Returns null until requestSlotInfo has succeeded once.
     */
    public ListOperationSlotInfo.SlotInfo getSlotInfo() {
        return mCachedSlotInfo;
    }


    public HashMap<String, Object> genOpsParams(String cardType) {
        // A fresh empty map is returned rather than null, so callers can always add to or iterate
        // the result.
        if (mCachedSlotInfo == null) {
            return new HashMap<>();
        }
        HashMap<String, Object> opsParams = new HashMap<>();
        opsParams.put("ops_id", mCachedSlotInfo.getSlot_id());
        opsParams.put("ops_name", mCachedSlotInfo.getSlot_name());
        opsParams.put("ops_content_id", mCachedSlotInfo.getContent_id());
        opsParams.put("ops_content_name", mCachedSlotInfo.getContent_name());
        // The four ops fields are always set; card_type and ops_status are added only when the
        // preview info and its nested parts are present.
        PreviewCardInfo previewCardInfo = mCachedSlotInfo.getPreviewCardInfo();
        if (previewCardInfo != null) {
            if (previewCardInfo.getDisplayConfig() != null) {
                opsParams.put("card_type", previewCardInfo.getDisplayConfig().getCardNewStyle());
            }
            PreviewCardInfo.LanguageBean languageBean = previewCardInfo.getLanguage();
            if (languageBean != null) {
                // The value depends on the caller's card type; for example "ai" puts the language
                // bean's AI description under ops_status.
                opsParams.put("ops_status", getOpsStatusByCardType(languageBean, cardType));
            }
        }
        return opsParams;
    }

    /**
     * Matches exactly and is case-sensitive; "call" maps to the WeChat description, and any other
     * type, including null, gives an empty string.
     */
    private String getOpsStatusByCardType(PreviewCardInfo.LanguageBean languageBean, String type) {
        if ("cloud".equals(type)) {
            return languageBean.getCloudDes();
        }
        if ("ai".equals(type)) {
            return languageBean.getAiDes();
        }
        if ("call".equals(type)) {
            return languageBean.getWechatDes();
        }
        return "";
    }
}
