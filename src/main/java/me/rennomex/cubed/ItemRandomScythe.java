/*
 * Configures a battle scythe blade weapon with a fixed name. It declares handle, blade and
 * ornament texture layers, gives layers 0 and 2 the same 16-entry palette, and multiplies the
 * parent's reach by 4.5, damage by 6, swing speed by 2 and item scale by 2. Knockback keeps the
 * parent's value, since its factor is 1.
 */
package me.rennomex.cubed;

import unnamed.ItemStack;

public class ItemRandomScythe extends ItemRandomBladeWeapon
{
	public ItemRandomScythe(int par1)
    {
        super(par1);
    }
	
	@Override
    public String getMainItemName(ItemStack par1ItemStack)
    {
    	String itemName = "Battle Scythe";
    	
        return itemName;
    }
	
	@Override
    public int getNumberOfLayers()
    {
    	return 3;
    }
    
	@Override
    public int getNumberOfTextures(int layer)
    {
    	// Handle has 4 variants, blade 6 and ornament 4. Other layers return -1, which the
    	// constructor's sizing never asks for with 3 layers.
    	if (layer == 0)
    		return 4;
    	else if (layer == 1)
    		return 6;
    	else if (layer == 2)
    		return 4;
    	else
    		return -1;
    }
	
	@Override
    public String getTextureBase(int layer)
    {
    	if (layer == 0)
    		return "BattleScytheHandle";
    	else if (layer == 1)
    		return "BattleScytheBlade";
    	else if (layer == 2)
    		return "BattleScytheOrnament";
    	else
    		return null;
    }
	
	@Override
    public boolean isLayerMaterialLayer(int layer)
    {
    	// The blade is the only material layer and the only one without a palette.
    	if (layer == 1)
    		return true;
    	
    	return false;
    }

	@Override
    public int[] getColorArray(int layer)
    {
    	if (layer == 0)
    		return new int[]{12525950, 1675399, 22566, 13425, 11899831, 9803157, 12763842, 16777215, 4605510, 14061629, 49139, 15262078, 7929856, 8060998, 9200185, 8239152};
    	if (layer == 2)
    		return new int[]{12525950, 1675399, 22566, 13425, 11899831, 9803157, 12763842, 16777215, 4605510, 14061629, 49139, 15262078, 7929856, 8060998, 9200185, 8239152};
    	else
    		return null;
    }
	
	@Override
	public float getEntityReachDistance(ItemStack itemStack)
    {
        float multiplier = 1F;
        
        multiplier *= 4.5F;
         
        // With a parent reach of 3, the scythe reaches 13.5.
        return multiplier * super.getEntityReachDistance(itemStack);
    }
	
	@Override
	public float getDamage(ItemStack itemStack)
    {
        float multiplier = 1F;
        
        multiplier *= 6.0F;
         
        // Damage is six times the parent's result, including the parent's modifier and rarity
        // scaling.
        return multiplier * super.getDamage(itemStack);
    }
	
	@Override
	public float getKnockbackModifier(ItemStack itemStack)
    {
        float multiplier = 1F;
        
        multiplier *= 1.0F;
        
        return multiplier * super.getKnockbackModifier(itemStack);
    }
	
	@Override
    public float getSwingSpeedModifier(ItemStack par1ItemStack)
    {
		float multiplier = 1F;
		
		multiplier *= 2.0F;
		
		return multiplier * super.getSwingSpeedModifier(par1ItemStack);
    }

    @Override
    public float getItemScale(ItemStack par1ItemStack)
    {
        float multiplier = 1F;

        // The item renders at twice the parent's scale.
        multiplier *= 2.0F;

        return multiplier * super.getItemScale(par1ItemStack);
    }
}
