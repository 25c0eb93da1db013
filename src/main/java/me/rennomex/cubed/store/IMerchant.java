/*
 * Exposes a merchant's tier and its StoreItem stock, either overall or for a given tier.
 */
package me.rennomex.cubed.store;

public interface IMerchant 
{
	public int getTier();
	public void setTier(int i);
	public StoreItem[] getItems();
	public StoreItem[] getItems(int tier);
}
