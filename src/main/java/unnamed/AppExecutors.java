/*
 * Gives the process one shared pair of executors, built lazily by getInstance. One is a
 * single-threaded executor for disk work and the other posts tasks to the main thread.
 * runInBackground is separate and starts a new thread on every call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    public final Executor diskIoExecutor;

    public final Executor mainExecutor;

    /**
     * The field is volatile so that the double-checked lock in getInstance makes a fully built
     * instance visible to other threads.
     */
    public static volatile AppExecutors instance;

    public AppExecutors(Executor diskIoExecutor, Executor mainExecutor) {
        this.diskIoExecutor = diskIoExecutor;
        this.mainExecutor = mainExecutor;
    }

    /**
     * Each call creates a new thread that is not pooled. A null runnable starts nothing.
     */
    public static void runInBackground(final Runnable runnable) {
        if (null != runnable) {
            new Thread(runnable).start();
        }
    }


    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors(Executors.newSingleThreadExecutor(), new MainThreadExecutor());
                }
            }
        }
        return instance;
    }

    public Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    /**
     * execute posts each task to the main looper's queue, so it returns at once and the task runs
     * later on the UI thread.
     */
    public static class MainThreadExecutor implements Executor {
        public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            mainThreadHandler.post(runnable);
        }
    }
}
