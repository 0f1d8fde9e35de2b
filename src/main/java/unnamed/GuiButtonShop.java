package unnamed;

/**
 * A button of the guild's shop screens.
 */
public class GuiButtonShop extends GuiButton{
	
	public GuiButtonShop(int i, int x, int y, int w, int h, String s){
		super(i, x, y, w, h, s);
	}
}
