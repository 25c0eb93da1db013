// Stand-in for Minecraft 1.5.2's IMob: marks hostile entities.
package unnamed;

public interface IMob
{
}
