package unnamed;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's lighting helper, obfuscated build: a() turns the lighting off, b() on. */
public class tf
{
	public static void a()
	{
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	public static void b()
	{
		GL11.glEnable(GL11.GL_LIGHTING);
	}
}
