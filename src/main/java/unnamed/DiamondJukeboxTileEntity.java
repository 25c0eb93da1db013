/*
 * Runs a jukebox tile entity that, while it holds the record whose id matches
 * CubedItems.lastRecord, flings diamonds upward and builds escalating effects from the running
 * diamond count. readFromNBT, writeToNBT and getDescriptionPacket carry the record and that count
 * between saves and to clients. updateEntity runs on both sides and advances diamondsSpawned on
 * each, so the server's explosions and the client's orbiting clouds and player pull all scale with
 * the same count.
 */
package unnamed;

import java.util.ArrayList;

import me.rennomex.cubed.ShaderHelper;
import me.rennomex.cubed.mob.EntityDesertGolemCloudFX;

import net.minecraft.client.Minecraft;

public class DiamondJukeboxTileEntity extends TileEntity
{
	public int ticksExisted = 0;
	public int diamondsSpawned = 0;
	/**
	 * Client-side list of the cloud particles this jukebox has spawned, kept so their motion can
	 * be steered each tick until they die.
	 */
	public ArrayList windParticles = new ArrayList();
	
	@Override
	public void readFromNBT(NBTTagCompound par1NBTTagCompound)
	{
		super.readFromNBT(par1NBTTagCompound);

		// The full "RecordItem" stack is preferred; otherwise a positive bare "Record" id is
		// turned into a stack of one with damage 0.
		if (par1NBTTagCompound.hasKey("RecordItem"))
			this.setRecord(ItemStack.loadItemStackFromNBT(par1NBTTagCompound.getCompoundTag("RecordItem")));
		else if (par1NBTTagCompound.getInteger("Record") > 0)
			this.setRecord(new ItemStack(par1NBTTagCompound.getInteger("Record"), 1, 0));
		this.diamondsSpawned = par1NBTTagCompound.getInteger("DiamondsSpawned");
	}

	/**
	 * Writes a tile entity to NBT.
	 */
	@Override
	public void writeToNBT(NBTTagCompound par1NBTTagCompound)
	{
		super.writeToNBT(par1NBTTagCompound);

		if (this.getRecord() != null)
		{
			par1NBTTagCompound.setCompoundTag("RecordItem", this.getRecord().writeToNBT(new NBTTagCompound()));
			par1NBTTagCompound.setInteger("Record", this.getRecord().itemID);
			// DiamondsSpawned is written only inside the record check, so without a record
			// readFromNBT gets 0 back for it.
			par1NBTTagCompound.setInteger("DiamondsSpawned", this.diamondsSpawned);
		}
	}

	public ItemStack getRecord()
	{
		return this.record;
	}

	public void setRecord(ItemStack par1ItemStack)
	{
		this.record = par1ItemStack;
		// Routing through onInventoryChanged lets the base tile entity react to every record swap,
		// including the ones made during readFromNBT.
		this.onInventoryChanged();
	}

	private ItemStack record;
	
