/*
 * Takes a snapshot of every live JVM thread on each update() call. It stores how many are RUNNABLE
 * and how many are in any other state in two shared atomic counters that other threads may read.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the threads of the game that are working and those that wait.
 */
public class ThreadCounter
{
    public static AtomicInteger activeThreads = new AtomicInteger();
    public static AtomicInteger idleThreads = new AtomicInteger();

    public static void update()
    {
        int active = 0;
        int idle = 0;
        for (Iterator iterator = Thread.getAllStackTraces().keySet().iterator(); iterator.hasNext();)
        {
            // BLOCKED, WAITING, TIMED_WAITING and NEW threads all count as idle.
            if (((Thread) iterator.next()).getState() == Thread.State.RUNNABLE)
            {
                active++;
            }
            else
            {
                idle++;
            }
        }
        activeThreads.set(active);
        idleThreads.set(idle);
    }
}
