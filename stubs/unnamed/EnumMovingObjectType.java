// Stand-in for Minecraft 1.5.2's EnumMovingObjectType: whether the crosshair is on a block or on an entity.
package unnamed;

public enum EnumMovingObjectType
{
    TILE, ENTITY;
}
