/*
 * Shows a TopOn splash ad screen by inflating a full-screen layout onto the host Activity and
 * giving its ad container to the base class. onCreate must run before the view exists: initParam
 * locks the screen orientation, then initView adds the root view, sets mContainerLayout and posts
 * a start event on LiveDataBus. destroy detaches that root view and posts the matching end event.
 * load stops early when allowLoad refuses or the placement id is empty; otherwise it defers to the
 * base load. Hot-start instances report position 5, and others keep the base position.
 */
package com.dalvafen.modulelogin.ad.placement.splash;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.ad.rule.TopOnSplashRule;
import com.bravora.commonutils.cache.GlobalCache;
import com.bravora.commonutils.eventaction.ActionKeys;
import com.bravora.commonutils.mvvmbase.LiveDataBus;
import com.bravora.commonutils.utils.StatusBarUtils;

import java.util.Map;

public class TopOnSplashAD extends BaseSplashAD {

    private static final String TAG = "TopOnSplashAD";
    public static final String LOCAL_DATA_KEY_SKIP_TIME = "local_data_key_skip_time";
    private final int TYPE_GDT_AD = 8;

    private View mAdFreeView;
    private View mRootView;          // 根节点
    private Map<String, Object> mLocalMap;


    /**
     * The rule is built after super returns, so TopOnSplashRule receives an instance whose base
     * fields are already set up.
     */
    public TopOnSplashAD(Context context, IADPlatform platform, boolean forHotStart) {
        super(context, platform);
        mHotStart = forHotStart;
        mRule = new TopOnSplashRule(this);
    }

    @Override
    protected int getPosition() {
        // For example, an instance created with forHotStart true always reports 5, and a
        // cold-start instance reports whatever the base class returns.
        return mHotStart ? 5 : super.getPosition();
    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        super.onCreate(context, bundle);
        initParam();
        initView();
    }

    @Override
    public void load() {
        // The allowLoad gate runs first, so a refused load neither reports failure nor touches
        // mAlreadyResult.
        if (!allowLoad()) {
            return;
        }
        // A null or empty id fails at once with a message, and super.load is never reached.
        if (TextUtils.isEmpty(getPlacementId())) {
            mAlreadyResult = false;
            performFailedV2("广告位ID为空");
            return;
        }
        super.load();
    }

    @Override
    public void show() {
    }

    @Override
    public boolean isSplashInter() {
        return false;
    }

    @Override
    public boolean isAdReady() {
        return false;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void destroy() {
        // Any exception during teardown is caught and printed, so destroy never throws to its
        // caller.
        try {
            if (null != mRootView) {
                mRootView.setVisibility(View.GONE);
                ViewGroup parent = (ViewGroup) mRootView.getParent();
                if (null != parent) {
                    parent.removeView(mRootView);
                }
                // The end event is posted only when a root view existed, so a destroy before
                // onCreate or a second destroy posts nothing.
                LiveDataBus.getInstance().with(ActionKeys.AD.ACTION_LOAD_SPLASH_AD_END, Boolean.class).postValue(true);
            }
            // Clearing the field makes repeat calls no-ops and lets the Glide callbacks below see
            // that the view is gone.
            mRootView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The layout is inflated with no parent, so size is supplied by the MATCH_PARENT params
        // passed to addContentView below.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.activity_topon, null);

        try {
            Glide.with(getContext())
                    .load(R.drawable.login_splash_bg)
                    .override(Target.SIZE_ORIGINAL)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Glide can deliver the image after destroy has cleared mRootView,
                            // hence the null check.
                            if (mRootView != null) {
                                mRootView.setBackground(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (mRootView != null) {
                                // When decoding fails, a solid colour replaces the image.
                                mRootView.setBackgroundColor(mContext.getColor(R.color.src_c1));
                            }
                        }
                    });
        } catch (OutOfMemoryError errorMemory) {
            // When decoding runs out of memory, the same solid colour is used.
            if (null != mContext) {
                mRootView.setBackgroundColor(mContext.getColor(R.color.src_c1));
            }
        }

        // This sets the same drawable directly; whichever of this line and the Glide callback runs
        // last decides the background.
        mRootView.setBackgroundResource(R.drawable.login_splash_bg);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity) getContext()).addContentView(mRootView, p);

        mContainerLayout = mRootView.findViewById(R.id.ad_container);

        if (null != mContainerLayout) {
            mContainerLayout.setOnClickListener(null);
        }

        // Pairs with the end event posted in destroy.
        LiveDataBus.getInstance().with(ActionKeys.AD.ACTION_LOAD_SPLASH_AD_START, Boolean.class).postValue(true);
    }

    private void initParam() {
        // The requested orientation is locked to the sensor variant of the current one, and any
        // orientation other than landscape, including undefined, gets sensor portrait.
        int orientation = getContext().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        } else {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back and home key codes, and false for every other key.
        return (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME);
    }

    private void addKeyValue(Map<String, Object> map, String key, Object value) {
        // A null map, empty key or null value is skipped silently instead of being stored.
        if (null != map && !TextUtils.isEmpty(key) && null != value) {
            map.put(key, value);
        }
    }

    private void handlerADLogUserTiered() {
        // Both group ids are looked up by placement id, and each is passed to the log collector
        // only when non-empty.
        String userTieredId = GlobalCache.getADSetting().getUserGroupConfig(getPlacementId());
        if (!TextUtils.isEmpty(userTieredId)) {
            mADLogCollector.userTiered(userTieredId);
        }

        String labelTieredId = GlobalCache.getADSetting().getUserGroupConfigForTag(getPlacementId());
        if (!TextUtils.isEmpty(labelTieredId)) {
            mADLogCollector.labelTiered(labelTieredId);
        }
    }
}
