/*
 * Stand-in for the Shopline shop data service (not served): the shop id and the shop links are
 * read from the app's settings file, assets/odm_settings.json.
 */
package com.dalvafen.http.shopline.model;

import com.bravora.commonutils.router.RouterUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ShoplineDataManager {

    private static ShoplineDataManager sInstance;

    private String shopId;
    private List<ShopLink> shopLinks = new ArrayList<>();

    public static synchronized ShoplineDataManager getInstance() {
        if (sInstance == null) {
            try (Reader reader = new InputStreamReader(RouterUtil.getApp().getAssets().open("odm_settings.json"), StandardCharsets.UTF_8)) {
                sInstance = new Gson().fromJson(reader, ShoplineDataManager.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sInstance;
    }

    public String getShopId() {
        return shopId;
    }

    public List<ShopLink> getShopLinks() {
        return shopLinks;
    }

    /** One link into the shop, shown by its title. */
    public static class ShopLink {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
