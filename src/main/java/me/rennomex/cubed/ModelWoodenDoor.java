/*
 * Builds a door model whose boxes are all children of one box-less door part, so rendering that
 * parent draws the whole door and its handle. The boxes are laid out around the door's rotation
 * point (1.5, 0, 1.5) and drawn at pixelRatio, a scale of one sixteenth.
 */
package me.rennomex.cubed;

import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelWoodenDoor extends ModelBase
{
	// fields
	ModelPart door;
	
	ModelPart doorTop;
	ModelPart doorBottom;
	ModelPart leftVerticalFrame;
	ModelPart middleVerticalFrame;
	ModelPart rightVerticalFrame;

	ModelPart leftHorizontalFrame;
	ModelPart rightHorizontalFrame;
	ModelPart handle;
	ModelPart handleBottom;
	
	public float pixelRatio = .0625F;
	
	public ModelWoodenDoor()
	{
		textureWidth = 64;
		textureHeight = 64;

		door = new ModelPart(this,0,0);
		door.setRotationPoint(1.5F, 0F, 1.5F);
		
		doorTop = new ModelPart(this, 0, 0);
		// Rows stack from top to bottom: doorTop at y 0 to 3, the frame row at y 3 to 11, and
		// doorBottom at y 11 to 32. Along x the frame pieces meet end to end from -1.5 to 14.5,
		// matching the 16-wide top.
		doorTop.addBox(-1.5F,  0F, -1.5F, 16, 3, 3);
		
		doorBottom = new ModelPart(this, 0, 6);
		doorBottom.addBox(-1.5F, 11F, -1.5F, 16, 21, 3);
		
		leftVerticalFrame = new ModelPart(this, 38, 0);
		leftVerticalFrame.addBox(-1.5F, 3F, -1.5F, 3, 8, 3);
		
		middleVerticalFrame = new ModelPart(this, 38, 11);
		middleVerticalFrame.addBox(5.5F, 3F, -1.5F, 2, 8, 3);
		
		rightVerticalFrame = new ModelPart(this, 38, 22);
		rightVerticalFrame.addBox(11.5F, 3F, -1.5F, 3, 8, 3);
		
		leftHorizontalFrame = new ModelPart(this, 50, 0);
		leftHorizontalFrame.addBox(1.5F, 6F, -1.5F, 4, 2, 3);
		
		rightHorizontalFrame = new ModelPart(this, 50, 5);
		rightHorizontalFrame.addBox(7.5F, 6F, -1.5F, 4, 2, 3);
		
		handle = new ModelPart(this, 50, 10);
		handle.addBox(0F, -1F, -1.5F, 3, 1, 1);
		handle.setRotationPoint(9.5F, 15F, -1F);
		
		handleBottom = new ModelPart(this, 58, 10);
		handleBottom.addBox(0F, 0F, -1.5F, 1, 1, 1);
		
		// handleBottom is attached to handle, so it is placed relative to the handle's own
		// rotation point (9.5, 15, -1) inside the door.
		handle.addChild(handleBottom);
		
		door.addChild(doorTop); door.addChild(doorBottom); door.addChild(leftVerticalFrame);
		door.addChild(middleVerticalFrame); door.addChild(rightVerticalFrame);
		door.addChild(leftHorizontalFrame); door.addChild(rightHorizontalFrame);
		door.addChild(handle);
	}

	public void render()
	{
		door.render(pixelRatio);
	}

}
