package unnamed;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's entity model, obfuscated build: one box, drawn through the tessellator. */
public class ake
{
	private float size = 8F;

	/** The model's version: the number of boxes it holds. */
	public int a()
	{
		return 1;
	}

	/** Draws the box, its six faces as quads, at the given scale. */
	public void a(float scale)
	{
		adz tessellator = adz.a;
		float s = size * scale;
		tessellator.a(GL11.GL_QUADS);
		for (int face = 0; face < 6; face++)
		{
			for (int corner = 0; corner < 4; corner++)
			{
				double[] point = new double[3];
				point[face / 2] = face % 2 == 0 ? -s : s;
				point[(face / 2 + 1) % 3] = corner == 1 || corner == 2 ? s : -s;
				point[(face / 2 + 2) % 3] = corner >= 2 ? s : -s;
				tessellator.a(point[0], point[1], point[2]);
			}
		}
		tessellator.a();
	}
}
