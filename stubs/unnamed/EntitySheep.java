// Stand-in for Minecraft 1.5.2's EntitySheep: a sheep and the colour of its fleece (0 to 15).
package unnamed;

public class EntitySheep extends qh
{
    private int fleeceColor;

    public EntitySheep(World par1World)
    {
        super(par1World);
        this.texture = "/mob/sheep.png";
        setSize(0.9F, 1.3F);
    }

    public int getMaxHealth()
    {
        return 8;
    }

    public int getFleeceColor()
    {
        return this.fleeceColor;
    }

    public void setFleeceColor(int par1)
    {
        this.fleeceColor = par1 & 15;
    }

    public mm a(mm par1EntityAgeable)
    {
        return new EntitySheep(this.worldObj);
    }
}
