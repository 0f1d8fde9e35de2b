package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's button: the game presses it by id (GuiScreen.clickButton), so its place
 * and size are not kept; drawing it keeps its id and label among what was drawn.
 */
public class GuiButton extends Gui
{
	public int id;
	public String displayString;

	public GuiButton(int i, int x, int y, int w, int h, String s)
	{
		id = i;
		displayString = s;
	}

	public void drawButton(Minecraft minecraft, int i, int j)
	{
		drawn.add("[" + id + "] " + displayString);
	}
}
