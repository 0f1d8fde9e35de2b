package unnamed;

import net.minecraft.client.Minecraft;

/** Stand-in for the game's button: drawing it keeps its id and label among what was drawn. */
public class GuiButton extends Gui
{
	public int id;
	public int xPosition;
	public int yPosition;
	protected int width;
	protected int height;
	public String displayString;

	public GuiButton(int i, int x, int y, int w, int h, String s)
	{
		id = i;
		xPosition = x;
		yPosition = y;
		width = w;
		height = h;
		displayString = s;
	}

	public void drawButton(Minecraft minecraft, int i, int j)
	{
		drawn.add("[" + id + "] " + displayString);
	}
}
