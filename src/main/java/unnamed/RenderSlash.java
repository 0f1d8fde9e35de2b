/*
 * Draws an EntitySlash in one of two ways, chosen by its explode flag, and also calls the
 * superclass's a when surround is set. Before the explosion, renderHere draws a growing burst of
 * randomly turned triangle fans that fade out near the end. After it, renderBeam draws a textured
 * tube from the entity toward its entityplayer. Both a overloads run the same checks in the same
 * order, and spawnVoid shares cachedModelState to decide when to replace super.a with a new ake.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public class RenderSlash extends fe
{
/**
 * This holds the last value seen from the model's a(); spawnVoid compares against it to decide
 * when to rebuild.
 */
private int cachedModelState;
private ake model;

	public RenderSlash()
	{
	super(new ake(), 0.5F);
        // It is read right after the super call, so the first spawnVoid rebuilds only if the value
        // has changed since construction.
        cachedModelState = ((ake)a).a();
		model = (ake)a;
	}
	
	public void renderHere(EntitySlash slash, double x, double y, double z, float yaw, float partialTicks)
	{
		adz tessellator = adz.a;
		tf.a();
		// Progress counts up from 0 and reaches 1 at counter + partialTicks = 200; beyond that the
		// fade is over 1.
		float progress = (slash.counter + partialTicks) / 200F;
		// Fade stays 0 until progress passes 0.8 and then rises linearly; progress 0.9 gives fade
		// 0.5, and progress 1.0 gives 1.
		float fade = 0F;

        if (progress > 0.8F)
        {
            fade = (progress - 0.8F) / 0.2F;
        }

        // With a fixed seed, each frame draws the same sequence of rotations and sizes, so
        // existing rays keep their place and only their number grows.
        Random random = new Random(245L);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glEnable(GL11.GL_BLEND);
        // Blending adds source colour scaled by alpha onto what is behind, and with depth writes
        // off the rays do not hide each other.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y + 1.2F, (float) z);
        

        // The ray count limit is (p + p²) / 2 · 60; at progress 0.5 that is 0.375 · 60 = 22.5, so
        // i runs 0 to 22 for 23 rays, and at progress 1 the limit is 60.
        for (int i = 0; i < (progress + progress * progress) / 2.0F * 60F; i++)
        {
            // The matrix is pushed once outside the loop, so these rotations pile up and each ray
            // is turned relative to the one before it. The last rotation adds progress · 90° of
            // spin.
            GL11.glRotatef(random.nextFloat() * 360F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(random.nextFloat() * 360F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(random.nextFloat() * 360F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(random.nextFloat() * 360F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(random.nextFloat() * 360F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(random.nextFloat() * 360F + progress * 90F, 0.0F, 0.0F, 1.0F);
            tessellator.a(GL11.GL_TRIANGLE_FAN);
            float length = random.nextFloat() * 20F + 5F + fade * 10F;
            float width = random.nextFloat() * 2.0F + 1.0F + fade * 2.0F;
            // The tip vertex's alpha drops from 255 to 0 as fade goes from 0 to 1. The outer
            // vertices get alpha 0, so each ray thins out toward its far end.
            tessellator.a(16777215, (int)(255F * (1.0F - fade)));
            tessellator.a(0.0D, 0.0D, 0.0D);
            tessellator.a(16711680, 0);
            // The three outer points lie on a circle of radius width, spaced 120° apart, at height
            // length. Repeating the first point closes the fan's last side.
            tessellator.a(width * -0.866D, length, -0.5F * width);
            tessellator.a(width * 0.866D, length, -0.5F * width);
            tessellator.a(0.0D, length, 1.0F * width);
            tessellator.a(width * -0.866D, length, -0.5F * width);
            tessellator.a();
        }
       

        GL11.glPopMatrix();
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
		tf.b();
	}
	
	public void renderBeam(EntitySlash slash, double x, double y, double z, float yaw, float partialTicks)
	{
		// Without an entityplayer there is no target, so nothing is drawn.
		if (slash.entityplayer != null)
		{
			
			float time = slash.counter + partialTicks;
	        float bob = gk.a(time * 0.2F) / 2.0F + 0.5F;
	        // The remap b ↦ (b² + b) · 0.2 turns b = 1 into 0.4 and b = 0.5 into 0.15.
	        bob = (bob * bob + bob) * 0.2F;
	        float dx = (float)(slash.entityplayer.o - slash.o - (slash.l - slash.o) * (1.0F - partialTicks));
            float dy = (float)(bob + slash.entityplayer.p - 1.0D - slash.p - (slash.m - slash.p) * (1.0F - partialTicks));
            // The target point drops a further 1.2 on top of the 1.0 already subtracted above.
            dy -= 1.2F;
            float dz = (float)(slash.entityplayer.q - slash.q - (slash.n - slash.q) * (1.0F - partialTicks));
            float horizontalDist = gk.c(dx * dx + dz * dz);
            float distance = gk.c(dx * dx + dy * dy + dz * dz);
            GL11.glPushMatrix();
            GL11.glTranslatef((float)x, (float)y + 2.0F, (float) z);
            // The yaw from atan2(dz, dx) and the pitch from atan2(horizontalDist, dy) turn the
            // local Z axis along the offset. That is why the far ring is placed at z = distance.
            GL11.glRotatef((float)(-Math.atan2(dz, dx)) * 180.0F / 3.141593F - 90.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef((float)(-Math.atan2(horizontalDist, dy)) * 180.0F / 3.141593F - 90.0F, 1.0F, 0.0F, 0.0F);
            adz tessellator = adz.a;
            tf.a();
            GL11.glDisable(GL11.GL_CULL_FACE);
        	a("/TyberMod/excalibur/beam.png");
        	

            GL11.glShadeModel(GL11.GL_SMOOTH);
            
            // Both ends shift by 0.01 per unit of V + partialTicks, which scrolls the texture.
            // Since vEnd − vStart = distance / 32, the texture repeats once per 32 units of beam
            // length.
            float vStart = 0.0F - (slash.V + partialTicks) * 0.01F;
            float vEnd = gk.c(dx * dx + dy * dy + dz * dz) / 32.0F - (slash.V + partialTicks) * 0.01F;
            tessellator.a(GL11.GL_TRIANGLE_STRIP);
            byte segments = 8;
            

            // There are segments + 1 = 9 passes, and j % segments sends the last pass back to
            // angle 0, so the strip closes around the tube.
            for (int j = 0; j <= segments; j++)
            {
                float offsetX = gk.a((j % segments) * 3.141593F * 2.0F / segments) * 0.75F;
                float offsetY = gk.b((j % segments) * 3.141593F * 2.0F / segments) * 0.75F;
                float u = (j % segments) * 1.0F / segments;
                // Each pass adds a near vertex at 0.2 of the 0.75 ring radius and a far vertex at
                // full radius at z = distance. Smooth shading then blends the two colours along
                // the tube.
                tessellator.c(0);
                tessellator.a(offsetX  * 0.2F, offsetY  * 0.2F, 0.0D, u, vEnd);
                tessellator.c(16777215);
                tessellator.a(offsetX, offsetY, distance, u, vStart);
            }

            tessellator.a();
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glShadeModel(GL11.GL_FLAT);
            tf.b();
            GL11.glPopMatrix();
		}
	}
	
	
	/**
	 * Both overloads cast to EntitySlash, so any other entity type throws ClassCastException.
	 * explode picks exactly one of the two drawings, and surround adds the model call on top of
	 * it.
	 */
	@Override
	public void a(acq entity, double x, double y, double z, float yaw, float partialTicks)
    {
        EntitySlash slash = (EntitySlash)entity;
        
        if (!slash.explode)
        {
        	this.renderHere(slash, x, y, z, yaw, partialTicks);
        }
        
        if (slash.explode)
        {
        	this.renderBeam(slash, x, y, z, yaw, partialTicks);
        }
        
        if (slash.surround)
        {
        	this.spawnVoid(slash, x, y, z, yaw, partialTicks);
        }
    }

    public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
    {
        EntitySlash slash = (EntitySlash)entity;
        
        if (!slash.explode)
        {
        	this.renderHere(slash, x, y, z, yaw, partialTicks);
        }
        
        if (slash.explode)
        {
        	this.renderBeam(slash, x, y, z, yaw, partialTicks);
        }
        if (slash.surround)
        {
        	this.spawnVoid(slash, x, y, z, yaw, partialTicks);
        }
    }
	
	public void spawnVoid(adg entity, double x, double y, double z, float yaw, float partialTicks)
    {
        int current = ((ake)super.a).a();

        // rebuild the model when its state value changed
        if (current != cachedModelState)
        {
            cachedModelState = current;
            super.a = new ake();
        }

        super.a(entity, x, y, z, yaw, partialTicks);
    }


}
