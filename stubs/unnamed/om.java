// Stand-in for Minecraft 1.5.2's EntityAIBase: one AI task. The code names its members by the obfuscated names only:
// a() shouldExecute, b() continueExecuting, c() startExecuting, d() resetTask, e() updateTask, i() isInterruptible,
// a(int) setMutexBits, j() getMutexBits.
package unnamed;

public abstract class om
{
    private int mutexBits;

    public abstract boolean a();

    public boolean b()
    {
        return a();
    }

    public boolean i()
    {
        return true;
    }

    public void c() {}

    public void d() {}

    public void e() {}

    public void a(int par1)
    {
        this.mutexBits = par1;
    }

    public int j()
    {
        return this.mutexBits;
    }
}
