package com.dalvafen.modulelogin.util;

import android.text.TextUtils;

import com.bravora.commonutils.cache.HabitCache;
import com.dalvafen.http.pojo.user.VersionInfoResp;

/**
 * Whether an automatic version check shows the upgrade prompt.
 */
public class VersionDownloadHelper {

    /** Not again for the version whose prompt was already shown. */
    public static boolean needShowDialog(VersionInfoResp info) {
        return !TextUtils.equals(info.getVersion(), HabitCache.getUpgradeShowedVersion());
    }
}
