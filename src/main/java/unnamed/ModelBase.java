/*
 * Base class for a model: it holds every ModelPart built for it and the named texture offsets used
 * by named boxes. Each ModelPart constructor adds the part to boxList, so the list fills as a
 * subclass builds its parts. render and setRotationAngles pass the call on only for EntityLiving
 * targets, to the EntityLiving overloads, which do nothing here and are meant to be overridden.
 * Other entity types fall through silently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class ModelBase {
   public boolean isChild = false;
   public boolean isRiding;
   public List boxList = new ArrayList();
   public boolean visible = true;
   /**
    * Keyed by the full "part.box" name that ModelPart.addBox(String, ...) builds, so an entry must
    * be added under that exact key before the box is created.
    */
   private Map textureOffsets = new HashMap();
  
   public int textureWidth = 64;
   public int textureHeight = 32;
   public int swingType;
   public float swingProgress;

   protected void setTextureOffset(String name, int x, int y)
   {
      textureOffsets.put(name, new TextureOffset(x, y));
   }

   public TextureOffset getTextureOffset(String name)
   {
      return (TextureOffset)textureOffsets.get(name);
   }

   public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float yaw, float pitch, float scale) {
      if (entity instanceof EntityLiving) {
         this.render((EntityLiving)entity, limbSwing, limbSwingAmount, ageInTicks, yaw, pitch, scale);
      }
   }

   public void render(EntityLiving entity, float limbSwing, float limbSwingAmount, float ageInTicks, float yaw, float pitch, float scale) {}

   public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float yaw, float pitch, float scale, Entity entity) {
      if (entity instanceof EntityLiving) {
         this.setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, yaw, pitch, scale, (EntityLiving)entity);
      }
   }

   public void setRotationAngles2(float limbSwing, float limbSwingAmount, float ageInTicks, float yaw, float pitch, float scale, EntityLiving entity) {}

   public void setLivingAnimations(EntityLiving entity, float limbSwing, float limbSwingAmount, float partialTicks) {}

   /**
    * boxList must not be empty, because Random.nextInt(0) throws IllegalArgumentException;
    * children made by addChildBox are in the list too and can be picked.
    */
   public ModelPart getRandomModelBox(Random random) {
      return (ModelPart)this.boxList.get(random.nextInt(this.boxList.size()));
   }
}
