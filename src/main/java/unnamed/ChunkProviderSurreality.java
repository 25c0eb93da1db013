package unnamed;

/**
 * The chunks of Surreality: flat land like the overworld's, all of it the Surreal Forest.
 */
public class ChunkProviderSurreality extends ChunkProviderGenerate {

    public ChunkProviderSurreality(World world, long seed, String generatorOptions) {
        super(world, seed, true);
    }
}
