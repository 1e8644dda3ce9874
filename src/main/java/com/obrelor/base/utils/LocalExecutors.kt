/*
 * Process-wide holder of four executors: a single-thread executor for disk work, a fixed pool of
 * 10 threads for network work, a scheduled pool with 10 core threads, and a main-thread executor.
 * The instance is created lazily on the first get() call and reused afterwards.
 */
package com.obrelor.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory

class LocalExecutors private constructor() {
    /**
     * With a single thread, disk tasks run one at a time in submission order.
     */
    private val mDiskIO: Executor = Executors.newSingleThreadExecutor(MyThreadFactory("single"))
    private val mNetworkIO: Executor = Executors.newFixedThreadPool(10, MyThreadFactory("fixed"))
    private val mMainThread =  MainThreadExecutor()
    private val schedule: ScheduledExecutorService = Executors.newScheduledThreadPool(10, MyThreadFactory("sc"))

    fun diskIO(): Executor {
        return mDiskIO
    }

    fun schedule(): ScheduledExecutorService {
        return schedule
    }

    fun networkIO(): Executor {
        return mNetworkIO
    }

    fun mainThread(): Executor {
        return mMainThread
    }

    private class MainThreadExecutor : Executor {
        /**
         * Posting to the main Looper's Handler runs each command later on the UI thread, never
         * inline.
         */
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }


    companion object {
        /**
         * The private getter creates the instance on first read; get() is synchronized, so
         * concurrent first calls still build only one instance.
         */
        private var instants: LocalExecutors? = null
            private get() {
                if (field == null) {
                    field = LocalExecutors()
                }
                return field
            }

        @Synchronized
        fun get(): LocalExecutors {
            return instants!!
        }
    }

    /**
     * Names threads like "fixed-1-Thread", counting separately for each factory instance.
     */
    class MyThreadFactory(private val name: String) : ThreadFactory {
        private var count = 0
        override fun newThread(r: Runnable): Thread {
            ++count
            return Thread(r, "$name-$count-Thread")
        }
    }
}
