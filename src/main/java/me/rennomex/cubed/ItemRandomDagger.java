/*
 * Configures a dagger blade weapon. It names the item from its blade texture id, declares handle,
 * blade and guard texture layers with their variant counts, and supplies tint palettes for handle
 * and guard. It scales the parent's reach, damage, knockback and swing speed by fixed factors, and
 * turns off the hold-to-use action. Each stat override multiplies the inherited result, so
 * modifier and rarity scaling from the parent still apply underneath.
 */
package me.rennomex.cubed;

import unnamed.EnumAction;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;

public class ItemRandomDagger extends ItemRandomBladeWeapon
{
	public ItemRandomDagger(int par1)
    {
        super(par1);
    }
	
	@Override
    public String getMainItemName(ItemStack par1ItemStack)
    {
    	String itemName = "Dagger";
    	
    	if (par1ItemStack.hasTagCompound())
        {
    		NBTTagCompound tagCompound = par1ItemStack.getTagCompound();
    		
            // texture1 is the blade layer (getTextureBase(1)), so blade variant 2 is named
            // "Knife". Any other id, or no tag, keeps "Dagger".
            if (tagCompound.hasKey("texture1"))
            {
            	int id = tagCompound.getInteger("texture1");
            	if (id == 2)
            		itemName = "Knife";
            }
        }
    	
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
    	// Handle has 3 variants, blade 7 and guard 4. Layers outside 0..2 return -1.
    	if (layer == 0)
    		return 3;
    	else if (layer == 1)
    		return 7;
    	else if (layer == 2)
    		return 4;
    	else
    		return -1;
    }
	
	@Override
    public String getTextureBase(int layer)
    {
    	if (layer == 0)
    		return "daggerHandle";
    	else if (layer == 1)
    		return "daggerBlade";
    	else if (layer == 2)
    		return "daggerGuard";
    	else
    		return null;
    }
	
	@Override
    public boolean isLayerMaterialLayer(int layer)
    {
    	// Only the blade counts as a material layer, and it is also the layer getColorArray
    	// returns null for.
    	if (layer == 1)
    		return true;
    	
    	return false;
    }

	@Override
    public int[] getColorArray(int layer)
    {
    	// Handle and guard each get a 16-entry palette. The two share some entries but differ in
    	// others.
    	if (layer == 0)
    		return new int[]{15790320, 12446975, 12451796, 16776637, 13426943, 16711680, 16748800, 37295, 16711935, 8421504, 12615808, 16777215, 6926230, 6926080, 16771072, 12537648};
    	if (layer == 2)
    		return new int[]{15790320, 12446975, 12451796, 16776637, 13426943, 8421504, 12615808, 16777215, 6926230, 6926080, 16771072, 12537648, 12290560, 11206400, 11206616, 16724787};
    	else
    		return null;
    }
	
	@Override
	public float getEntityReachDistance(ItemStack itemStack)
    {
        float multiplier = 1F;
        
        // Reach is twice the parent's, for example 2 × 3 = 6 if the parent returns 3.
        multiplier *= 2F;
         
        return multiplier * super.getEntityReachDistance(itemStack);
    }
	
	@Override
	public float getDamage(ItemStack itemStack)
    {
        float multiplier = 1F;
        
        // Damage is three times the parent's; knockback and swing speed below are cut to 10% and
        // 50%.
        multiplier *= 3.0F;
         
        return multiplier * super.getDamage(itemStack);
    }
	
	@Override
	public float getKnockbackModifier(ItemStack itemStack)
    {
        float multiplier = 1F;
        
        multiplier *= 0.1F;
        
        return multiplier * super.getKnockbackModifier(itemStack);
    }
	
	@Override
    public float getSwingSpeedModifier(ItemStack par1ItemStack)
    {
		float multiplier = 1F;
		
		multiplier *= 0.5F;
		
		return multiplier * super.getSwingSpeedModifier(par1ItemStack);
    }
	
	@Override
    public int getSwingType(ItemStack par1ItemStack)
    {
		return 2;
    }
	
	@Override
    public EnumAction getItemUseAction(ItemStack par1ItemStack)
    {
        // No use action and a zero use duration mean right-clicking does not start a hold.
        return EnumAction.none;
    }
    
    @Override
    public int getMaxItemUseDuration(ItemStack par1ItemStack)
    {
        return 0;
    }
}
