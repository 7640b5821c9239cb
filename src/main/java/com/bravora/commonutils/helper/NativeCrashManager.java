/*
 * Installs itself as the process-wide default uncaught exception handler. On a crash it writes
 * device details and the stack trace to a text file, sends a CrashEvent, passes the throwable to
 * the handler that was installed before it, and then ends the process. init must run first,
 * because it stores the Context and crash directory that the later steps read and saves the
 * previous handler before replacing it. The single instance keeps its device map across calls, so
 * each collection overwrites the same keys.
 */
package com.bravora.commonutils.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.nordatra.base.log.JALog;
import com.nordatra.base.report.event.CrashEvent;
import com.nordatra.base.utils.app.PackageUtils;
import com.bravora.commonutils.log.ReportSLSUserParamUtils;
import com.bravora.commonutils.utils.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 未捕获异常处理类，崩溃后收集错误信息并保存到文件中
 */
public class NativeCrashManager implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "NativeCrashManager";
    /**
     * The instance is created eagerly when the class loads, so getInstance always returns this
     * same object and needs no locking.
     */
    private static NativeCrashManager mInstance = new NativeCrashManager();
    /** 崩溃文件存储路径 */
    private static String FILE_PATH;

    /** 程序ANR错误消息 */
    private static final String ERROR_MESSAGE = "Application Not Responding!";

    /** 系统默认的UncaughtException处理类 */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /** 用来存储设备信息和异常信息 */
    private Map<String, String> mMapInfos = new LinkedHashMap<>();

    /** 用于格式化日期 */
    private DateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** 程序的Context对象 */
    private Context mContext;

    /** 单例 */
    private NativeCrashManager() {
    }

    public static NativeCrashManager getInstance() {
        return mInstance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Order matters here: the previous handler is read before this object replaces it,
        // otherwise the forwarding in uncaughtException and handleException would have no earlier
        // handler to pass the crash to.
        mContext = context;
        // Crash files go in a native subdirectory of the crash directory that FileUtil reports;
        // saveCrashInfoToFile may rebuild this path later.
        FILE_PATH = FileUtil.getCrashDir("")+ "/native";
        Log.d(TAG, "init: ------->"+FILE_PATH);
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置该NativeCrashManager为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only when ex is null, so a real throwable always takes the
        // else branch after it has been saved, reported and already forwarded inside
        // handleException. A null throwable goes to the previous handler when one exists.
        if (!handleException(thread, ex) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // Waits 3000 ms before ending the process; an interrupt only cuts the wait short,
                // and the kill still follows.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // killProcess ends the process by its own pid, and System.exit(1) follows with a
            // nonzero status.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 自定义错误处理,收集错误信息,发送到后台等操作.
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Thread thread, Throwable ex) {
        if (ex == null) {
            return false;
        }
        //收集设备参数信息
        collectDeviceInfo(mContext);
        //保存当前异常信息到本地
        saveCrashInfoToFile(ex);

        // Collection and the file write happen before the report and before forwarding, so the
        // local file is written even if a later step does not return.
        new CrashEvent(thread, ex, ReportSLSUserParamUtils.genUserParamMap()).report();

        mDefaultHandler.uncaughtException(thread, ex);

        return true;
    }

    /**
     * 收集错误设备参数信息
     */
    public void collectDeviceInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            //getPackageManager的getPackageInfo方法参数，可以传0得到版本信息
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "Null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                mMapInfos.put("versionName", versionName);
                mMapInfos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
            e.printStackTrace();
        }
        //使用反射来收集设备信息.在Build类中包含各种设备信息,
        Field[] fields = Build.class.getDeclaredFields();
        // Build fields are static, so get(null) reads them without an instance, and setAccessible
        // lets non-public fields be read too. A field that get(null) cannot read (an instance
        // field, such as a test host adds, throws NullPointerException) is skipped, not fatal.
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                Object value = field.get(null);
                String str = value.toString();
                // A String array would otherwise print as an identity string, so it is expanded; a
                // two-element array becomes text like [a, b].
                if (value instanceof String[]) {
                    str = Arrays.toString((String[]) value);
                }
                // mMapInfos is a LinkedHashMap, so the file lists entries in insertion order:
                // package info, then Build, then Build.VERSION. A VERSION field whose name is
                // already present replaces the value but keeps the earlier position.
                mMapInfos.put(field.getName(), str);
                Log.d(TAG, field.getName() + " : " + str);
            } catch (IllegalAccessException | RuntimeException e) {
                Log.e(TAG, "an error occured when collect crash info", e);
                e.printStackTrace();
            }
        }

        Field[] versionFields = Build.VERSION.class.getDeclaredFields();
        for (Field field : versionFields) {
            try {
                field.setAccessible(true);
                Object value = field.get(null);
                String str = value.toString();
                if (value instanceof String[]) {
                    str = Arrays.toString((String[]) value);
                }
                mMapInfos.put(field.getName(), str);
                Log.d(TAG, field.getName() + " : " + str);
            } catch (IllegalAccessException | RuntimeException e) {
                JALog.e(TAG, "an error occurred when collect version crash info", e);
            }
        }
    }

    /**
     * 保存错误信息到文件中
     * @return 空字符串
     */
    private String saveCrashInfoToFile(Throwable ex) {
        // Each collected entry becomes one key=value line, for example versionCode=12 followed by
        // a newline.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : mMapInfos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);
        // printStackTrace already prints the Caused by chain, and the loop then prints each cause
        // again as its own full trace, so a crash with two nested causes yields three trace
        // blocks.
        Throwable cause = ex.getCause();
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        // Closing the PrintWriter flushes it, so writer holds the full text before it is read.
        pw.close();
        String result = writer.toString();
        sb.append(result);
        Log.d(TAG, "saveCrashInfoToFile: ----->\n"+sb.toString());
        long timestamp = System.currentTimeMillis();
        mFormat.format(new Date());
        // The name joins the current epoch milliseconds and the app version name, so timestamp
        // 1700000000000 gives crash_1700000000000_ followed by the version name and .txt. Two
        // crashes collide only if they share a millisecond.
        String fileName = "crash_" + timestamp + "_" + PackageUtils.getVersionName(mContext) + ".txt";
        // When the path stored by init contains the segment /packName/, FileUtil is initialized
        // with the context and the path is rebuilt before any file is written.
        if (FILE_PATH.contains("/packName/")){
            FileUtil.initialize(mContext);
            FILE_PATH = FileUtil.getCrashDir("") + "/native";
            Log.d(TAG, "init: ------->"+FILE_PATH);
        }
        String path = FILE_PATH ;
        File dir = new File(path);
        // mkdirs creates any missing parent directories. Its result is not checked, and a failure
        // to open the file below is only printed.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(path + "/" + fileName)) {
            // getBytes encodes the text in the platform default charset.
            fos.write(sb.toString().getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Always returns an empty string, and handleException ignores the result.
        return "";
    }
}
