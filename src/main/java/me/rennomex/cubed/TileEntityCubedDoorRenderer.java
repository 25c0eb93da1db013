/*
 * Draws each door once, from the tile without parentCoords, and advances the door and handle
 * animations inside that draw call. updateAnimations restarts a step counter whenever the open
 * state or the isRightClicked result changes. It then eases doorRotation between 0 and 0.5 over 20
 * steps and handleRotation between 0 and 0.2 over 10 steps. Both values are multiplied by pi to
 * give the model angles.
 */
package me.rennomex.cubed;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.TileEntity;
import unnamed.MovingObjectPosition;
import unnamed.TileEntitySpecialRenderer;

public class TileEntityCubedDoorRenderer extends TileEntitySpecialRenderer
{
	public ModelWoodenDoor model = new ModelWoodenDoor();

	/**
	 * Render the TileEntity for this renderer.
	 */
	@Override
	public void a(TileEntity par1TileEntity, double par2, double par4, double par6, float par8)
	{
		// A new model is built on each call, so the angles set below start from the model's
		// defaults every time.
		model = new ModelWoodenDoor();

		TileEntityCubedDoor entity = (TileEntityCubedDoor) par1TileEntity;

		// Tiles with a parent draw nothing; only the tile that holds the state renders the model.
		if(entity.parentCoords != null){
			return;
		}

		GL11.glPushMatrix();
		a("/cubed/blocks3D/woodenDoor.png");
		GL11.glTranslatef((float) par2, (float) par4 + 2.0F, (float) par6 + 1.0F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);

		if (entity != null)
		{
			updateAnimations(entity);

			int direction = entity.direction;

			// Direction 0 turns 180 degrees and shifts back one block in x and z, 1 turns 270 and
			// shifts one in z, 3 turns 90 and shifts one in x, and 2 keeps the base orientation.
			switch (direction) {
			case 0:
				GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
				GL11.glTranslatef(-1F, 0F, -1F);

				break;
			case 1:
				GL11.glRotatef(270.0F, 0.0F, 1.0F, 0.0F);
				GL11.glTranslatef(0, 0, -1F);

				break;
			case 2:
				break;
			case 3:
				GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
				GL11.glTranslatef(-1f, 0f, 0f);
				break;
			}
		}
		model.door.rotateAngleY = -entity.doorRotation * 3.1415927F;
		model.handle.rotateAngleZ = entity.handleRotation * 3.1415927F;

		model.render();
		GL11.glPopMatrix();
	}

	public void updateAnimations(TileEntityCubedDoor entity){
		// Setting the counter back to 0 when the state flips makes the next easing run start from
		// step 0.
		if(entity.isOpen() != entity.prevOpen){
			entity.doorTick = 0;
		}
		if(isRightClicked(entity) != entity.prevMouse){
			entity.handleTick = 0;
		}

		entity.prevOpen = entity.isOpen();
		entity.prevMouse = isRightClicked(entity);

		// Each call advances one step while the target has not been reached; for example, step 10
		// of 20 gives 0.5 * (1 - 2^-5) = 0.484.
		if(entity.isOpen() && entity.doorRotation < 0.5F){
			entity.doorTick ++;
			entity.doorRotation = easeOutExpo(entity.doorTick, 0.0F, 0.5F, 20);
		}else if(!entity.isOpen() && entity.doorRotation > 0.0F){
			entity.doorTick ++;
			entity.doorRotation = easeOutExpo(entity.doorTick, 0.5F, -0.5F, 20);
		}

		if(isRightClicked(entity) && entity.handleRotation < 0.2F){
			entity.handleTick ++;
			entity.handleRotation = easeOutExpo(entity.handleTick, 0.0F, 0.2F, 10);
		}else if(!isRightClicked(entity) && entity.handleRotation > 0.0F){
			entity.handleTick ++;
			entity.handleRotation = easeOutExpo(entity.handleTick, 0.2F, -0.2F, 10);
		}
	}

	/**
	 * Exponential ease-out: returns start at time 0 and approaches start + change as time grows;
	 * the int product -10 * time is divided by the float duration, so the exponent is fractional.
	 */
	public float easeOutExpo(int time, float start, float change, float duration){
		return (float) (change * (-Math.pow( 2, -10 * time/duration) + 1) + start);
	}

	public boolean isRightClicked(TileEntityCubedDoor entity){
		boolean mouseOver = false;
		MovingObjectPosition object = ModLoader.getMinecraftInstance().objectMouseOver;
		if(object != null){
			// Checks a width-by-height rectangle of blocks in x and y from this tile's
			// coordinates, at this tile's z only.
			for(int x = 0; x < entity.width; x++){
				for(int y = 0; y < entity.height;y++){
					if(object.blockX==entity.xCoord+x && object.blockY==entity.yCoord+y && object.blockZ==entity.zCoord){
						mouseOver = true;
					}
				}
			}
		}
		return ModLoader.getMinecraftInstance().gameSettings.S.e && mouseOver;
	}

}
