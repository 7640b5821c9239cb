/*
 * Builds a crash event from a thread and a throwable, then saves it through
 * JAReporter.reportCrashSync. The data it records is the thread name and id, the exception class,
 * the stack text of the throwable and its cause chain, and optional user parameters. The
 * three-argument constructor sets fixed platform and operation values and fills the data at once,
 * while the two-argument constructor leaves the data empty. Exceptions raised while filling or
 * saving are logged, not propagated. getLogStore routes these events to the appCrash store.
 */
package com.nordatra.base.report.event;

import com.aliyun.sls.android.producer.utils.TimeUtils;
import com.nordatra.base.log.JALog;
import com.nordatra.base.report.JAReporter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

/**
 * APP崩溃事件，用于捕获和上报异常堆栈
 */
public class CrashEvent extends Event {
    private static final String TAG = "CrashEvent";

    /**
     * 从 Throwable 和 Thread 构造崩溃事件
     * @param thread 发生异常的线程，可能为 null
     * @param throwable 异常对象
     * @param userParamsMap 用户参数Map
     */
    public CrashEvent(Thread thread, Throwable throwable, Map<String, Object> userParamsMap) {
        super("app_crash", "APP崩溃");
        // 设置系统参数
        setPlatform("ALI");
        setOperation("Other");
        // Runs after platform and operation are set; an exception inside, such as a null
        // throwable, is caught and logged, leaving only the fields added so far.
        initData(thread, throwable, userParamsMap);
    }

    /**
     * 使用指定的事件ID和事件名称构造事件，不初始化崩溃数据
     */
    public CrashEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    @Override
    public String getLogStore() {
        return "appCrash";
    }

    /**
     * 初始化崩溃事件的数据
     *
     * @param thread        导致异常的线程，可能为 null
     * @param throwable     异常对象
     * @param userParamsMap 用户参数Map
     */
    private void initData(Thread thread, Throwable throwable, Map<String, Object> userParamsMap) {
        try {
            // 以当前时间（秒）作为事件时间
            setEventTime(TimeUtils.getTimeInMillis());

            // 添加线程信息
            if (thread != null) {
                add("thread_name", thread.getName());
                add("thread_id", String.valueOf(thread.getId()));
            }

            // 添加异常类型
            add("exception_type", throwable.getClass().getName());

            // 打印主异常的堆栈
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);

            // 如果有 cause (异常链)，一并打印
            Throwable cause = throwable.getCause();
            // Appends each cause's trace in turn, from the direct cause down, until getCause
            // returns null.
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            // Closing flushes the writer so sw holds the complete text before it is read.
            pw.close();

            // 添加堆栈字符串
            add("stack_trace", sw.toString());

            // 添加用户自定义参数
            if (userParamsMap != null) {
                // User parameters are added after the built-in keys.
                addAll(userParamsMap);
            }
        } catch (Exception e) {
            JALog.e(TAG, "Failed to init crash info", e);
        }
    }

    /**
     * 立即将崩溃事件保存到本地数据库（同步）
     *
     * 注意：
     * 1. 此方法会在调用线程中同步执行
     * 2. 崩溃事件会在下次启动时被发送
     */
    public void report() {
        // A failed save is only logged, so a crash handler calling this does not receive a second
        // exception.
        try {
            // 直接同步保存到数据库
            JAReporter.reportCrashSync(this);
            JALog.d(TAG, () -> "Crash saved to local DB, will be sent on next launch");
        } catch (Exception e) {
            JALog.e(TAG, "Failed to save crash to local DB", e);
        }
    }
}
