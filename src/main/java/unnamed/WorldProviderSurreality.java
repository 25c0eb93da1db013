/*
 * Defines the Surreality dimension: its biome source, chunk generator, dimension ID, fog, sky
 * timing and clouds. getShaderVariables adds a "surreality" value of 1.0. getFogMax and
 * getFogColor read that value back, so the same table drives the fog distance and how far the fog
 * colour blends from the default toward a purple tint. The sky cycle runs four times faster and is
 * eased so that angles bunch toward midday and midnight.
 */
package unnamed;

import java.util.Hashtable;

import me.rennomex.cubed.AdditionalDimensionManager;

public class WorldProviderSurreality extends WorldProvider {

    public WorldProviderSurreality() {
    	super();
    }

    @Override
    public void registerWorldChunkManager() {
        worldChunkManager = new WorldChunkManagerSurreality(worldObj);
        // The dimension ID is looked up by the name "Surreality" when the chunk manager is
        // registered.
        dimensionId = AdditionalDimensionManager.getDimensionID("Surreality");
    }

    @Override
    public double getVoidFogYFactor() {
        return 1.0D / 32.0D;
    }
    
    @Override
    public float getFogMax()
    {
    	// The value is read from getShaderVariables, which sets it to 1.0, so this override
    	// returns a fog distance of 15.
    	if(((Float)this.getShaderVariables().get("surreality")).floatValue()>0)
    	{
    		return 15;
    	}
    	else
    	{
    		return super.getFogMax();
    	}
    }

    @Override
    public Vec3 getFogColor(float celestialAngle, float partialTicks) {
        // The result is clamped to [0, 1]; at angle 0 it is 2.5 and clamps to 1, which gives a red
        // of 0.475, a green of 0 and a blue of 0.558.
        float multiplier = MathHelper.cos(celestialAngle * (float)Math.PI * 2.0F) * 2.0F + 0.5F;

        if (multiplier < 0.0F) 
        {
            multiplier = 0.0F;
        }

        if (multiplier > 1.0F) 
        {
            multiplier = 1.0F;
        }

        float surreality = ((Float)this.getShaderVariables().get("surreality")).floatValue();
        float useRed = 0.5F;
        float useGreen = 0.0F;
        float useBlue = 0.6F;
        useRed *= multiplier * 0.94F + 0.01F;
        useGreen *= multiplier * 0.94F + 0.01F;
        useBlue *= multiplier * 0.91F + 0.02F;
        Vec3 original = super.getFogColor(celestialAngle,partialTicks);
        // Each channel blends linearly; with surreality at 1.0 the default fog colour drops out
        // completely.
        return Vec3.vecPool.getVecFromPool((((double)useRed)*surreality+original.xCoord*(1-surreality)), (((double)useGreen)*surreality+original.yCoord*(1-surreality)), ((double)useBlue*surreality+original.zCoord*(1-surreality)));
    }

    @Override
    public float calculateCelestialAngle(long worldTime, float partialTicks) {
        // days pass four times as fast as in the overworld
        int time = (int)(worldTime*4L % 24000L);
        float angle = ((float)time + partialTicks) / 24000.0F - 0.25F;

        if (angle < 0.0F) 
        {
            angle += 1.0F;
        }

        if (angle > 1.0F) 
        {
            angle -= 1.0F;
        }

        float originalAngle = angle;
        // A cosine easing is applied, and only a third of its shift is kept: 0.75 eases to 0.8536,
        // which gives 0.7845.
        angle = 1.0F - (float)((Math.cos((double)angle * Math.PI) + 1.0D) / 2.0D);
        angle = originalAngle + (angle - originalAngle) / 3.0F;
        return angle;
    }

    @Override
    public IChunkProvider createChunkProvider() {
        return new ChunkProviderSurreality(worldObj, worldObj.getSeed(), worldObj.getWorldInfo().getGeneratorOptions());
    }

    @Override
    public boolean canCoordinateBeSpawn(int x, int z) {
        return true;
    }

    @Override
    public boolean isSurfaceWorld() {
        return true;
    }

    @Override
    public float getCloudHeight() {
        return 65f;
    }

    @Override
    public String getDimensionName() {
        return "Surreality";
    }
    
    @Override
    public Hashtable getShaderVariables()
    {
    	Hashtable returnTable=super.getShaderVariables();
    	// The value is put into the table the parent returns, and getFogMax and getFogColor both
    	// read it from there.
    	returnTable.put("surreality", 1.0F);
    	return returnTable;
    }
}
