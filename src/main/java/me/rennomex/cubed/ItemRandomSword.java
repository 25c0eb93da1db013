/*
 * Configures a sword blade weapon. It picks a sub-type name from the blade texture id, declares
 * handle, blade and guard layers with 3, 8 and 8 variants, and supplies the same handle and guard
 * palettes as the dagger. It multiplies the parent's reach by 3, damage by 4 and knockback by 0.6,
 * and leaves swing speed and use action to the parent.
 */
package me.rennomex.cubed;

import unnamed.ItemStack;
import unnamed.NBTTagCompound;

public class ItemRandomSword extends ItemRandomBladeWeapon
{
	public ItemRandomSword(int par1)
    {
        super(par1);
    }
	
	@Override
    public String getMainItemName(ItemStack par1ItemStack)
    {
    	String itemName = "Sword";
    	
    	if (par1ItemStack.hasTagCompound())
        {
    		NBTTagCompound tagCompound = par1ItemStack.getTagCompound();
    		
            // texture1 is the blade variant. Ids 1 and 3 to 7 get their own names, and 4 and 6
            // both map to "Sabre". Ids 0 and 2 and anything else fall back to "Sword", as does a
            // stack without the tag.
            if (tagCompound.hasKey("texture1"))
            {
            	int id = tagCompound.getInteger("texture1");
            	if (id == 1)
            		itemName = "Short-Sword";
            	else if (id == 3)
            		itemName = "Gladius";
            	else if (id == 4)
            		itemName = "Sabre";
            	else if (id == 5)
            		itemName = "Scimitar";
            	else if (id == 6)
            		itemName = "Sabre";
            	else if (id == 7)
            		itemName = "Twin-Blade";
            	else
            		itemName = "Sword";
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
    	// Blade and guard each have 8 variants, so blade ids 0..7 cover every name branch above.
    	if (layer == 0)
    		return 3;
    	else if (layer == 1)
    		return 8;
    	else if (layer == 2)
    		return 8;
    	else
    		return -1;
    }
	
	@Override
    public String getTextureBase(int layer)
    {
    	if (layer == 0)
    		return "swordHandle";
    	else if (layer == 1)
    		return "swordBlade";
    	else if (layer == 2)
    		return "swordGuard";
    	else
    		return null;
    }
	
	@Override
    public boolean isLayerMaterialLayer(int layer)
    {
    	// The blade is the only material layer and has no palette.
    	if (layer == 1)
    		return true;
    	
    	return false;
    }

	@Override
    public int[] getColorArray(int layer)
    {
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
        
        multiplier *= 3F;
         
        return multiplier * super.getEntityReachDistance(itemStack);
    }
	
	@Override
	public float getDamage(ItemStack itemStack)
    {
        float multiplier = 1F;
        
        // Damage is four times the parent's result, between the dagger's 3 and the scythe's 6.
        multiplier *= 4.0F;
         
        return multiplier * super.getDamage(itemStack);
    }
	
	@Override
	public float getKnockbackModifier(ItemStack itemStack)
    {
        float multiplier = 1F;
        
        // Knockback is 60% of the parent's value, for example 0.6 × 1.56 ≈ 0.94.
        multiplier *= 0.6F;
        
        return multiplier * super.getKnockbackModifier(itemStack);
    }  
}
