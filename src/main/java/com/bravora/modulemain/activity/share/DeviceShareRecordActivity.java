/*
 * Shows the people one device has been shared with and keeps that list in step with share changes
 * made on other screens. onCreate finds the device from the "uid_key" extra, then builds the view
 * model, title bar, list and event listeners, and finally requests the list. Each result the view
 * model posts is rebuilt into adapter rows: one type-7 row per share record, or a single type-6
 * empty row. Each result is also reported as a page-entry statistic. Tapping a type-7 row opens
 * the permission editor when its confirm status is 1, or warns when the invitation link has
 * expired.
 */
package com.bravora.modulemain.activity.share;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chunhui.moduleperson.activity.share.vm.SingleDeviceListUserViewModel;
import com.chunhui.moduleperson.adapter.DeviceShareRecycleAdapter;
import com.chunhui.moduleperson.pojo.DeviceShareItemInfo;
import com.chunhui.moduleperson.pojo.MineDeviceShareInfo;
import com.nordatra.base.log.JALog;
import com.nordatra.base.utils.view.DisplayUtil;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.log.stat.EventSourceDefine;
import com.dalvafen.http.log.stat.NewAliStatLog;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.dalvafen.modulelist.util.ReportSLSDeviceParamUtils;
import com.bravora.commonutils.base.CommonState;
import com.bravora.commonutils.decoration.VerticalItemDecoration;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.dialog.X35LoadingDialog;
import com.bravora.commonutils.mvvmbase.LiveDataBus;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.router.RouterUtil;
import com.bravora.commonutils.utils.StatusBarUtils;
import com.bravora.commonutils.weight.JAToast2;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.databinding.MainActivityShareDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备共享记录界面
 */
public class DeviceShareRecordActivity extends BaseActivity {

    /**
     * Looked up once in onCreate. Every later use (the view-model factory, the share limit, the
     * statistics) relies on it being non-null, which onCreate ensures by finishing early.
     */
    private DeviceWrapper mDeviceWrapper;

    /**
     * Created in initView and set to null in onDestroy, which is why showLoading and
     * dismissLoading check for null.
     */
    private Dialog mLoadingDialog;
    private long mHttpTag;

    private MainActivityShareDeviceBinding mBinding;

    private DeviceShareRecycleAdapter mAdapter;
    private SingleDeviceListUserViewModel mShareUserViewModel;

