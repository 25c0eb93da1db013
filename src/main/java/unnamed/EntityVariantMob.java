package unnamed;

/**
 * A creature of the water whose looks vary (see EntityLiving.resetVariations); it ages by one each minute and
 * dies at maxAge (never, when maxAge is 0)
 */
public class EntityVariantMob extends EntityWaterMob {

	public int age;
	public int maxAge;

	public EntityVariantMob(World world) {
		super(world);
	}

	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();
		if (ticksExisted % 1200 == 0 && maxAge > 0 && ++age >= maxAge && !worldObj.isRemote) {
			setDead();
		}
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound nbt) {
		super.writeEntityToNBT(nbt);
		nbt.setInteger("Age", age);
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound nbt) {
		super.readEntityFromNBT(nbt);
		age = nbt.getInteger("Age");
	}
}
