package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's screen: its buttons, its size, and the game's clicks on its buttons. */
public class GuiScreen extends Gui
{
	protected Minecraft mc;
	public int width;
	public int height;
	protected FontRenderer fontRenderer;
	protected List<GuiButton> controlList = new ArrayList<GuiButton>();

	public void setWorldAndResolution(Minecraft minecraft, int w, int h)
	{
		mc = minecraft;
		fontRenderer = minecraft.fontRenderer;
		width = w;
		height = h;
		controlList.clear();
		initGui();
	}

	public void initGui()
	{
	}

	public void drawScreen(int i, int j, float f)
	{
		for (GuiButton button : controlList)
		{
			button.drawButton(mc, i, j);
		}
	}

	public void drawDefaultBackground()
	{
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
	}

	public boolean doesGuiPauseGame()
	{
		return true;
	}

	protected void actionPerformed(GuiButton guibutton)
	{
	}

	/** The game's click on the button with that id; false when the screen holds no such button. */
	public boolean clickButton(int id)
	{
		for (GuiButton button : controlList)
		{
			if (button.id == id)
			{
				actionPerformed(button);
				return true;
			}
		}
		return false;
	}
}
