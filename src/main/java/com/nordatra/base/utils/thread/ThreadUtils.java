package com.nordatra.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads.
 */
public class ThreadUtils {

    private static final ExecutorService IO = Executors.newCachedThreadPool();

    /** Runs the task on an IO thread. */
    public static void runOnIoThread(Runnable task) {
        IO.execute(task);
    }
}
