/*
 * Builds the personal-centre screen as a list of keyed rows, opens the matching screen when a row
 * is tapped, and shows the presenter's results for version checks, app downloads, cloud support
 * and feedback status. init runs initData, initView and initEvent in that order: initData fills
 * and configures mAdapter, initView attaches it to the RecyclerView, and initEvent sets its click
 * listeners. Callbacks from the presenter and the network modify mAdapter rows by key, and they
 * share the lazily created dialogs and the download notification. A download starts only from
 * onNewIntent, and it ends in newVersionIsReadyInstall, downloadNewVersionFailed, or a tap on the
 * row with key 13.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chunhui.moduleperson.activity.information.PersonalInformationActivity;
import com.chunhui.moduleperson.activity.order.MyOrderActivity;
import com.chunhui.moduleperson.activity.privacy.PrivacySettingActivity;
import com.chunhui.moduleperson.activity.resource.NativeResourcesActivity02;
import com.chunhui.moduleperson.activity.setting.SettingActivity;
import com.chunhui.moduleperson.activity.share.DeviceShareManageActivity;
import com.chunhui.moduleperson.activity.share.MyShareRedTipsManager;
import com.chunhui.moduleperson.dialog.ShareUIDDialog;
import com.nordatra.base.http.RequestManager;
import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;
import com.nordatra.base.utils.app.PackageUtils;
import com.nordatra.base.utils.util.JsonUtils;
import com.nordatra.base.utils.util.RegularUtil;
import com.dalvafen.bussiness.helper.ProcessDetectHelper;
import com.dalvafen.device.activity.apn.CloudSimCardApnActivity;
import com.dalvafen.device.cloud.CloudBootPageManager;
import com.dalvafen.device.cloud.activity.BaseCommonH5Activity;
import com.dalvafen.device.cloud.activity.CloudStoreActivity03;
import com.dalvafen.http.business.EseeUserApi;
import com.dalvafen.http.log.collector.GlobalPVStsLog;
import com.dalvafen.http.log.stat.EventSourceDefine;
import com.dalvafen.http.log.stat.NewAliStatLog;
import com.dalvafen.http.pojo.user.AuthConfig;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.dalvafen.http.pojo.user.UserPrivacyInfo;
import com.dalvafen.http.pojo.user.VersionInfoResp;
import com.dalvafen.http.shopline.model.ShoplineDataManager;
import com.dalvafen.modulelogin.ad.ADManager;
import com.dalvafen.modulelogin.ad.helper.TriggerScenariosHelper;
import com.dalvafen.modulelogin.business.protocol.ProtocolUtil;
import com.dalvafen.modulelogin.util.VersionDownloadHelper;
import com.dalvafen.modulelogin.util.render.RewardVideoFreeAdUtils;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.UpdateLoadingDialog;
import com.bravora.commonutils.mvpbase.BaseMVPFragment;
import com.bravora.commonutils.mvvmbase.LiveDataBus;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.odm.ReferConstant;
import com.bravora.commonutils.router.RouterUtil;
import com.bravora.commonutils.thread.AppVersionDownloadThread;
import com.bravora.commonutils.utils.CountryUtil;
import com.bravora.commonutils.utils.LanguageUtil;
import com.bravora.commonutils.utils.NotificationUtil;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.X35PersonCentreAdapter;
import com.bravora.modulemain.databinding.FragmentX35PersonalCentreBinding;
import com.bravora.modulemain.dialog.LoginAlertDialog;
import com.bravora.modulemain.mvpdisplay.contact.X35PersonalCentreContact;
import com.bravora.modulemain.mvpdisplay.presenter.X35PersonalCentrePresenter;
import com.bravora.modulemain.utils.VersionUpgradeHelper;
import com.bravora.modulesrc.SrcStringManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the IView contract, so mPresenter calls back into the methods below. Rows are
 * identified by integer keys, and the click switch in initEvent is the single place that maps each
 * key to its destination.
 */
public class X35PersonalCentreFragment extends BaseMVPFragment<FragmentX35PersonalCentreBinding> implements X35PersonalCentreContact.IView {

    /**
     * Used only for the debug log in refreshExperiencesPlan.
     */
    private final static String TAG = "X35PCentreFragment";

    /**
     * True only when the configuration's style object exists and isEnableAdd returns true. It adds
     * the five web-page rows with keys 16 to 20, and it switches the help row to a different icon.
     */
    private boolean isWooCloudStyle;

    /**
     * Read from configuration in initData and kept as "" until then. A non-empty value adds the
     * key-29 chat row, and getHelpTitleId then returns SRC_help instead of SRC_me_help.
     * TextUtils.isEmpty also treats null as empty.
     */
    private String liveChatUrl = "";

    /**
     * Created with the fragment, so it exists before addPresenters registers it and before
     * initData queries it for feature support.
     */
    private final X35PersonalCentrePresenter mPresenter = new X35PersonalCentrePresenter();

    private X35PersonCentreAdapter mAdapter;
    /**
     * Taken from ProcessDetectHelper in initData. onNewIntent sets its flag to true with 1 when a
     * download starts. The stop, failure and completion paths set it back to false, and only when
     * shouldIntercept reports true.
     */
    private ProcessDetectHelper.DetectInterceptor mInterceptor;
    /**
     * Bound to the looper of the thread that runs initData. onDestroyView clears all its callbacks
     * and sets it to null.
     */
    private Handler mHandler;

    /**
     * All four dialogs are created the first time they are needed and then reused. onDestroyView
     * dismisses each one and sets it to null, so a new view creates them again.
     */
    private LoginAlertDialog mLoginAlertDialog;
    private ShareUIDDialog mUIDDialog;
    private AlertDialog mVersionAlertDialog;
    private UpdateLoadingDialog mUpdateDialog;

    /**
     * Created together with mNotificationUtil in onNewIntent. Every later use of the builder also
     * checks mNotificationUtil != null, so the two fields are always set or unset as a pair.
     * Notification id 0 is reused for progress, completion and cancel.
     */
    private Notification.Builder mUpdateBuilder;
    private RewardVideoFreeAdUtils mRewardVideoFreeAdUtils;

