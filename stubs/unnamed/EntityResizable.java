// Stand-in for the Middle Age mod's EntityResizable (not Minecraft's; named by TileEntityStatue): an entity whose size can be set.
package unnamed;

public interface EntityResizable
{
    void setSize(int size);

    void updateSize();
}
