package unnamed;

/** Stand-in for the game's font renderer: the text it is given is kept among what was drawn. */
public class FontRenderer
{
	public void drawStringWithShadow(String s, int x, int y, int colour)
	{
		Gui.drawn.add(s);
	}
}
