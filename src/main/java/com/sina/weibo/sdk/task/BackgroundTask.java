/*
 * Runs doInBackground on whatever thread executes future, then delivers the result to
 * onPostExecute on the main thread. The worker callable sets the thread priority and calls
 * doInBackground. The future's done hook reads the outcome and posts a what = 1 message to a
 * main-looper Handler, which calls onPostExecute and marks the task FINISHED. Some executor must
 * run future.
 */
package com.sina.weibo.sdk.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/*
* 异步任务基类
* */
public abstract class BackgroundTask<Params, Progress, Result> {

    /**
     * volatile because the main-thread handler writes it while other threads may read it.
     */
    volatile int status = BackgroundTask.Status.PENDING;

    /**
     * This value is passed to Process.setThreadPriority inside the worker.
     */
    int threadPriority = 5;

    Params[] params;

    final WorkerCallable<Params, Result> worker;

    final FutureTask<Result> future;

    protected abstract Result doInBackground();

    protected void onPostExecute(Result result) {
    }

    public BackgroundTask() {
        worker = new WorkerCallable<Params, Result>() {
            public final Result call() {
                // The priority is set on each call because the executing thread may be reused for
                // other work.
                android.os.Process.setThreadPriority(threadPriority);
                return doInBackground();
            }

        };

        future = new FutureTask<Result>(worker) {

            protected final void done() {
                Message msg;
                Result res;
                try {
                    // done runs only after the task completes, so get returns without blocking.
                    res = get();
                    msg = handler.obtainMessage(1, new TaskResult<Result>(BackgroundTask.this,
                            res));
                } catch (InterruptedException e) {
                    // When interrupted, no message is posted and onPostExecute is never called.
                    return;
                } catch (ExecutionException e) {
                    // A failure in doInBackground is rethrown with its original cause on the
                    // thread that ran done; it is not delivered to the main thread.
                    throw new RuntimeException("An error occured while executing doInBackground()",
                            e.getCause());
                } catch (CancellationException e) {
                    // A cancelled task still gets onPostExecute, with a null result.
                    msg = handler.obtainMessage(1, new TaskResult<Result>(BackgroundTask.this,
                            (Result) null));
                } catch (Throwable t) {
                    throw new RuntimeException("An error occured while executing "
                            + "doInBackground()", t);
                }
                msg.sendToTarget();
            }

        };
    }

    /**
     * Field initializers run before the constructor body, so handler exists before future can post
     * to it; the main looper is used whatever thread builds the task.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        public final void handleMessage(Message message) {
            TaskResult<Result> result = (TaskResult<Result>) message.obj;
            switch (message.what) {
                case 1:
                    // data[0] is the single value wrapped by TaskResult's varargs constructor.
                    result.task.onPostExecute(result.data[0]);
                    result.task.status = BackgroundTask.Status.FINISHED;
                    // Clearing obj releases the result once it has been delivered.
                    message.obj = null;
                    break;
            }
        }
    };

    abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        Params[] params;
        /**
         * TaskFuture copies this default priority of 10 unless a subclass changes it first.
         */
        int priority = 10;
    }

    static final class TaskResult<Data> {
        final BackgroundTask task;
        final Data[] data;

        /**
         * Thanks to varargs, one result becomes a one-element array; casting null to Result yields
         * an array holding null rather than a null array.
         */
        TaskResult(BackgroundTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    public static final class Status {
        public static final int PENDING = 1;

        public static final int RUNNING = 2;

        public static final int FINISHED = 3;

        /**
         * copyValues returns a clone, so callers cannot alter this shared array.
         */
        private static final int[] VALUES = new int[]{
                PENDING, RUNNING, FINISHED
        };

        public static int[] copyValues() {
            return VALUES.clone();
        }

        protected Status() {
        }
    }

    /**
     * Takes its priority from the callable and stays abstract, so a subclass supplies compareTo
     * for priority ordering.
     */
    abstract class TaskFuture extends FutureTask<Result> implements
            Comparable<Object> {
        int priority;

        public TaskFuture(WorkerCallable<Params, Result> callable) {
            super(callable);

            this.priority = callable.priority;
        }
    }
}