    /**
     * True between onResume and onPause. When bind information arrives, the info row is redrawn
     * only while this is true.
     */
    private boolean mFocus;
    /**
     * Post-decremented in onResume, so only the first three resumes refresh the info row. Trace: 3
     * > 0 refreshes and leaves 2, then 2 and 1 also refresh, and at 0 the check fails, leaving -1.
     */
    private int mRefreshInfoCount = 3;

    private NotificationUtil mNotificationUtil;

    /**
     * Holds the singleton once, and several methods share it: the privacy switch, the access token
     * and the experiences-plan value all go through it.
     */
    private final UserCache mUserCache = UserCache.getInstance();

    private final boolean mODMStyle = true;

    /**
     * Holds the request id returned by updateBindInfo. onDestroyView cancels all ids in the list
     * in one call.
     */
    private List<String> mRequestList = new ArrayList<>();

    @Override
    protected FragmentX35PersonalCentreBinding bindView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The inflater and attachToRoot parameters are not used. The binding is inflated with the
        // fragment's own inflater and is never attached to container here.
        return FragmentX35PersonalCentreBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void addPresenters() {
        // Registers mPresenter with the base fragment's presenter list.
        addToPresenters(mPresenter);
    }

    @Override
    protected void init() {
        // The order matters. initData creates mAdapter, which initView attaches and initEvent uses
        // for listeners. initEvent silently skips its listeners if mAdapter were still null.
        initData();
        initView();
        initEvent();
        MyShareRedTipsManager.getInstance().getPersonalShareManagerRedTips().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
        // Each value posted on "close_share_dialog" toggles the share row's red dot through
        // handleShareRedTips. Observing with this ties the subscription to the fragment's
        // lifecycle.
        LiveDataBus.getInstance().with("close_share_dialog", Boolean.class)
                .observe(this, this::handleShareRedTips);

    }


