/*
 * Checks the slash renderer that the mod registers, through the stub's slash command, which ticks
 * an EntitySlash and records each GL draw call as a mode and a vertex count. draw() also asserts
 * that every render leaves depth writes on, blending off and the modelview stack at its starting
 * depth.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

/** The slash drawn by the renderer that the mod registers, as the game ticks and draws it. */
public class RenderSlashTest{
	
	private String draw(Minecraft mc, String slash){
		int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
		String drawn = mc.command(slash);
		assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
		assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
		assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
		return drawn;
	}
	
	@Test
	public void drawsTheBurstTheBeamOrTheSurroundAndRestoresTheGlState(){
		Minecraft mc = ModLoader.getMinecraftInstance();
		assertTrue(mc.renderers.get(EntitySlash.class) instanceof RenderSlash);
		assertEquals("counter 100: 23 draw calls\n23 x triangle fan, 5 vertices\n", draw(mc, "slash false false 100"));
		assertEquals("counter 10: 1 draw calls\n1 x triangle strip, 18 vertices\n", draw(mc, "slash true false 10"));
		// At 200 ticks the slash is marked ended, yet it is still drawn once here.
		assertTrue(draw(mc, "slash false true 200").startsWith("counter 200, ended: 62 draw calls\n61 x triangle fan"));
		assertTrue(draw(mc, "slash true true 1").endsWith("1 x quads, 24 vertices\n"));
		// The burst grows with time, whichever way the slash faces.
		EntitySlash facing = new EntitySlash(new yw());
		for (int tick = 0; tick < 100; tick++){
			facing.w_();
		}
		adz.a.drawn.clear();
		((fe) mc.renderers.get(EntitySlash.class)).a((nn) facing, 0.0D, 0.0D, 0.0D, 90.0F, 1.0F);
		assertEquals(23, adz.a.drawn.size());
	}
}
