package com.dalvafen.eseecloud30;

import android.app.Application;

import com.bravora.commonutils.helper.NativeCrashManager;
import com.bravora.commonutils.utils.FileUtil;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.nordatra.base.report.JAReporter;

/**
 * The application: storage paths, the crash handler and event reporting are set up at
 * start, and the logged-in account's devices are loaded.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FileUtil.initialize(this);
        NativeCrashManager.getInstance().init(this);
        JAReporter.initAliReporter(this, new AssetsAliReportConfigProvider(this));
        JAReporter.initAnsReporter(this);
        DeviceListManager.getDefault().loadDevices();
    }
}
