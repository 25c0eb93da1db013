// Stand-in for Minecraft 1.5.2's ModelCreeper: the creeper's model (its parts are not rebuilt: nothing draws here).
package unnamed;

public class ModelCreeper extends ModelBase
{
}
