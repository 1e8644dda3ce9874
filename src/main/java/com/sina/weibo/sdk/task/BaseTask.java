/*
 * Runs process() through a FutureTask and delivers the result on the main thread. The worker sets
 * its thread's priority and calls process; when the future completes, done posts a message to a
 * main-looper handler, which calls onPostExecute with the result and marks the task FINISHED. A
 * cancelled future delivers null, while an exception thrown by process is rethrown from done and
 * nothing is posted.
 */
package com.sina.weibo.sdk.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class BaseTask<Params, Progress, Result>
{

    /**
     * 任务状态（待执行、执行中、已执行）
     */
    volatile int status = Status.PENDING;

    /**
     * 执行线程的优先级
     */
    int threadPriority = 5;

    Params[] params;

    /**
     * Bound to the main looper, so onPostExecute runs on the UI thread whichever thread finished
     * the future.
     */
    Handler handler = new Handler(Looper.getMainLooper())
    {
        public final void handleMessage(Message message)
        {
            @SuppressWarnings("unchecked")
            TaskResult<Result> taskResult = (TaskResult<Result>) message.obj;
            // Only message code 1 is handled; any other code is ignored.
            switch (message.what)
            {
                case 1:
                    taskResult.owner.onPostExecute(taskResult.data[0]);
                    // Written on the main thread; status is volatile, so other threads see
                    // FINISHED.
                    taskResult.owner.status = Status.FINISHED;
                    // Drops the message's hold on the result once it has been delivered.
                    message.obj = null;
                    break;
            }
        }
    };

    /**
     * 在后台线程中执行的任务
     */
    final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>()
    {
        public final Result call()
        {
            // Applies threadPriority (5 by default) with android.os.Process.setThreadPriority on
            // each run; larger values mean lower priority.
            android.os.Process.setThreadPriority(threadPriority);
            return process();
        }
    };

    final FutureTask<Result> future = new FutureTask<Result>(worker)
    {

        public void done()
        {
            Message message;
            try
            {
                // get() does not block here, because done runs only after the future has
                // completed.
                message = handler.obtainMessage(1, new TaskResult<Result>(BaseTask.this, get()));
            }
            catch (InterruptedException e)
            {
                // If interrupted, no message is posted, so onPostExecute never runs and status is
                // not changed.
                return;
            }
            catch (ExecutionException e)
            {
                throw new RuntimeException("An error occured while executing doInBackground()",
                        e.getCause());
            }
            catch (CancellationException e)
            {
                // Cast to Result so the varargs constructor gets a one-element array holding null,
                // which the handler reads as data[0] without failing.
                message = handler.obtainMessage(1, new TaskResult<Result>(BaseTask.this,
                        (Result) null));
            }
            message.sendToTarget();
        }
    };

    /**
     * 任务结果
     */
    static final class TaskResult<Data>
    {
        final BaseTask owner;
        final Data[] data;

        /**
         * A single value becomes a data array of length one; the handler reads only data[0].
         */
        TaskResult(BaseTask task, Data... values)
        {
            owner = task;
            data = values;
        }
    }

    /**
     * 带优先级的任务
     */
    abstract class TaskFuture extends FutureTask<Result> implements Comparable<Object>
    {
        int priority;

        public TaskFuture(WorkerCallable callable)
        {
            super(callable);
            // Priority is copied from the callable when the future is built; ordering by it is
            // left to subclasses through compareTo.
            priority = callable.priority;
        }
    }

    /**
     * 任务处理
     */
    protected abstract Result process();

    /**
     * 任务结束
     */
    protected void onPostExecute(Result result)
    {
    }

    /**
     * 任务类
     */
    abstract static class WorkerCallable<Params, Result> implements Callable<Result>
    {
        Params[] params;
        int priority = 10;

        /**
         * Private, so only code inside BaseTask, such as the worker above, can subclass it.
         */
        private WorkerCallable()
        {
        }
    }

    /**
     * 任务状态
     */
    public static final class Status
    {
        public static final int PENDING = 1;
        public static final int RUNNING = 2;
        public static final int FINISHED = 3;
        private static final int[] STATES = { 1, 2, 3 };

        public static int[] getStates()
        {
            // Returns a copy, so callers cannot change the stored states.
            return STATES.clone();
        }

    }
}
