package unnamed;

import java.awt.Color;

/**
 * A bar of the build menu: a black frame with its fill, a fraction of its width and never more,
 * drawn in the named colour.
 */
public class GuiPriceBar extends Gui{
	
	private int xPosition, yPosition, width, height, colour;
	private float fill;
	
	public GuiPriceBar(int id, int x, int y, int w, int h, float f, String colourName){
		xPosition = x;
		yPosition = y;
		width = w;
		height = h;
		fill = f;
		try{
			colour = ((Color) Color.class.getField(colourName).get(null)).getRGB();
		}catch(Exception e){
			throw new IllegalArgumentException("no colour " + colourName, e);
		}
	}
	
	public void setBar(float f){
		fill = f;
	}
	
	public void drawBar(){
		drawRect(xPosition, yPosition, xPosition + width, yPosition + height, 0xff000000);
		drawRect(xPosition, yPosition, xPosition + (int) (width * Math.min(fill, 1.0F)), yPosition + height, colour);
	}
}
