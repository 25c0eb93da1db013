// Stand-in for Minecraft 1.5.2's Container: the slots a container screen shows, and who may use them.
package unnamed;

public abstract class Container
{
    public abstract boolean canInteractWith(EntityPlayer par1EntityPlayer);

    public boolean a(EntityPlayer par1EntityPlayer) { return canInteractWith(par1EntityPlayer); }
}
