/*
 * Reads a statue's entity name from NBT and writes it back unchanged; a statue that was never
 * given a name writes Pig.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TileEntityStatueTest
{
    @Test
    public void aStatueKeepsItsEntityNameInNBT()
    {
        NBTTagCompound saved = new NBTTagCompound();
        saved.setString("statueEntityName", "Zombie");
        TileEntityStatue statue = new TileEntityStatue();
        statue.readFromNBT(saved);
        NBTTagCompound written = new NBTTagCompound();
        statue.writeToNBT(written);
        assertEquals("Zombie", written.getString("statueEntityName"));

        NBTTagCompound unnamed = new NBTTagCompound();
        new TileEntityStatue().writeToNBT(unnamed);
        assertEquals("Pig", unnamed.getString("statueEntityName"));
    }
}
