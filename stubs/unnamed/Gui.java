package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's Gui. Rectangles are drawn with GL; what the screens drew (text,
 * buttons, rectangles) is also kept as printable lines in drawn until the game clears it.
 */
public class Gui
{
	public static List<String> drawn = new ArrayList<String>();

	public void drawCenteredString(FontRenderer fontrenderer, String s, int x, int y, int colour)
	{
		fontrenderer.drawStringWithShadow(s, x, y, colour);
	}

	public void drawString(FontRenderer fontrenderer, String s, int x, int y, int colour)
	{
		fontrenderer.drawStringWithShadow(s, x, y, colour);
	}

	protected void drawRect(int x1, int y1, int x2, int y2, int colour)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, (byte) (colour >>> 24));
		GL11.glRecti(x1, y1, x2, y2);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		drawn.add("rect " + x1 + "," + y1 + " " + (x2 - x1) + "x" + (y2 - y1) + " #" + Integer.toHexString(colour));
	}

	/** Draws part of the bound 256 by 256 texture. */
	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height)
	{
		GL11.glBegin(GL11.GL_QUADS);
		int[][] corners = {{0, 0}, {0, height}, {width, height}, {width, 0}};
		for (int[] corner : corners)
		{
			GL11.glTexCoord2f((u + corner[0]) / 256F, (v + corner[1]) / 256F);
			GL11.glVertex2i(x + corner[0], y + corner[1]);
		}
		GL11.glEnd();
	}
}
