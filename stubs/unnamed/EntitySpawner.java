// Stand-in for the spawning of Minecraft 1.5.2's ItemMonsterPlacer (spawn egg): makes the entity of a registered id at
// a place, facing a random way, and puts it into the world.
package unnamed;

public class EntitySpawner
{
    public static Entity spawn(World par0World, int par1, double par2, double par4, double par6)
    {
        Entity entity = EntityIdLookup.createEntityByID(par1, par0World);
        if (entity != null)
        {
            entity.setLocationAndAngles(par2, par4, par6, par0World.rand.nextFloat() * 360.0F, 0.0F);
            par0World.spawnEntityInWorld(entity);
        }
        return entity;
    }

    public static Entity a(World par0World, int par1, double par2, double par4, double par6) { return spawn(par0World, par1, par2, par4, par6); }
}
