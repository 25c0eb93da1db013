// Stand-in for Minecraft 1.5.2's EnumAction: what the player does while he holds the use button with an item.
package unnamed;

public enum EnumAction
{
    none, eat, drink, block, bow;
}
