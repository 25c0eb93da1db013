// Stand-in for Minecraft 1.5.2's EnumRarity: the rarity of an item, with the colour code its name is shown in.
package unnamed;

public enum EnumRarity
{
    common(15, "Common"), uncommon(14, "Uncommon"), rare(11, "Rare"), epic(13, "Epic");

    public final int rarityColor;
    public final String rarityName;

    private EnumRarity(int par3, String par4Str)
    {
        this.rarityColor = par3;
        this.rarityName = par4Str;
    }
}
