/*
 * Biome that sets its stalactite block to ice and inherits everything else.
 */
package unnamed;

public class BiomeIce extends BiomeGenBase {
    public BiomeIce(int id) {
        super(id);
        stalactitesBlockID = Block.ice.blockID;
    }
}
