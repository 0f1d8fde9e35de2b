package unnamed;

/**
 * Shown while a building of the town is placed.
 */
public class GuiToKLoading extends GuiScreen{
	
	@Override
	public void drawScreen(int i, int j, float f){
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "正在建造, 请稍候...", width / 2, height / 2, 0xffffff);
		super.drawScreen(i, j, f);
	}
}