    private void initData() {
        // The adapter and the handler are created before any row is built, because the rest of
        // initData and every later callback depend on mAdapter.
        mAdapter = new X35PersonCentreAdapter(true, this);
        mHandler = new Handler();

        // items holds the top-level rows. infoItems holds the sub-entries that are nested into the
        // first row of type 0 as its extra object.
        List<X35PersonCentreAdapter.PersonItem> items = new ArrayList<>(), infoItems = new ArrayList<>();

        isWooCloudStyle = JAODMManager.mJAODMManager.getJaMe().getWooCloudStyle() != null && JAODMManager.mJAODMManager.getJaMe().getWooCloudStyle().isEnableAdd();

        liveChatUrl = JAODMManager.mJAODMManager.getJaMe().getLiveChatUrl();

        // When this flag is true, the demo row (key 5), the help row (key 8) and the chat row (key
        // 29) are left out.
        boolean isCpPlusStyle = JAODMManager.mJAODMManager.getJaMe().getCpplusStyle().isEnable();

        // These info keys (0, 2, 15, 7, optional 6, 24, 25, 26, 27) are rebuilt in the same order
        // in cloudSupportChange. Keep the two lists in step, or the row will change after the
        // first resume.
        infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 0, 0, 0, null));
        infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 2, 0, 0, null));
        infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 15, 0, 0, null));
        infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 7, 0, 0, null));
        if (mPresenter.supportPhoto()) {
            infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 6, 0, 0, null));
        }
        infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 24, 0, 0, null));
        infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 25, 0, 0, null));
        infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 26, 0, 0, null));
        infoItems.add(new X35PersonCentreAdapter.PersonItem(1, 27, 0, 0, null));

        // The header row, of type 0, carries infoItems as its extra object. refreshInfoItem later
        // locates it by type and reads that list back out.
        items.add(new X35PersonCentreAdapter.PersonItem(0, 0, 0, 0, null, infoItems));

        // On a Chinese locale a type-3 row goes directly after the header, which raises
        // items.size() to 2 for the checks below.
        if(LanguageUtil.isZh(requireContext())){
            items.add(new X35PersonCentreAdapter.PersonItem(3, 28, 0, 0, null, 0, null));
        }

        if (isWooCloudStyle) {
            // The sixth argument is 0 for the first row after the header and 1 for later rows.
            // Trace: with the Chinese row present, size is 2, so 2 > 1 gives 1. Without it, size
            // is 1, which gives 0.
            items.add(new X35PersonCentreAdapter.PersonItem(1, 16, R.mipmap.me_icon_store, SrcStringManager.SRC_Person_store, null, items.size() > 1 ? 1 : 0, null));
            items.add(new X35PersonCentreAdapter.PersonItem(1, 17, R.mipmap.me_icon_home, SrcStringManager.SRC_Person_Homepage, null, 1, null));
            items.add(new X35PersonCentreAdapter.PersonItem(1, 18, R.mipmap.me_icon_customer_service, SrcStringManager.SRC_Person_support, null, 1, null));
            items.add(new X35PersonCentreAdapter.PersonItem(1, 19, R.mipmap.me_icon_warranty, SrcStringManager.SRC_Person_free_gift, null, 1, null));
            items.add(new X35PersonCentreAdapter.PersonItem(1, 20, R.mipmap.me_icon_data_plan_4g, SrcStringManager.SRC_Person_4G_data_plan, null, 1, null));

        }

        // Same rule for the settings row: it gets 0 only when neither the Chinese row nor the
        // store rows were added, in which case it directly follows the header.
        int itemType = items.size() > 1 ? 1 : 0;
        items.add(new X35PersonCentreAdapter.PersonItem(1, 3, R.mipmap.me_icon_setup, SrcStringManager.SRC_setting, null, itemType, null));

        // The cloud-code row (key 21) needs both presenter checks. cloudSupportChange can later
        // add it right after the settings row (key 3) or remove it.
        if (mPresenter.supportCloudStore(false) && mPresenter.supportCloudEntry()){
            items.add(new X35PersonCentreAdapter.PersonItem(1, 21, R.mipmap.me_list_ic_cloud, SrcStringManager.SRC_me_Cloud_Code_Activation, null, 1, null));
        }

        if (mPresenter.supportDemoCenter()&&!isCpPlusStyle){
            items.add(new X35PersonCentreAdapter.PersonItem(1, 5, R.mipmap.me_icon_demo, SrcStringManager.SRC_me_Demo_center, null, 1, null));
        }

        // The help row picks its icon from isWooCloudStyle and its title from getHelpTitleId. The
        // chat row sits inside this branch, so it also needs online support and a non-CpPlus
        // style.
        if (mPresenter.supportOnlineKf()&&!isCpPlusStyle) {
            items.add(new X35PersonCentreAdapter.PersonItem(1, 8,
                    isWooCloudStyle ? R.mipmap.me_icon_help : R.mipmap.me_icon_customer_service,
                    getHelpTitleId(), null, 1, null));
            if(!TextUtils.isEmpty(liveChatUrl)){
                items.add(new X35PersonCentreAdapter.PersonItem(1, 29,
                        R.mipmap.me_icon_customer_service, R.string.person_live_chat, null, 1, null));
            }
        }

        items.add(new X35PersonCentreAdapter.PersonItem(1, 9, R.mipmap.me_icon_authority, SrcStringManager.SRC_person_privacy_set, null, 1, null));

        items.add(new X35PersonCentreAdapter.PersonItem(1, 14, R.mipmap.me_icon_order_policy, SrcStringManager.SRC_person_privacyPolicy, null, 1, null));

        if(LanguageUtil.isZh(requireContext())){
            // These two Chinese-locale rows pass literal strings as titles instead of resource
            // ids. Keys 22 and 23 open the matching ProtocolUtil lists.
            items.add(new X35PersonCentreAdapter.PersonItem(1, 22, R.mipmap.me_icon_personal_info, "个人信息收集清单", null, 1, null));
            items.add(new X35PersonCentreAdapter.PersonItem(1, 23, R.mipmap.me_icon_thirdparty_info, "第三方共享信息清单", null, 1, null));
        }

        // The experiences-plan row (key 30) has no icon (-1). Its description starts from the
        // cached switch, and refreshExperiencesPlan rewrites it on resume and after the privacy
        // request. If the row is absent, those refreshes find nothing and do nothing.
        if (!JAODMManager.mJAODMManager.getJaMe().isProSoCamStyle())
            items.add(new X35PersonCentreAdapter.PersonItem(1, 30, -1,
                    getString(R.string.user_experience_AI_improvement_title),
                    getString(UserCache.getInstance().getAllowExperiencesPlan() ? R.string.open : R.string.person_feedback_shut_down), 1, null));

        // Only the ASMT style adds the APN row. Tapping key 28 opens the APN screen.
        if (JAODMManager.mJAODMManager.getJaMe().isASMTStyle()) {
            items.add(new X35PersonCentreAdapter.PersonItem(1, 28, R.mipmap.me_ic_apn, SrcStringManager.SRC_add_Configure_APN, null, 1, null));
        }

        String version = PackageUtils.getVersionName(getContext());
        // The version row is type 2 and starts with key 10, showing the installed version name.
        // The download callbacks swap it through refreshVersionItem for key 11 (idle) or key 12
        // (progress value).
        items.add(new X35PersonCentreAdapter.PersonItem(2, 10, R.mipmap.me_icon_version, SrcStringManager.SRC_version, version, 2, null));

        // Every later lookup by key or type works on the list handed over here.
        mAdapter.updateItems(items);

        // The bind-info, privacy and reply-status requests are asynchronous and update rows after
        // this method returns. The ad helper is created here so that onResume, onPause and
        // onDestroy can use it.
        mInterceptor = ProcessDetectHelper.getInterceptor();
        updateBindInfo();
        mPresenter.getCustomerFeedbackReplyStatus();
        mRewardVideoFreeAdUtils = new RewardVideoFreeAdUtils(1, requireActivity());
        updateUserPrivacyAuth();
    }

    private int getHelpTitleId() {
        // Example: if liveChatUrl is "", the help row is titled SRC_me_help. With a non-empty URL
        // it becomes SRC_help, and the separate chat row exists.
        return !TextUtils.isEmpty(liveChatUrl) ? SrcStringManager.SRC_help : SrcStringManager.SRC_me_help;
    }

    private void initView() {
        // A LinearLayoutManager with no arguments lays the rows out as a vertical list.
        mBinding.contentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.contentRv.setAdapter(mAdapter);
    }

    private void initEvent() {
        if (mAdapter != null) {
            // key is the tapped row's key, and each case below handles one key. Keys 0, 7 and 15
            // need a logged-in user; when checkShouldLogin is true they show the login dialog
            // instead of opening their screen.
            mAdapter.setItemClickListener((key, item) -> {
                switch (key) {
                    case 0:
                        //个人信息
                        if (mPresenter.checkShouldLogin()) {
                            showLoginAlertDialog();
                        } else {
                            Intent intent = new Intent(requireContext(), PersonalInformationActivity.class);
                            startActivity(intent);
                        }
                        break;

                    case 7:
                        if (mPresenter.checkShouldLogin()) {
                            showLoginAlertDialog();
                        } else {
                            Intent intent = new Intent(requireContext(), DeviceShareManageActivity.class);
                            startActivity(intent);
                        }
                        break;

                    case 6:
                        //我的照片
                        Intent intentMedia = new Intent(requireContext(), NativeResourcesActivity02.class);
                        startActivity(intentMedia);
                        break;

                    case 5:
                        RouterUtil.navigation("/ModuleMain/X35DemoCentreH5Activity");
                        break;

                    // The cloud-store rows all route to the same screen and differ only in the int
                    // passed as "from": 12, 53, 55, 54 and 56. Key 27 sends no REFER_FROM tag.
                    case 2://云存储
                        RouterUtil.build("/ModuleDevice/CloudStoreActivity03").withInt("from", 12)
                                .withString(ReferConstant.REFER_FROM,
                                        ReferConstant.CloudStoreV03.REFER_PERSONAL_CENTER.referTag)
                                .navigation();
                        break;
                    case 3:
                        //设置
                        startActivity(new Intent(requireContext(), SettingActivity.class));
                        break;

                    case 8://帮助以及反馈
                        // Opens the help screen through the router with "newhelpandfeedback" set
                        // to false, using requireContext as the navigation context.
                        RouterUtil.build("/ModulePerson/HelpAndFeedBackActivity")
                                .withBoolean("newhelpandfeedback", false)
                                .withString(ReferConstant.REFER_FROM,
                                        ReferConstant.HelpCenter.REFER_PERSONAL_HELP_SERVICE.referTag)
                                .navigation(requireContext());
                        break;

                    case 9:
                        startActivity(new Intent(requireContext(), PrivacySettingActivity.class));
                        break;

                    //《隐私条款》
                    case 14:
                        ProtocolUtil.showPrivacyPolicy(requireContext());
                        break;

                    //《个人信息收集清单》
                    case 22:
                        ProtocolUtil.showPersonalInfoCollectionList(requireContext());
                        break;

                    //《第三方共享信息清单》
                    case 23:
                        ProtocolUtil.showThirdPartySharedInfoList(requireContext());
                        break;

                    case 30:
                        RouterUtil.navigation("/ModulePerson/ExperiencesPlanActivity");
                        break;

                    case 15:
                        //我的订单
                        if (mPresenter.checkShouldLogin()) {
                            showLoginAlertDialog();
                        } else {
                            Intent intent = new Intent(requireContext(), MyOrderActivity.class);
                            startActivity(intent);
                        }
                        break;

                    case 24:
                        RouterUtil.build("/ModuleDevice/CloudStoreActivity03").withInt("from", 53)
                                .withString(ReferConstant.REFER_FROM,
                                        ReferConstant.CloudStoreV03.REFER_PERSONAL_CENTER.referTag)
                                .navigation();
                        break;

                    case 25:
                        RouterUtil.build("/ModuleDevice/CloudStoreActivity03").withInt("from", 55)
                                .withString(ReferConstant.REFER_FROM,
                                        ReferConstant.CloudStoreV03.REFER_PERSONAL_CENTER.referTag)
                                .navigation();
                        break;

                    case 26:
                        RouterUtil.build("/ModuleDevice/CloudStoreActivity03").withInt("from", 54)
                                .withString(ReferConstant.REFER_FROM,
                                        ReferConstant.CloudStoreV03.REFER_PERSONAL_CENTER.referTag)
                                .navigation();
                        break;

                    case 27:
                        RouterUtil.build("/ModuleDevice/CloudStoreActivity03").withInt("from", 56)
                                .navigation();
                        break;

                    // Keys 10 and 11 fall through to the same manual check. The loading dialog
                    // shown here is replaced or dismissed by whichever callback answers:
                    // versionAlreadyNewly, hasNewVersionCanDownload or checkVersionFailed.
                    case 10:
                        //版本更新
                    case 11:
                        //最新版本
                        showUpdateLoadingDialog(true, getString(SrcStringManager.SRC_me_version_getting));
                        mPresenter.checkVersionUpgrade(true);
                        break;

                    case 13:
                        //停止下载
                        if (mPresenter.cancelDownloadNewVersion()) {

                            mAdapter.refreshVersionItem(new X35PersonCentreAdapter.PersonItem(0, 11, 0, 0, null, null));

                            if (mPresenter.showNotificationWithDownload() && mNotificationUtil != null) {
                                mNotificationUtil.cancelNotification(0);
                                mUpdateBuilder.setOngoing(false);
                            }

                            if (mInterceptor != null && mInterceptor.shouldIntercept()) {
                                mInterceptor.setInterceptFlag(false, 1);
                            }
                        }
                        break;

                    case 16:
                        // Keys 16 to 20 open URLs from the style object. Those rows exist only
                        // when isWooCloudStyle was true, and that required the object to be
                        // non-null.
                        BaseCommonH5Activity.startActivity(this,
                                JAODMManager.mJAODMManager.getJaMe().getWooCloudStyle().getStoreUrl(), null);
                        break;

                    case 17:
                        BaseCommonH5Activity.startActivity(this,
                                JAODMManager.mJAODMManager.getJaMe().getWooCloudStyle().getHomeUrl(), null);
                        break;

                    case 18:
                        BaseCommonH5Activity.startActivity(this,
                                JAODMManager.mJAODMManager.getJaMe().getWooCloudStyle().getCustomerSupportUrl(), null);
                        break;

                    case 19:
                        BaseCommonH5Activity.startActivity(this,
                                JAODMManager.mJAODMManager.getJaMe().getWooCloudStyle().getWarrantyUrl(), null);
                        break;

                    case 20:
                        BaseCommonH5Activity.startActivity(this,
                                JAODMManager.mJAODMManager.getJaMe().getWooCloudStyle().getDataPlan4GUrl(), null);
                        break;

                    case 21:
                        // Unlike the other cloud-store entries, key 21 starts the activity
                        // directly with the extra "from" set to 44, without the router.
                        startActivity(new Intent(requireContext(), CloudStoreActivity03.class).putExtra("from", 44));
                        break;

                    case 28:
                        //添加自定义卡APN
                        Intent intentApn = new Intent(requireContext(), CloudSimCardApnActivity.class);
                        startActivity(intentApn);
                        break;

                    case 29://live chat
                        // Uses the URL captured in initData. This row is added only when that URL
                        // was non-empty.
                        BaseCommonH5Activity.startActivity(this, liveChatUrl, null);
                        break;

                    default:
                        break;
                }
            });

            mAdapter.setShopLineClickListener((link, entrance) -> {
                // A null link, a null URL or an empty URL does nothing, so no page opens and no
                // click statistic is uploaded.
                if (link != null && link.getUrl() != null && !link.getUrl().isEmpty()) {
                    BaseCommonH5Activity.startActivityFromBelongStore(requireActivity(), link.getUrl());

                    // The statistic records the entrance text, the target URL and the current shop
                    // id, and it is uploaded after the page is started.
                    NewAliStatLog log = new NewAliStatLog(EventSourceDefine.MY_CLICK_SCROLLING, "text");
                    log.putStatItem("text", entrance);
                    log.putStatItem("jump_url", link.getUrl());
                    log.putStatItem("shop_id", ShoplineDataManager.getInstance().getShopId());
                    log.upload();
                }
            });
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int from = intent.getIntExtra("from", 0);
        // A download starts only for "from" 28, and only when the presenter says not to send the
        // user to the store. Any other value leaves this method with no effect beyond the
        // superclass call.
        if (28 == from && !mPresenter.shouldGotoStore()) {
            mPresenter.startDownloadNewVersion();

            // Sets the interceptor flag for the duration of the download. The stop, failure and
            // completion paths reset it.
            if (mInterceptor != null) {
                mInterceptor.setInterceptFlag(true, 1);
            }

            // The notification helper is created only once, so repeated download intents reuse the
            // same builder and id 0. Until it exists, the progress callbacks skip the notification
            // because of their null checks.
            if (mPresenter.showNotificationWithDownload() && mNotificationUtil == null) {
                mNotificationUtil = new NotificationUtil(getContext());
                mUpdateBuilder = mNotificationUtil.getNotification(getContext(), 0);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause. The adapter, the presenter focus flag and the "PMy" page log are
        // switched on here and off there.
        if (mAdapter != null) {
            mAdapter.onResume();
        }

        mFocus = true;
        mPresenter.setFocus(true);

        GlobalPVStsLog.getInstance().save("PMy",true);

        // Decrements on every resume, but refreshes only while the count was still positive (see
        // mRefreshInfoCount).
        if (mRefreshInfoCount-- > 0) {
            refreshInfoItem();
        }
        // Shows the cached switch straight away. updateUserPrivacyAuth may overwrite it with the
        // server value later.
        refreshExperiencesPlan(mUserCache.getAllowExperiencesPlan());
        // Runs after the count check, so the info row can be rebuilt on every resume that passes
        // the key-2 scan.
        refreshCloudSupportIfNeeded();
        mPresenter.getCustomerFeedbackReplyStatus();
        adFreeBusinessStart();
        TriggerScenariosHelper.getInstance().setScenariosPage("myPage");
    }

    /**
     * Fetches the server-side privacy switches with the cached access token. Only successful
     * responses change anything.
     */
    private void updateUserPrivacyAuth(){
        EseeUserApi.getUserPrivacyAuth(mUserCache.getAccessToken(), new IHttpObserver<UserPrivacyInfo>() {
            @Override
            public void onHttpSuccess(String taskId, UserPrivacyInfo entry) {
                // The response can arrive after the fragment is detached. This return avoids
                // calling getString and touching the adapter without a context.
                if(!isAdded())return;
                for(AuthConfig config: entry.getAuthConfigList()){
                    // Only entries with authType 1 are used. switchValue 1 maps to true and any
                    // other value to false. If several entries match, each one writes the cache
                    // and the last one wins.
                    if(config.getAuthType()==1){
                        boolean allow = config.getSwitchValue()==1;
                        mUserCache.setAllowExperiencesPlan(allow);
                        refreshExperiencesPlan(allow);
                    }
                }
            }

            @Override
            public void onHttpError(String taskId, int errorCode, HttpError error) {

            }
        });
    }

    private void refreshExperiencesPlan(Boolean agreePlan) {
        if (isAdded() && mAdapter != null) {
            // Scans the top-level rows and stops at the first row with key 30.
            // notifyItemChanged(i) redraws only that row.
            for (int i = 0; i < mAdapter.getItems().size(); i++) {
                if (mAdapter.getItems().get(i).getKey() == 30) {
                    Log.d(TAG, "refreshExperiencesPlan() called with: agreePlan = [" + agreePlan + "]");
                    mAdapter.getItems().get(i).setDescription(getString(agreePlan ? R.string.open : R.string.person_feedback_shut_down));
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    private void adFreeBusinessStart() {
        // Resumes the ad helper first, then starts it either now or once ADManager reports false
        // through the listener when the start is a hot start.
        if (mRewardVideoFreeAdUtils != null) mRewardVideoFreeAdUtils.setPagePause(false);
        Runnable runnable = () -> {
            if (mRewardVideoFreeAdUtils != null) mRewardVideoFreeAdUtils.start();
        };
        if (!ADManager.getInstance().isHotStart()) {
            runnable.run();
        } else {
            // This listener is registered again on each hot-start resume. onDestroy sets it to
            // null, so it cannot run the runnable after the fragment is gone.
            ADManager.getInstance().setAdListener(value -> {
                if (!value) {
                    runnable.run();
                }
            });
        }
    }


    private void refreshCloudSupportIfNeeded() {
        // If any top-level row has key 2, the rebuild is skipped. Otherwise
        // cloudSupportChange(true) rebuilds the info row and rechecks the key-21 row.
        for (X35PersonCentreAdapter.PersonItem item : mAdapter.getItems()) {
            if (item.getKey() == 2) {
                return;
            }
        }
        cloudSupportChange(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad helper is destroyed and set to null. This makes the null checks in
        // adFreeBusinessStart and its runnable fail, so nothing restarts it.
        if (mRewardVideoFreeAdUtils != null) {
            mRewardVideoFreeAdUtils.destroy();
            mRewardVideoFreeAdUtils = null;
        }
        ADManager.getInstance().setAdListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.onPause();
        }

        mFocus = false;
        mPresenter.setFocus(false);
        GlobalPVStsLog.getInstance().save("PMy",false);
        // Pauses the ad helper that adFreeBusinessStart resumes.
        mRewardVideoFreeAdUtils.setPagePause(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Passing null removes every pending callback and message on the handler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        // Each dialog is dismissed only if it is showing, then set to null, so the next view
        // creates a new one with the current activity.
        if (mLoginAlertDialog != null) {
            if (mLoginAlertDialog.isShowing()) {
                mLoginAlertDialog.dismiss();
            }
            mLoginAlertDialog = null;
        }

        if (mUIDDialog != null) {
            if (mUIDDialog.isShowing()) {
                mUIDDialog.dismiss();
            }
            mUIDDialog = null;
        }

        if (mVersionAlertDialog != null) {
            if (mVersionAlertDialog.isShowing()) {
                mVersionAlertDialog.dismiss();
            }
            mVersionAlertDialog = null;
        }

        if (mUpdateDialog != null) {
            if (mUpdateDialog.isShowing()) {
                mUpdateDialog.dismiss();
            }
            mUpdateDialog = null;
        }

        // Cancels the bind-info request recorded in updateBindInfo, so its success callback does
        // not run for this destroyed view.
        RequestManager.getInstance().cancelRequest(mRequestList);
    }

    /**
     * 展示通用提示框
     *
     * @param tipResId
     */
    @Override
    public void showToast(@StringRes int tipResId) {
        // The overloads chain from resource id to string, then to a short tip with gravity -1. All
        // of them end in the three-argument version.
        showToast(getString(tipResId));
    }

    /**
     * 展示通用短提示框
     *
     * @param tip
     */
    @Override
    public void showToast(String tip) {
        showToast(tip, false);
    }

    /**
     * 展示通用提示框
     *
     * @param tipResId
     * @param longTip
     */
    @Override
    public void showToast(@StringRes int tipResId, boolean longTip) {
        showToast(getString(tipResId), longTip);
    }

    /**
     * 展示通用提示框
     *
     * @param tip
     * @param longTip
     */
    @Override
    public void showToast(String tip, boolean longTip) {
        showToast(tip, longTip, -1);
    }

    /**
     * 展示通用提示框
     *
     * @param tip
     * @param longTip
     */
    @Override
    public void showToast(String tip, boolean longTip, int gravity) {
        // A null context or an empty or null tip shows nothing. Otherwise JAToast is passed 1 for
        // long tips and 0 for short ones, along with the given gravity.
        if (getContext() == null || TextUtils.isEmpty(tip)) {
            return;
        }

        if (longTip) {
            JAToast.show(getContext(), tip, gravity, 1);
        } else {
            JAToast.show(getContext(), tip, gravity, 0);
        }
    }


    /**
     * 展示未登录状态提示弹框
     */
    private void showLoginAlertDialog() {
        // Without an activity no dialog is built. An existing dialog that is already showing is
        // not shown a second time.
        if (getActivity() == null) {
            return;
        }
        if (mLoginAlertDialog == null) {
            mLoginAlertDialog = new LoginAlertDialog(getActivity());
        }

        if (!mLoginAlertDialog.isShowing()) {
            mLoginAlertDialog.show();
        }
    }

    /**
     * 软件更新提示框
     */
    private void showUpdateNoticeDialog(final boolean isFail) {
        // Returns without a dialog when the fragment is detached, is being removed, or has no
        // activity. Any loading dialog still showing is dismissed first.
        if (isDetached() || isRemoving() || getActivity() == null) {
            return;
        }
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            mUpdateDialog.dismiss();
        }

        if (mVersionAlertDialog == null) {
            mVersionAlertDialog = new AlertDialog(getActivity());
        }
        // The content is set only when the dialog is not already showing. If a success prompt is
        // open when a failure arrives, the success text stays.
        if (!mVersionAlertDialog.isShowing()) {
            mVersionAlertDialog.show();
            // The cancel button is made visible first and hidden only for failures. This way a
            // dialog reused after a failure shows cancel again for the install prompt.
            mVersionAlertDialog.cancelBtn.setVisibility(View.VISIBLE);
            String contentStr = "";
            String positiveStr = "";

            if (isFail) {
                //失败
                contentStr = getString(SrcStringManager.SRC_me_version_failure);
                positiveStr = getString(SrcStringManager.SRC_confirm);
                mVersionAlertDialog.cancelBtn.setVisibility(View.GONE);
            } else {
                //更新成功，弹出是否安装
                contentStr = getString(SrcStringManager.SRC_me_version_downloadedAndInstall);
                positiveStr = getString(SrcStringManager.SRC_cloud_install_now);
            }
            mVersionAlertDialog.contentTv.setText(contentStr);
            mVersionAlertDialog.confirmBtn.setText(positiveStr);

            // The confirm text size is set in pixels from a dimension resource, which avoids
            // scaling the value a second time.
            mVersionAlertDialog.confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.src_font_14));
            mVersionAlertDialog.confirmBtn.setTextColor(getResources().getColor(R.color.src_c1));

            mVersionAlertDialog.cancelBtn.setText(getString(SrcStringManager.SRC_cancel));
            mVersionAlertDialog.cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.src_font_14));

            // The listeners are set again on each configuration, so the click uses this call's
            // isFail. On success the dialog stays open after the install intent starts, and a null
            // intent does nothing.
            mVersionAlertDialog.confirmBtn.setOnClickListener(v -> {
                if (getContext() == null) {
                    return;
                }
                if (isFail) {
                    mVersionAlertDialog.dismiss();
                } else {
                    Intent intent = mPresenter.getInstallAPKIntent();
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });

            mVersionAlertDialog.cancelBtn.setOnClickListener(v -> {
                mVersionAlertDialog.dismiss();
            });
        }
    }

    /**
     * 检查新版本失败
     *
     * @param error
     */
    @Override
    public void checkVersionFailed(String error) {
        // The error text is not shown. Every failure leads to the same failure dialog.
        showUpdateNoticeDialog(true);
    }


    /**
     * 新版本已经下载完成，准备安装
     *
     * @param apkPath
     * @param isForce
     * @param inWiFi
     */
    @Override
    public void newVersionIsReadyInstall(String apkPath, boolean isForce, boolean inWiFi) {
        // Dismisses the loading dialog, resets the version row to key 11 and clears the
        // interceptor. It then reports the download and opens the install prompt, in that order.
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            mUpdateDialog.dismiss();
        }
        if (mAdapter != null) {
            mAdapter.refreshVersionItem(new X35PersonCentreAdapter.PersonItem(0, 11, 0, 0, null, null));
        }

        if (mInterceptor != null && mInterceptor.shouldIntercept()) {
            mInterceptor.setInterceptFlag(false, 1);
        }
        //通知汇报升级成功数据
        VersionUpgradeHelper.onDownloadSuccess(apkPath, isForce, inWiFi);
        showUpdateNoticeDialog(false);
        // The notification is updated only when the download used one, which means onNewIntent
        // created mNotificationUtil and the builder.
        if (mPresenter.showNotificationWithDownload() && mNotificationUtil != null && getContext() != null) {
            File update = new File(apkPath);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The content URI authority is the package name plus ".fileProvider". For package
                // a.b it is "a.b.fileProvider", so the manifest provider must use that authority.
                Uri uri = FileProvider.getUriForFile(getContext(), PackageUtils.getPackageName(getContext()) + ".fileProvider", update);
                // setFlags replaces all flags and must come before addFlags. Reversing the two
                // lines would drop FLAG_ACTIVITY_NEW_TASK.
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //赋予权限
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android O and later, when the app may not install packages, the tap opens
                    // the permission settings screen instead of the installer.
                    if (!getContext().getPackageManager().canRequestPackageInstalls()) {
                        installIntent = AppVersionDownloadThread.startInstallPermissionSettingActivity(getContext(), 1);
                    }
                }
            } else {
                installIntent.setDataAndType(Uri.fromFile(update), "application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            int flag;
            // Android 12 (API 31, S) and later require a mutability flag on a PendingIntent. Older
            // versions get 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = 0;
            }
            PendingIntent contentIntent = PendingIntent.getActivity(getContext(), 0, installIntent, flag);
            // Turns the progress notification with id 0 into a completed, dismissible one that
            // opens the install intent when tapped.
            mUpdateBuilder.setContentTitle(PackageUtils.getAppName(getContext()) + getString(SrcStringManager.SRC_download_complete))
                    .setContentText(getString(SrcStringManager.SRC_click_install))
                    .setProgress(0, 0, false)
                    .setOngoing(false)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);
            mNotificationUtil.sendNotification(0, mUpdateBuilder);
        }
    }

    /**
     * 有新版本下载，弹出选择框
     *
     * @param info
     */
    @Override
    public void hasNewVersionCanDownload(VersionInfoResp info, boolean manualCheck) {
        // A dialog is raised for manual checks whenever info is present. Automatic checks raise it
        // only when needShowDialog agrees, and only automatic checks record the shown version.
        if (info != null && (manualCheck || VersionDownloadHelper.needShowDialog(info))) {
            if (!manualCheck) {
                //只有非手动，才统计是否弹框了。
                HabitCache.setUpgradeShowedVersion(info.getVersion());
            }
            VersionUpgradeHelper.onVersionUpdate(info);
        }
        // Runs even when info is null: the loading dialog closes and the version row returns to
        // key 11.
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            mUpdateDialog.dismiss();
        }

        if (mAdapter != null) {
            mAdapter.refreshVersionItem(new X35PersonCentreAdapter.PersonItem(0, 11, 0, 0, null, null));
        }
    }

    @Override
    public void versionAlreadyNewly() {
        // Shows the latest-version text without the spinner. The timer dismisses it after 3000 ms;
        // its 1000 ms ticks do nothing.
        showUpdateLoadingDialog(false, getString(SrcStringManager.SRC_me_version_latest));
        new MyCountDownTimer(3000, 1000).start();
    }

    /**
     * 版本下载进度
     *
     * @param progress
     */
    @Override
    public void versionDownloadProgress(int progress) {
        // Reports progress, sets the version row to key 12 with the value, and then updates the
        // notification.
        VersionUpgradeHelper.onProgress(progress);
        if (mAdapter != null) {
            mAdapter.refreshVersionItem(new X35PersonCentreAdapter.PersonItem(0, 12, 0, 0,
                    null, progress));
        }

        if (getContext() != null && mPresenter.showNotificationWithDownload() && mNotificationUtil != null) {
            // setProgress(100, progress, false) treats progress as a percentage. For example, 40
            // fills 40 of 100 and the text reads "40%". Ongoing stays on until completion, failure
            // or a stop.
            mUpdateBuilder.setProgress(100, progress, false)
                    .setContentTitle(PackageUtils.getAppName(getContext()))
                    .setContentText(progress + "%")
                    .setOngoing(true)
                    .setAutoCancel(false);
            mNotificationUtil.sendNotification(0, mUpdateBuilder);
        }
    }


    /**
     * 版本下载失败
     *
     * @param isForce 是否强制更新
     */
    @Override
    public void downloadNewVersionFailed(final boolean isForce) {
        //通知汇报升级失败数据
        VersionUpgradeHelper.onDownloadFailed(isForce);
        if (mAdapter != null) {
            mAdapter.refreshVersionItem(new X35PersonCentreAdapter.PersonItem(0, 11, 0, 0, null, null));
        }

        if (mPresenter.showNotificationWithDownload() && mNotificationUtil != null) {
            mNotificationUtil.cancelNotification(0);
            mUpdateBuilder.setOngoing(false);
        }

        if (mInterceptor != null && mInterceptor.shouldIntercept()) {
            mInterceptor.setInterceptFlag(false, 1);
        }
    }

    /**
     * 展示或者隐藏分享红点
     */
    private void handleShareRedTips(boolean share) {
        if (null != mAdapter) {
            // Does nothing before initData has created the adapter.
            mAdapter.setShareItemShowRedDot(share);
        }
    }

    /**
     * 根据未读消息数强制刷新客服item
     *
     * @param unreadCount
     */
    @Override
    public void handleUnreadMessage(int unreadCount) {
        // Only a positive count sets the help row's flag to true. Zero or a negative count leaves
        // it as it is, so only setCustomerFeedbackReplyStatus(false) clears it.
        if (unreadCount > 0) {
            if (mAdapter != null) {
                X35PersonCentreAdapter.PersonItem item = new X35PersonCentreAdapter.PersonItem(1,
                        8, R.mipmap.me_icon_customer_service, getHelpTitleId(), null, true);
                mAdapter.refreshSettingItem(item);
            }
        }
    }

    /**
     * As an inner class it reads mUpdateDialog when it finishes. It dismisses whichever update
     * dialog is showing at that moment, not necessarily the one shown when it started.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long start, long interval) {
            super(start, interval);
        }

        @Override
        public void onFinish() {
            if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
                mUpdateDialog.dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * 获取到云存配置参数之后，刷新界面
     *
     * @param cloudPre
     */
    @Override
    public void cloudSupportChange(boolean cloudPre) {
        // A false value returns at once and changes nothing.
        if (!cloudPre) {
            return;
        }
        // The list of info sub-entries is rebuilt and handed to the adapter at the end, next to
        // the key-21 row update.
        List<X35PersonCentreAdapter.PersonItem> personItemList = new ArrayList<>();
        personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 0, 0, 0, null, null));

        if (mPresenter.supportCloudStore(false) && mPresenter.supportCloudEntry()){
            X35PersonCentreAdapter.PersonItem personItem = new X35PersonCentreAdapter.PersonItem(1, 21, R.mipmap.me_list_ic_cloud, SrcStringManager.SRC_me_Cloud_Code_Activation, null, 1, null);
            boolean needAdd;
            // Checks for an existing key-21 row so repeated calls (this runs on every resume
            // through refreshCloudSupportIfNeeded) never add a second one. When the adapter is
            // null nothing is added.
            if (mAdapter != null)
                needAdd = mAdapter.getItemPositionByKey(21) == -1;
            else needAdd = false;
            if (needAdd) {
                // The cloud-code row is inserted directly after the settings row. For example, if
                // key 3 sits at index 4, the row goes in at 5.
                int addPosition = mAdapter.getItemPositionByKey(3)+1;
                mAdapter.addItem(personItem, addPosition);
            }
        } else {
            // When support is gone, an existing key-21 row is removed, so repeated calls keep at
            // most one.
            if (mAdapter != null && mAdapter.getItemPositionByKey(21) != -1) {
                mAdapter.removeItem(mAdapter.getItemPositionByKey(21));
            }
        }

        personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 2, 0, 0, null, null));
        personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 15, 0, 0, null));

        personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 7, 0, 0, null));
        if (mPresenter.supportPhoto()) {
            personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 6, 0, 0, null));
        }
        personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 24, 0, 0, null));
        personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 25, 0, 0, null));
        personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 26, 0, 0, null));
        personItemList.add(new X35PersonCentreAdapter.PersonItem(1, 27, 0, 0, null));
        if (mAdapter != null) {
            mAdapter.refreshInfoItem(personItemList);
        }
    }

    /**
     * 增加消息红点
     *
     * @param replyNew
     */
    @Override
    public void setCustomerFeedbackReplyStatus(boolean replyNew) {
        // The status is posted on the bus for other observers first. postValue delivers it on the
        // main thread, so the response may arrive on any thread. The help row's flag is then
        // updated.
        LiveDataBus.getInstance().with("customer_feedback_reply_status",Boolean.class).postValue(replyNew);
        if (mAdapter != null) {
            X35PersonCentreAdapter.PersonItem item = new X35PersonCentreAdapter.PersonItem(1,
                    8, R.mipmap.me_icon_customer_service, getHelpTitleId(), null, replyNew);
            mAdapter.refreshSettingItem(item);
        }
    }

    /**
     * 更新绑定信息
     */
    private void updateBindInfo() {
        // Without a cached access token, no request is made and no region event is posted.
        String accessToken = UserCache.getInstance().getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        String requestId = EseeUserApi.getBindInformation(accessToken, new IHttpObserver<LoginUserInfo>() {
            @Override
            public void onHttpSuccess(String taskId, LoginUserInfo data) {
                CloudBootPageManager.parseDeviceLastBindTime(data);
                UserCache userCache = UserCache.getInstance();
                // Copies the account's contact, region and push codes from the response into the
                // shared UserCache.
                userCache.setBindMail(data.getEmail());
                userCache.setBindMobile(data.getMobile());
                userCache.setRegionCode(data.getRegionCode());
                userCache.setNgwRegionCode(data.getNgwRegionCode());
                userCache.setPushContinentRegionCode(data.getPushContinentCode());
                userCache.setPushRegionCode(data.getPushRegionCode());
                userCache.setEditRegionCodeTotal(data.getEditRegionCodeTotal());
                String userRegisterTime = data.getUserRegisterTime();
                // The registration time is stored only when it is all digits. Otherwise the cached
                // value keeps its previous contents.
                if (canParseInt(userRegisterTime)) {
                    userCache.setUserRegisterTime(Integer.parseInt(userRegisterTime));
                }
                userCache.setUserDevBindTime(JsonUtils.toJson(data.getDeviceBindTime()));
                // The info row is redrawn only while the page is in the foreground. Otherwise the
                // next resume's refresh covers it.
                if(mFocus){
                    refreshInfoItem();
                }

                // Outside China, and when the login type is not 2, a username that is not an email
                // address triggers the "check_user_bind_email" event.
                if (getContext() != null && !CountryUtil.isInChina(getContext()) && userCache.getLoginType() != 2) {
                    if (!RegularUtil.checkMailFormat(userCache.getUserName())) {
                        LiveDataBus.getInstance().with("check_user_bind_email", Boolean.class).postValue(true);
                    }
                }

                // Observers of "check_user_region" always get a value: this pair on success, or
                // null from onHttpError.
                Pair<?, ?> regionCodePair = new Pair<>(data.getRegionCode(), data.getEditRegionCodeTotal());
                LiveDataBus.getInstance().with("check_user_region", Pair.class).postValue(regionCodePair);
            }

            @Override
            public void onHttpError(String taskId, int errCode, HttpError error) {
                LiveDataBus.getInstance().with("check_user_region", Pair.class).postValue(null);
            }
        });
        // The id is kept so that onDestroyView can cancel the request.
        mRequestList.add(requestId);

    }

    private boolean canParseInt(String str) {
        if (str == null) {
            return false;
        } else {
            // Accepts only non-empty strings of ASCII digits. "123" passes, while "", "-5" and
            // "12a" fail.
            return str.matches("\\d+");
        }
    }

    private void refreshInfoItem() {
        if (mAdapter != null) {
            // Only the first row of type 0 is used. The method returns after it even if its extra
            // object is null.
            for (X35PersonCentreAdapter.PersonItem item : mAdapter.getItems()) {
                if (0 == item.getType()) {
                    if (null != item.getExtra()) {
                        // The extra is the infoItems list stored in initData, so the same list
                        // objects are passed back to the adapter to redraw.
                        List<X35PersonCentreAdapter.PersonItem> infoItems = (List<X35PersonCentreAdapter.PersonItem>) item.getExtra();
                        mAdapter.refreshInfoItem(infoItems);
                    }
                    return;
                }
            }
        }
    }

    private void showUpdateLoadingDialog(boolean showLoading, String content) {
        if (getActivity() == null) {
            return;
        }
        // A showing dialog is dismissed and then shown again, so each call displays the new text.
        // The spinner image is visible only when showLoading is true.
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            mUpdateDialog.dismiss();
        }

        if (mUpdateDialog == null) {
            mUpdateDialog = new UpdateLoadingDialog(getActivity());
        }
        mUpdateDialog.show();
        // The text and the spinner visibility are set after show(), on the reused dialog instance.
        mUpdateDialog.contentTv.setText(content);
        mUpdateDialog.updateIv.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }
}
