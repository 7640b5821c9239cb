/*
 * Stand-in for the Shopline shop data service (not served): the shop id and the shop links are
 * those of the app's settings (assets/odm_settings.json, read by JAODMManager).
 */
package com.dalvafen.http.shopline.model;

import com.bravora.commonutils.odm.JAODMManager;

import java.util.List;

public class ShoplineDataManager {

    private static final ShoplineDataManager INSTANCE = new ShoplineDataManager();

    public static ShoplineDataManager getInstance() {
        return INSTANCE;
    }

    public String getShopId() {
        return JAODMManager.mJAODMManager.getJaMe().shopId;
    }

    public List<JAODMManager.ShopLink> getShopLinks() {
        return JAODMManager.mJAODMManager.getJaMe().shopLinks;
    }
}
