/*
 * Wraps a task so that, when run on the scheduler's loop thread, it joins the scheduler's pending
 * list and the scheduler then works through that list.
 */
package app.queue;

import java.util.ArrayList;

public final class QueuedRunnable
implements Runnable
{
    public final TaskScheduler scheduler;
    
    public final Runnable task;
    
    public final void run() {
        scheduler.checkInitialized();
        TaskScheduler scheduler = this.scheduler;
        Runnable task = this.task;
        // Both checks run before the shared pending list is touched.
        scheduler.synchronizer.getMessageLoop().checkOnLoopThread();
        // Queue the task, then let the scheduler work through its pending tasks
        if (scheduler.pendingTasks == null)
        {
            // The list is created on first use, so it stays null until a task is queued.
            scheduler.pendingTasks = new ArrayList();
        }
        scheduler.pendingTasks.add(task);
        this.scheduler.processPendingTasks();
    }
    
    public QueuedRunnable(TaskScheduler taskscheduler, Runnable runnable)
    {
        scheduler = taskscheduler;
        task = runnable;
    }
}