	@Override
	public void updateEntity()
	{
		super.updateEntity();
		this.ticksExisted++;
		if (record != null && record.itemID == CubedItems.lastRecord.itemID)
		{
			// Publishes this tile entity as the current player of the record for ShaderHelper to
			// pick up.
			ShaderHelper.lastSongPlayer = this;

			// One diamond every 4 ticks, capped at 500, so the full run takes 2000 ticks.
			if (ticksExisted % 4 == 0 && this.diamondsSpawned < 500)
			{
				if (!this.worldObj.isRemote)
				{
					EntityItem diamond = new EntityItem(this.worldObj, this.xCoord + 0.5, this.yCoord + 1.3, this.zCoord + 0.5, new ItemStack(Item.diamond));
					diamond.motionX *= this.worldObj.rand.nextDouble() * 2.0D + 1.0D;
					diamond.motionY *= 3.0D;
					diamond.motionZ *= this.worldObj.rand.nextDouble() * 2.0D + 1.0D;
					this.worldObj.spawnEntityInWorld(diamond);
				}
				// Incremented outside the remote check so the client's count advances too and
				// drives its own cloud and player effects.
				this.diamondsSpawned++;
			}
			
			if (!this.worldObj.isRemote)
			{
				// After 500 the count stops growing, so this size-50 blast is requested on every
				// later server update while the record stays in.
				if (this.diamondsSpawned == 500)
					this.worldObj.createExplosion(null, this.xCoord, this.yCoord, this.zCoord, 50, true);
				// Runs from 0 at 300 diamonds to 1 at 500; below 300 it is negative and the random
				// test below never passes. At 400 it is 0.5, giving a 50% chance every 10 ticks.
				float expFreq = (this.diamondsSpawned - 300F) / 200F;
				if (ticksExisted % 10 == 0 && worldObj.rand.nextFloat() < expFreq)
				{
					// Blast radius from the block grows with expFreq: at 0.5 it lies between 10
					// and 35 blocks.
					float explosionDistanceX = 10F + this.worldObj.rand.nextFloat() * expFreq * 50F;
					float explosionRandomAngle = this.worldObj.rand.nextFloat() * 3.1415925F * 2F;
					this.worldObj.createExplosion(null, this.xCoord + MathHelper.sin(explosionRandomAngle) * explosionDistanceX, this.yCoord, this.zCoord + MathHelper.cos(explosionRandomAngle) * explosionDistanceX, 5F, true);
				}
			}
			
			if (this.worldObj.isRemote)
			{
				float hRange = 10F;
				// Spawns diamondsSpawned / 30 clouds per tick, e.g. 10 clouds at 300 diamonds.
				for (int i = 0; i < this.diamondsSpawned / 30; i++)
				{
					float newH = this.worldObj.rand.nextFloat() * hRange;
					float newDist = this.worldObj.rand.nextFloat() * 15F;
					EntityDesertGolemCloudFX cloud = new EntityDesertGolemCloudFX(this.worldObj, this.xCoord + 0.5F, this.yCoord + newH - 5F, this.zCoord + 0.5F, 0.0D, 0.0D, 0.0D);
					cloud.golemHeight = newH;
					cloud.golemDistance = newDist;
					cloud.scale = this.worldObj.rand.nextFloat() * 2F + 1F;
					// A random starting age spreads the new clouds around the orbit, since the
					// angle below comes from ticksExisted.
					cloud.ticksExisted = this.worldObj.rand.nextInt(50);
					Minecraft.getMinecraft().effectRenderer.addEffect(cloud);
					this.windParticles.add(cloud);
				}
				for (int i = 0; i < this.windParticles.size(); i++)
				{
					if (((EntityDesertGolemCloudFX)this.windParticles.get(i)).isDead)
					{
						// Stepping i back keeps the element that shifted into this slot from being
						// skipped.
						this.windParticles.remove(i);
						i--;
					}
					else
					{
						EntityDesertGolemCloudFX cloud = (EntityDesertGolemCloudFX)this.windParticles.get(i);
						// Each cloud circles at its own radius, turning 0.5 radians per tick, and
						// its velocity closes 30% of the gap to that point every tick.
						double wantedX = this.xCoord + MathHelper.cos(cloud.ticksExisted * 0.5F) * cloud.golemDistance;
						double wantedY = this.yCoord + cloud.golemHeight;
						double wantedZ = this.zCoord + MathHelper.sin(cloud.ticksExisted * 0.5F) * cloud.golemDistance;

						cloud.motionX = (wantedX - cloud.posX) * 0.3F;
						cloud.motionY = (wantedY - cloud.posY) * 0.3F;
						cloud.motionZ = (wantedZ - cloud.posZ) * 0.3F;
						
						cloud.ticksExisted++;
					}
				}
				{
					// Positive only past 260 diamonds; at 500 it is 15, so the player is pulled
					// toward a 10-block orbit 15 blocks up at 0.3 of the gap per tick.
					float wantedHeight = (this.diamondsSpawned - 200F) / 20F;
					if (wantedHeight > 3F)
					{
						EntityPlayer player = Minecraft.getMinecraft().thePlayer;
						
						double wantedX = this.xCoord + MathHelper.cos(player.ticksExisted * 0.1F) * 10F;
						double wantedY = this.yCoord + wantedHeight;
						double wantedZ = this.zCoord + MathHelper.sin(player.ticksExisted * 0.1F) * 10F;

						player.motionX = (wantedX - player.posX) * wantedHeight * 0.02F;
						player.motionY = (wantedY - player.posY) * wantedHeight * 0.02F;
						player.motionZ = (wantedZ - player.posZ) * wantedHeight * 0.02F;
					}
				}
			}
		}
	}
	
	@Override
	public Packet getDescriptionPacket()
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.writeToNBT(tag);
		// Reuses the NBT save so clients receive the record and diamond count when the block is
		// sent to them.
		return new Packet132TileEntityData(this.xCoord, this.yCoord, this.zCoord, 1, tag);
	}
}
