// Stand-in for Minecraft 1.5.2's IInventory: numbered slots of item stacks. Implementers give the obfuscated methods;
// the readable ones read through them.
package unnamed;

public interface IInventory
{
    int j_();

    ItemStack a(int par1);

    ItemStack a(int par1, int par2);

    ItemStack b(int par1);

    void a(int par1, ItemStack par2ItemStack);

    String b();

    boolean c();

    int d();

    void k_();

    boolean a(EntityPlayer par1EntityPlayer);

    void f();

    void g();

    boolean b(int par1, ItemStack par2ItemStack);

    default int getSizeInventory() { return j_(); }

    default ItemStack getStackInSlot(int par1) { return a(par1); }
}
