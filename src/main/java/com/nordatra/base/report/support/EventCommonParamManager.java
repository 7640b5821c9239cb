package com.nordatra.base.report.support;

import android.content.Context;
import android.os.Build;

import com.nordatra.base.utils.app.PackageUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameters every ALI event carries: the app and device facts (kept until marked dirty),
 * the id of this run (TransID), the debug mode and the super properties, which the app registers
 * and which are kept in the report SharedPreferences across restarts.
 */
public class EventCommonParamManager {

    private static final String SP_SUPER_PROPERTY = "ali_super_property";

    private static final Map<String, Object> sSuperProperties = new ConcurrentHashMap<>();
    private static Map<String, Object> sBaseParams;
    private static volatile boolean sDataDirty = true;
    private static String sTransID;
    private static int sDebugMode;

    public static void updateTransID() {
        sTransID = UUID.randomUUID().toString();
    }

    public static void setDebugMode(int mode) {
        sDebugMode = mode;
    }

    /** The app and device facts are read again for the next event. */
    public static void markDataDirty() {
        sDataDirty = true;
    }

    /** Replaces the super properties in memory with those kept in the SharedPreferences. */
    @SuppressWarnings("unchecked")
    public static void updateAliSuperPropertyFromSP() {
        String json = ReportShareUtils.getString(SP_SUPER_PROPERTY);
        Map<String, Object> saved = json == null ? null : ReportInnerUtils.fromJson(json, Map.class);
        sSuperProperties.clear();
        if (saved != null) {
            sSuperProperties.putAll(saved);
        }
    }

    public static void handleAliSuperProperty(Context context, String key, Object value) {
        sSuperProperties.put(key, String.valueOf(value));
        saveSuperProperties();
    }

    public static void handleAliSuperProperty(Context context, Map<String, Object> superProperty) {
        for (Map.Entry<String, Object> entry : superProperty.entrySet()) {
            sSuperProperties.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        saveSuperProperties();
    }

    public static void removeAliSuperProperty(Context context, String key) {
        sSuperProperties.remove(key);
        saveSuperProperties();
    }

    private static void saveSuperProperties() {
        ReportShareUtils.putString(SP_SUPER_PROPERTY, ReportInnerUtils.toJson(sSuperProperties));
    }

    public static Map<String, Object> genCommonParamMap(Context context) {
        if (sDataDirty || sBaseParams == null) {
            Map<String, Object> base = new HashMap<>();
            base.put("AppPackage", PackageUtils.getPackageName(context));
            base.put("AppVersion", PackageUtils.getVersionName(context));
            base.put("OS", "Android");
            base.put("OSVersion", Build.VERSION.RELEASE);
            base.put("DeviceModel", Build.MODEL);
            base.put("Language", Locale.getDefault().toLanguageTag());
            sBaseParams = base;
            sDataDirty = false;
        }
        Map<String, Object> params = new HashMap<>(sBaseParams);
        params.put("TransID", sTransID);
        params.put("DebugMode", sDebugMode);
        params.putAll(sSuperProperties);
        return params;
    }
}
