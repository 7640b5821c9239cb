/*
 * Shows who one device share goes to and what it allows, as padded text under the common title
 * bar, with the share's display name as the title. The content view is built in code rather than
 * from a layout.
 */
package com.bravora.modulemain.activity.share;

import android.os.Bundle;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.chunhui.moduleperson.pojo.MineDeviceShareInfo;

/**
 * The permission editor of one share (route /ModuleMain/SharePermissionEditActivity): shows the
 * share it is given in the extra device_share_info.
 */
public class SharePermissionEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineDeviceShareInfo info = (MineDeviceShareInfo) getIntent().getSerializableExtra("device_share_info");
        TextView content = new TextView(this);
        // Padding values are pixels, because View.setPadding takes pixels, not dp.
        content.setPadding(48, 48, 48, 48);
        content.setText(getString(R.string.share_permission_info, info.getToAccount(), info.getSharePermission()));
        // This must run before setBaseTitle and bindBackClick, because BaseActivity's override
        // inflates the title bar whose views those two look up by id.
        setContentView(content);
        setBaseTitle(info.getShowName());
        bindBackClick();
    }
}
