// Stand-in for Minecraft 1.5.2's RenderManager: the renderer of each entity class, which ModLoader has the mods add,
// and where the camera is. Nothing draws here.
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class RenderManager
{
    public static final RenderManager instance = new RenderManager();
    public static final RenderManager a = instance;
    public final Map entityRenderMap = new HashMap();
    public ItemRenderer itemRenderer;
    public EntityLiving cameraEntity;
    public EntityLiving viewerEntity;
    public float viewYaw;
    public float viewPitch;
    public float playerViewX;
    public float playerViewY;

    private RenderManager()
    {
        ModLoader.addAllRenderers(this.entityRenderMap);
        for (Iterator iterator = this.entityRenderMap.values().iterator(); iterator.hasNext();)
        {
            ((Render) iterator.next()).setRenderManager(this);
        }
    }

    /**
     * The renderer of the entity's class or of the nearest superclass that has one.
     */
    public Render getEntityRenderObject(Entity par1Entity)
    {
        Class entityClass = par1Entity.getClass();
        while (entityClass != Entity.class && !this.entityRenderMap.containsKey(entityClass))
        {
            entityClass = entityClass.getSuperclass();
        }
        return (Render) this.entityRenderMap.get(entityClass);
    }

    public FontRenderer getFontRenderer()
    {
        return Minecraft.getMinecraft().fontRenderer;
    }

    // added for screens
    public void renderEntityWithPosYaw(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {}

    public void a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) { renderEntityWithPosYaw(par1Entity, par2, par4, par6, par8, par9); }

    // added for rendering
    public Render a(Entity par1Entity) { return getEntityRenderObject(par1Entity); }
}
