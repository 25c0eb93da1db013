/*
 * A node in a hierarchical model: it holds boxes and child parts, and draws them with legacy
 * OpenGL fixed-function calls. On first draw all boxes are compiled into one display list at that
 * call's scale. Each render then wraps the list call in the part's offset, pivot translation and
 * rotation. Children are drawn inside the parent's transform, so they move with it. Every
 * constructor registers the part with its ModelBase and copies that model's texture size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelPart {
	   private int textureOffsetX;
	   private int textureOffsetY;
	   public float rotationPointX;
	   public float rotationPointY;
	   public float rotationPointZ;
	   public float rotateAngleX;
	   public float rotateAngleY;
	   public float rotateAngleZ;
	   /**
	    * Set once by compileDisplayList; the list is never rebuilt, so a later call with a
	    * different scale still draws the geometry baked at the first scale.
	    */
	   private boolean compiled;
	   private int displayList;
	   public boolean mirror;
	   public boolean showModel;
	   public boolean isHidden;
	   public List cubeList;
	   public List childModels;
	   public final String boxName;
	   private ModelBase baseModel;
	   public float offsetX;
	   public float offsetY;
	   public float offsetZ;
       /**
        * Chooses the rotation order in rotate(); renderWithRotation ignores it.
        */
       public boolean techneModel;
       public float textureWidth = 64.0f;
       public float textureHeight = 32.0f;

	   public ModelPart(ModelBase model, String name)
	   {
	      this.compiled = false;
	      this.displayList = 0;
	      this.mirror = false;
	      this.showModel = true;
	      this.isHidden = false;
	      this.cubeList = new ArrayList();
	      this.baseModel = model;
	      // Registration makes the part reachable through ModelBase.getRandomModelBox.
	      model.boxList.add(this);
	      this.boxName = name;
	      // Copied at construction, so changing the model's texture size afterwards does not reach
	      // parts already created.
	      this.setTextureSize(model.textureWidth, model.textureHeight);
	   }

	   public ModelPart(ModelBase model) {
	      this((ModelBase)model, (String)null);
	   }

	   public ModelPart(ModelBase model, int textureX, int textureY) {
	      this(model);
	      this.setTextureOffset(textureX, textureY);
	   }

	   /**
	    * The list is created lazily, so childModels stays null for parts without children and
	    * every loop over it checks for null first. Only render draws children; renderWithRotation
	    * and postRender do not.
	    */
	   public void addChild(ModelPart child) {
	      if(this.childModels == null) {
	         this.childModels = new ArrayList();
	      }

	      this.childModels.add(child);
	   }

	   public ModelPart setTextureOffset(int textureX, int textureY) {
	      this.textureOffsetX = textureX;
	      this.textureOffsetY = textureY;
	      return this;
	   }

	   /**
	    * The lookup key is boxName plus "." plus name; for boxName "body" and name "tail" it is
	    * "body.tail". An unregistered key returns null and the next line throws
	    * NullPointerException. The found offset replaces this part's current offset, so later
	    * unnamed addBox calls reuse it.
	    */
	   public ModelPart addBox(String name, float x, float y, float z, int width, int height, int depth) {
	      name = this.boxName + "." + name;
	      TextureOffset offset = this.baseModel.getTextureOffset(name);
	      this.setTextureOffset(offset.textureOffsetX, offset.textureOffsetY);
	      this.cubeList.add((new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, 0.0F)).setBoxName(name));
	      return this;
	   }

	   public ModelPart addBox(float x, float y, float z, int width, int height, int depth) {
	      // Uses whatever texture offset was set last, with zero inflation.
	      this.cubeList.add(new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, 0.0F));
	      return this;
	   }

	   /**
	    * The scale goes to ModelBox as its last argument in place of the 0.0F the other overloads
	    * pass; unlike them this overload returns nothing, so it cannot be chained.
	    */
	   public void addBox(float x, float y, float z, int width, int height, int depth, float scale) {
	      this.cubeList.add(new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, scale));
	   }

	   public void setRotationPoint(float x, float y, float z) {
	      this.rotationPointX = x;
	      this.rotationPointY = y;
	      this.rotationPointZ = z;
	   }

	   public void render(float scale) {
	      if(!this.isHidden && this.showModel) {
	         if(!this.compiled) {
	            this.compileDisplayList(scale);
	         }

	         GL11.glTranslatef(this.offsetX, this.offsetY, this.offsetZ);
	         // With no rotation, the list is drawn without pushing a matrix, which is cheaper.
	         if(this.rotateAngleX == 0.0F && this.rotateAngleY == 0.0F && this.rotateAngleZ == 0.0F) {
	            // With pivot and offset all zero, nothing beyond the offset translation is needed.
	            if(this.rotationPointX == 0.0F && this.rotationPointY == 0.0F && this.rotationPointZ == 0.0F) {
	               GL11.glCallList(this.displayList);
	               if(this.childModels != null) {
	                  for(int i = 0; i < this.childModels.size(); ++i) {
	                     ((ModelPart)this.childModels.get(i)).render(scale);
	                  }
	               }
	            } else {
	               // The pivot is in model units and scaled here; the inverse translation below
	               // restores the matrix instead of a push and pop.
	               GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
	               GL11.glCallList(this.displayList);
	               if(this.childModels != null) {
	                  for(int i = 0; i < this.childModels.size(); ++i) {
	                     ((ModelPart)this.childModels.get(i)).render(scale);
	                  }
	               }

	               GL11.glTranslatef(-this.rotationPointX * scale, -this.rotationPointY * scale, -this.rotationPointZ * scale);
	            }
	         } else {
	            // A rotation cannot be undone by a plain opposite translation, so the matrix is
	            // saved and restored around it.
	            GL11.glPushMatrix();
	            GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
	            this.rotate();
	            GL11.glCallList(this.displayList);
	            if(this.childModels != null) {
	               for(int i = 0; i < this.childModels.size(); ++i) {
	                  ((ModelPart)this.childModels.get(i)).render(scale);
	               }
	            }

	            GL11.glPopMatrix();
	         }

	         // Undoes the offset translation so the caller's matrix is unchanged after render.
	         GL11.glTranslatef(-this.offsetX, -this.offsetY, -this.offsetZ);
	      }
	   }

	   /**
	    * Always pushes and pops, applies Y, X, Z order whatever techneModel says, and draws no
	    * children.
	    */
	   public void renderWithRotation(float scale) {
	      if(!this.isHidden && this.showModel) {
	         if(!this.compiled) {
	            this.compileDisplayList(scale);
	         }

	         GL11.glPushMatrix();
	         GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
	         if(this.rotateAngleY != 0.0F) {
	            GL11.glRotatef(this.rotateAngleY * 57.295776F, 0.0F, 1.0F, 0.0F);
	         }

	         if(this.rotateAngleX != 0.0F) {
	            GL11.glRotatef(this.rotateAngleX * 57.295776F, 1.0F, 0.0F, 0.0F);
	         }

	         if(this.rotateAngleZ != 0.0F) {
	            GL11.glRotatef(this.rotateAngleZ * 57.295776F, 0.0F, 0.0F, 1.0F);
	         }

	         GL11.glCallList(this.displayList);
	         GL11.glPopMatrix();
	      }
	   }

	   /**
	    * Applies this part's pivot and rotation to the current matrix without drawing and without
	    * a push, so whatever the caller draws next follows the part. The caller must push and pop
	    * around it. Offsets are not applied here.
	    */
	   public void postRender(float scale) {
	      if(!this.isHidden && this.showModel) {
	         if(!this.compiled) {
	            this.compileDisplayList(scale);
	         }

	         if(this.rotateAngleX == 0.0F && this.rotateAngleY == 0.0F && this.rotateAngleZ == 0.0F) {
	            if(this.rotationPointX != 0.0F || this.rotationPointY != 0.0F || this.rotationPointZ != 0.0F) {
	               GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
	            }
	         } else {
	            GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
	            this.rotate();
	         }
	      }

	   }
	   
	   // Techne models rotate around X before Y; others around Y before X.
	   public void rotate() {
		      // Each angle is in radians; 57.295776 is 180/pi, the factor glRotatef needs for
		      // degrees. Zero angles are skipped.
		      if (!this.techneModel) {
		         if (this.rotateAngleY != 0.0f) {
		            GL11.glRotatef(this.rotateAngleY * 57.295776F, 0.0f, 1.0f, 0.0f);
		         }
		         if (this.rotateAngleX != 0.0f) {
		            GL11.glRotatef(this.rotateAngleX * 57.295776F, 1.0f, 0.0f, 0.0f);
		         }
		         if (this.rotateAngleZ != 0.0f) {
		            GL11.glRotatef(this.rotateAngleZ * 57.295776F, 0.0f, 0.0f, 1.0f);
		         }
		      } else {
		      	 if (this.rotateAngleX != 0.0f) {
			            GL11.glRotatef(this.rotateAngleX * 57.295776F, 1.0f, 0.0f, 0.0f);
			         }
		      	if (this.rotateAngleY != 0.0f) {
			            GL11.glRotatef(this.rotateAngleY * 57.295776F, 0.0f, 1.0f, 0.0f);
			         }
		         if (this.rotateAngleZ != 0.0f) {
		            GL11.glRotatef(this.rotateAngleZ * 57.295776F, 0.0f, 0.0f, 1.0f);
		         }
		      
		      }
		   }
	   /**
	    * The scale given here is baked into the list's vertices. useMultiTexture is switched on
	    * only while the boxes are emitted and is turned off before the list ends.
	    */
	   private void compileDisplayList(float contract) {
		      this.displayList = GLAllocation.generateDisplayLists(1);
		      GL11.glNewList(this.displayList, GL11.GL_COMPILE);
		      Tessellator tessellator = Tessellator.instance;
		      tessellator.useMultiTexture = true;
		      for (int i = 0; i < this.cubeList.size(); ++i) {
		         ((ModelBox)this.cubeList.get(i)).render(tessellator, contract);
		      }
		      tessellator.useMultiTexture = false;
		      GL11.glEndList();
		      this.compiled = true;
		   }

	   public ModelPart addChildBox(String childName, float x, float y, float z, int width, int length, int height) {
		      // The child reuses the parent's boxName, so its texture key is parentName.childName,
		      // and the child also joins the model's boxList. mirror is copied before addBox so
		      // the new box is built with it.
		      ModelPart child = new ModelPart(this.baseModel, this.boxName);
		      child.mirror = this.mirror;
		      child.addBox(childName, x, y, z, width, length, height);
		      this.addChild(child);
		      return child;
		   }

	   public ModelPart addChildBox(String childName, float x, float y, float z, int width, int length, int height, float rotationX, float rotationY, float rotationZ) {
		      ModelPart child = new ModelPart(this.baseModel, this.boxName);
		      child.mirror = this.mirror;
		      child.addBox(childName, x, y, z, width, length, height);
		      this.addChild(child);
		      // Despite the parameter names, the three values set the child's pivot point, not its
		      // rotation angles.
		      child.setRotationPoint(rotationX, rotationY, rotationZ);
		      return child;
		   }

	   /**
	    * Same setup as the two-argument constructor, plus an initial texture offset for unnamed
	    * boxes.
	    */
	   public ModelPart(ModelBase model, String name, int textureX, int textureY) {
		      this.compiled = false;
		      this.displayList = 0;
		      this.mirror = false;
		      this.showModel = true;
		      this.isHidden = false;
		      this.cubeList = new ArrayList();
		      this.baseModel = model;
		      model.boxList.add(this);
		      this.boxName = name;
		      this.setTextureSize(model.textureWidth, model.textureHeight);
		      this.setTextureOffset(textureX, textureY);
		   }
	   
	   /**
	    * Stored as floats for ModelBox; returns this for chaining.
	    */
	   public ModelPart setTextureSize(int width, int height) {
		      this.textureWidth = (float)width;
		      this.textureHeight = (float)height;
		      return this;
		   }
	
}
