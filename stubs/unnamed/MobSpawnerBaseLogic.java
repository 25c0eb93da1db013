// Stand-in for Minecraft 1.5.2's MobSpawnerBaseLogic: which entity a spawner spawns.
package unnamed;

public class MobSpawnerBaseLogic
{
    private String mobID = "Pig";

    public String getEntityNameToSpawn()
    {
        return this.mobID;
    }

    public void setEntityName(String par1Str)
    {
        this.mobID = par1Str;
    }

    public void a(String par1Str) { setEntityName(par1Str); }
}
