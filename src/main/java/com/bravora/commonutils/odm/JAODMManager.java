package com.bravora.commonutils.odm;

import com.bravora.commonutils.router.RouterUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * ODM (white-label) settings, read once from assets/odm_settings.json.
 */
public class JAODMManager {

    static final String SETTINGS_FILE = "odm_settings.json";

    public static JAODMManager mJAODMManager = new JAODMManager();

    private JaMe mJaMe;

    /** The settings of the "Me" (personal centre) page. */
    public synchronized JaMe getJaMe() {
        if (mJaMe == null) {
            try (Reader reader = new InputStreamReader(RouterUtil.getApp().getAssets().open(SETTINGS_FILE), StandardCharsets.UTF_8)) {
                mJaMe = new Gson().fromJson(reader, JaMe.class);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + SETTINGS_FILE, e);
            }
        }
        return mJaMe;
    }

    /** Rows, URLs and support flags of the personal centre page. */
    public static class JaMe {
        public WooCloudStyle wooCloudStyle;
        public String liveChatUrl;
        public CpplusStyle cpplusStyle = new CpplusStyle();
        public boolean proSoCamStyle;
        public boolean ASMTStyle;
        public boolean supportPhoto;
        public boolean supportCloudStore;
        public boolean supportCloudEntry;
        public boolean supportDemoCenter;
        public boolean supportOnlineKf;
        /** The app updates through the app store instead of an in-app download. */
        public boolean gotoStore;
        public boolean showNotificationWithDownload;
        public String privacyPolicyUrl;
        public String personalInfoCollectionUrl;
        public String thirdPartySharedInfoUrl;
        public String shopId;
        public List<ShopLink> shopLinks = new ArrayList<>();

        public WooCloudStyle getWooCloudStyle() {
            return wooCloudStyle;
        }

        public String getLiveChatUrl() {
            return liveChatUrl;
        }

        public CpplusStyle getCpplusStyle() {
            return cpplusStyle;
        }

        public boolean isProSoCamStyle() {
            return proSoCamStyle;
        }

        public boolean isASMTStyle() {
            return ASMTStyle;
        }
    }

    /** WooCloud style: store, home page, support, warranty and 4G data plan rows. */
    public static class WooCloudStyle {
        public boolean enableAdd;
        public String storeUrl;
        public String homeUrl;
        public String customerSupportUrl;
        public String warrantyUrl;
        public String dataPlan4GUrl;

        public boolean isEnableAdd() {
            return enableAdd;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public String getHomeUrl() {
            return homeUrl;
        }

        public String getCustomerSupportUrl() {
            return customerSupportUrl;
        }

        public String getWarrantyUrl() {
            return warrantyUrl;
        }

        public String getDataPlan4GUrl() {
            return dataPlan4GUrl;
        }
    }

    /** One link into the shop, shown by its title. */
    public static class ShopLink {
        public String title;
        public String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /** CP Plus style: hides the demo centre and online service rows. */
    public static class CpplusStyle {
        public boolean enable;

        public boolean isEnable() {
            return enable;
        }
    }
}
