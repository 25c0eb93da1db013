/*
 * Contract for a source of tiered store items; the buy screen uses only getItems().
 */
package me.rennomex.cubed;

public interface Store_IMerchant
{

	public int getTier();

	public void setTier(int tier);

	public StoreItem[] getItems();

	public StoreItem[] getItems(int tier);
}
