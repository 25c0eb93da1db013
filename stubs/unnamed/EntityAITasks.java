// Stand-in for Minecraft 1.5.2's EntityAITasks: a living entity's AI tasks by priority. Every third tick each task that
// may run (no running task of higher priority shares its mutex bits, or such a task may be interrupted) and wants to is
// started, and running tasks that should not go on are stopped; every tick the running tasks are updated.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntityAITasks
{
    private final List taskEntries = new ArrayList();
    private final List executingTaskEntries = new ArrayList();
    private int tickCount;

    public void addTask(int par1, om par2EntityAIBase)
    {
        this.taskEntries.add(new Object[] {Integer.valueOf(par1), par2EntityAIBase});
    }

    public void onUpdateTasks()
    {
        List started = new ArrayList();
        if (this.tickCount++ % 3 == 0)
        {
            for (Iterator iterator = this.taskEntries.iterator(); iterator.hasNext();)
            {
                Object[] entry = (Object[]) iterator.next();
                om task = (om) entry[1];
                if (this.executingTaskEntries.contains(entry))
                {
                    if (canUse(entry) && task.b())
                    {
                        continue;
                    }
                    task.d();
                    this.executingTaskEntries.remove(entry);
                }
                if (canUse(entry) && task.a())
                {
                    started.add(task);
                    this.executingTaskEntries.add(entry);
                }
            }
        }
        else
        {
            for (Iterator iterator = this.executingTaskEntries.iterator(); iterator.hasNext();)
            {
                om task = (om) ((Object[]) iterator.next())[1];
                if (!task.b())
                {
                    task.d();
                    iterator.remove();
                }
            }
        }
        for (Iterator iterator = started.iterator(); iterator.hasNext();)
        {
            ((om) iterator.next()).c();
        }
        for (Iterator iterator = new ArrayList(this.executingTaskEntries).iterator(); iterator.hasNext();)
        {
            ((om) ((Object[]) iterator.next())[1]).e();
        }
    }

    private boolean canUse(Object[] par1ArrayOfObj)
    {
        for (Iterator iterator = this.executingTaskEntries.iterator(); iterator.hasNext();)
        {
            Object[] other = (Object[]) iterator.next();
            if (other != par1ArrayOfObj)
            {
                om task = (om) par1ArrayOfObj[1], otherTask = (om) other[1];
                if (((Integer) par1ArrayOfObj[0]).intValue() >= ((Integer) other[0]).intValue() ? (task.j() & otherTask.j()) != 0 : !otherTask.i())
                {
                    return false;
                }
            }
        }
        return true;
    }

    public void a(int par1, om par2EntityAIBase) { addTask(par1, par2EntityAIBase); }
}
