package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's living-entity renderer, obfuscated build: draws the model a. */
public class fe
{
	protected ake a;

	public fe(ake model, float shadowSize)
	{
		a = model;
	}

	public void a(acq entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180F - yaw, 0.0F, 1.0F, 0.0F);
		a.a(0.0625F);
		GL11.glPopMatrix();
	}

	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		a((acq) entity, x, y, z, yaw, partialTicks);
	}

	/** Binds the texture, loaded from the class path. */
	protected void a(String texture)
	{
		Minecraft game = ModLoader.getMinecraftInstance();
		game.renderEngine.bindTexture(game.renderEngine.getTexture(texture));
	}
}