    /**
     * The row list given to the adapter. It is only cleared and refilled, never reassigned, and
     * click positions index into it directly.
     */
    private List<DeviceShareItemInfo> mData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MainActivityShareDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        String deviceUID = getIntent().getStringExtra("uid_key");
        mDeviceWrapper = DeviceListManager.getDefault().findDevice(deviceUID);
        // With no matching device nothing else is set up and the activity closes. onDestroy still
        // runs and copes with the dialog that was never created.
        if (null == mDeviceWrapper) {
            JALog.e("device_share", "the deviceWrapper is null");
            finish();
            return;
        }
        // The order matters: the factory in initViewModel reads mDeviceWrapper, and initView
        // creates the loading dialog that initData shows through getMyShareDeviceList.
        initViewModel();
        initTitleBar();
        initView();
        initData();
    }

    private void initTitleBar() {
        setBaseTitle(getString(R.string.share_history));
        bindBackClick();
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.src_c4));
        findViewById(R.id.common_title_bg_fl).setBackgroundColor(getResources().getColor(R.color.src_c4));
    }

    private void initViewModel() {
        // The factory ignores modelClass and always builds a SingleDeviceListUserViewModel from
        // the device UID and the int-cast device id. ViewModelProvider calls it only when this
        // activity has no stored instance yet.
        mShareUserViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new SingleDeviceListUserViewModel(
                        mDeviceWrapper.getUID(),
                        (int) mDeviceWrapper.getInfo().getDevice_id());
            }
        }).get(SingleDeviceListUserViewModel.class);
    }

    private void initView() {
        if (ListConstants.X35_STYLE_ENABLED) {
            mLoadingDialog = new X35LoadingDialog(this);
        } else {
            mLoadingDialog = new LoadingDialog(this);
        }
        mAdapter = new DeviceShareRecycleAdapter(mData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceShareItemInfo deviceShareItemInfo = mData.get(position);
            // 7: share record item
            if (deviceShareItemInfo.getItemType() == 7) {
                // Only confirm status 1 opens the permission editor. Any other status falls
                // through to the expiry check.
                if (deviceShareItemInfo.getDeviceShareInfo().getConfirmStatus() == 1) {
                    //编辑权限界面
                    RouterUtil.build("/ModuleMain/SharePermissionEditActivity")
                            .withSerializable("device_share_info", deviceShareItemInfo.getDeviceShareInfo())
                            .navigation(this);
                } else {
                    //已过期
                    long expirationTime = deviceShareItemInfo.getDeviceShareInfo().getShareLinkExpiration() * 1000L;
                    // The expiration value is in seconds, so the 1000L factor turns it into
                    // milliseconds using long arithmetic; for example, 100 becomes 100000. A value
                    // of 0 or less counts as no expiry, and a link that has not yet expired shows
                    // no message.
                    if (0 < expirationTime && expirationTime < System.currentTimeMillis()) {
                        JAToast2.makeText(this, getSourceString(R.string.share_invitation_has_expired)).show();
                    }

                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new VerticalItemDecoration.Builder(this)
                .size((int) DisplayUtil.dp2px(this, 12)).colorResId(R.color.src_trans).build());
        mBinding.recyclerView.setAdapter(mAdapter);
        int shareLimitCount = mDeviceWrapper.getShareDeviceLimitCount(this);
        // The same limit decides in initData whether this tip is visible.
        mBinding.limitTip.tipsTv.setText(String.format(getSourceString(R.string.share_owner_share_max_five_user), "" + shareLimitCount));

        //监听名称改变
        LiveDataBus.getInstance().with("share_user_name_change", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long toUserId) {
                mShareUserViewModel.changeUserNameShowByToUserId(toUserId);
            }
        });
        //监听取消分享
        LiveDataBus.getInstance().with("cancel_share", MineDeviceShareInfo.class).observe(this, new Observer<MineDeviceShareInfo>() {
            @Override
            public void onChanged(MineDeviceShareInfo info) {
                mShareUserViewModel.cancelShare(info);
            }
        });
        //监听权限改变
        LiveDataBus.getInstance().with("share_permission_change", MineDeviceShareInfo.class).observe(this, new Observer<MineDeviceShareInfo>() {
            @Override
            public void onChanged(MineDeviceShareInfo info) {
                mShareUserViewModel.changePermission(info);
            }
        });
        //监听新添加分享
        LiveDataBus.getInstance().with("add_new_share", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                JALog.i("device_share", "requestShareDeviceList");
                // A new share reloads the whole list from the view model instead of inserting one
                // row. The reloaded result arrives through the observer set up in initData.
                mShareUserViewModel.requestShareDeviceList(DeviceShareRecordActivity.this);
                JAToast2.makeText(DeviceShareRecordActivity.this, getSourceString(R.string.share_Invitation_Sent_Successfully)).show();
            }
        });
    }

    private void initData() {
        // The dialog shown here stays up until the first state other than loading reaches the
        // observer below.
        getMyShareDeviceList();
        mShareUserViewModel.getMineDeviceLiveData().observe(this, new Observer<CommonState<List<MineDeviceShareInfo>>>() {
            @Override
            public void onChanged(CommonState<List<MineDeviceShareInfo>> listCommonState) {
                // Any state other than loading, whether success or failure, closes the dialog and
                // rebuilds the rows.
                if (listCommonState.getState() == CommonState.STATE.STATE_LOADING) {
                    mLoadingDialog.show();
                } else {
                    mLoadingDialog.dismiss();
                    // Clearing first keeps mData.size() equal to the record count that is passed
                    // to the statistic below.
                    mData.clear();
                    // A failed request is shown the same way as an empty list: one empty-view row
                    // and a count of 0.
                    if (listCommonState.isSuccess() && !CollectionUtils.isEmpty(listCommonState.getData())) {
                        for (MineDeviceShareInfo info : listCommonState.getData()) {
                            DeviceShareItemInfo item = DeviceShareRecycleAdapter.addItem(7, info);
                            mData.add(item);
                        }
                        int count = listCommonState.getData().size();
                        int shareLimitCount = mDeviceWrapper.getShareDeviceLimitCount(DeviceShareRecordActivity.this);
                        // With a limit of 5, for example, 4 records hide the tip and 5 or more
                        // show it. The empty branch leaves the tip as it was.
                        mBinding.limitTip.getRoot().setVisibility(count < shareLimitCount ? View.GONE : View.VISIBLE);

                        uploadDeviceShareNumberLog(mData.size());
                    } else {
                        // 6: empty view item
                        mData.add(DeviceShareRecycleAdapter.addItem(6, getString(R.string.share_no_share_history)));
                        uploadDeviceShareNumberLog(0);
                    }
                    // A full refresh is used because the rows were rebuilt from scratch.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 上报进入共享记录页面
     *
     * @param deviceShareNumber int，已添加的共享数量
     */
    private void uploadDeviceShareNumberLog(int deviceShareNumber) {
        // Sends the share-record count together with the device's parameter map. It runs on every
        // non-loading result, so a reload after add_new_share reports again.
        NewAliStatLog log = new NewAliStatLog(EventSourceDefine.ENTER_SHARING_RECORD_PAGE, "DeviceShareRecordActivity");
        log.putStatItem("number", deviceShareNumber);
        log.putStatMap(ReportSLSDeviceParamUtils.genDeviceParamMap(mDeviceWrapper));
        log.upload();
    }

    private void getMyShareDeviceList() {
        mLoadingDialog.show();
        mShareUserViewModel.requestShareDeviceList(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHttpTag != 0) {
            JAHttpManager.getInstance().removeCall(mHttpTag);
            mHttpTag = 0;
        }
        // Dismissing here keeps the dialog from outliving the activity's window. Setting it to
        // null turns later showLoading and dismissLoading calls into no-ops.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
