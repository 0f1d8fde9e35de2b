package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's tessellator, obfuscated build: gathers vertices with their colour and
 * texture place, draws them with GL, and keeps what each draw call drew: {mode, vertices}.
 */
public class adz
{
	public static final adz a = new adz();
	public List<int[]> drawn = new ArrayList<int[]>();
	private List<double[]> vertices = new ArrayList<double[]>();
	private int mode;
	private int colour = -1;
	private double u;
	private double v;

	public void a(int drawMode)
	{
		mode = drawMode;
		vertices.clear();
	}

	public void a(int rgb, int alpha)
	{
		colour = alpha << 24 | rgb & 0xffffff;
	}

	public void c(int rgb)
	{
		a(rgb, 255);
	}

	public void a(double x, double y, double z, double textureU, double textureV)
	{
		u = textureU;
		v = textureV;
		a(x, y, z);
	}

	public void a(double x, double y, double z)
	{
		vertices.add(new double[] {x, y, z, u, v, colour});
	}

	public void a()
	{
		GL11.glBegin(mode);
		for (double[] vertex : vertices)
		{
			int c = (int) vertex[5];
			GL11.glColor4ub((byte) (c >> 16), (byte) (c >> 8), (byte) c, (byte) (c >>> 24));
			GL11.glTexCoord2d(vertex[3], vertex[4]);
			GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
		}
		GL11.glEnd();
		drawn.add(new int[] {mode, vertices.size()});
	}
}
