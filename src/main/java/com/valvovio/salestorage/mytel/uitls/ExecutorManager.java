/*
 * Runs background tasks on one shared worker thread, so submitted Runnables execute one at a time
 * in the order they were submitted.
 */
package com.valvovio.salestorage.mytel.uitls;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程
 */
public class ExecutorManager {
    /**
     * Private and never shut down here, so the one worker thread lasts as long as the process.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
