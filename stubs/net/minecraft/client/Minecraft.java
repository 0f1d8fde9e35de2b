package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

import unnamed.*;

/**
 * Stand-in for the game (Minecraft), which cannot run here. It opens a real GL context in a
 * hidden window, keeps a world, the player and the open screen, and loads the mods through
 * ModLoader. main() does the game's part of a run: it reads typed commands, one a line.
 */
public class Minecraft
{
	public World theWorld = new World();
	public EntityPlayer thePlayer = new EntityPlayer(theWorld);
	public GuiScreen currentScreen;
	public FontRenderer fontRenderer = new FontRenderer();
	public RenderEngine renderEngine = new RenderEngine();
	public int displayWidth = 854;
	public int displayHeight = 480;
	/** The entity renderers that the mods handed on in addRenderer, by entity class. */
	public Map<Class, Object> renderers = new HashMap<Class, Object>();

	public Minecraft()
	{
		if (!GLFW.glfwInit())
		{
			throw new IllegalStateException("no display for the game's window");
		}
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		long window = GLFW.glfwCreateWindow(displayWidth, displayHeight, "Minecraft", 0L, 0L);
		if (window == 0L)
		{
			throw new IllegalStateException("the game's window could not be opened");
		}
		GLFW.glfwMakeContextCurrent(window);
		GL.createCapabilities();
		thePlayer.setPosition(0.0D, 64.0D, 0.0D);
	}

	/** The game folder: saves and config/. */
	public static File getMinecraftDir()
	{
		// The game's own version gives its per-user .minecraft folder and creates no config
		// folder; this stub uses the minecraft.dir property or "run", and creates config/ there.
		File dir = new File(System.getProperty("minecraft.dir", "run"));
		new File(dir, "config").mkdirs();
		return dir;
	}

	/** Null closes the screen; a screen gets the game, its font renderer and the scaled size. */
	public void displayGuiScreen(GuiScreen screen)
	{
		// Null simply closes the screen here; the game opens its main menu instead when no world
		// is loaded.
		currentScreen = screen;
		if (screen != null)
		{
			// Always passes half the display size, where the game scales the GUI by its GUI-scale
			// setting and window size.
			screen.setWorldAndResolution(this, displayWidth / 2, displayHeight / 2);
		}
	}

	/** Runs one typed command and gives what it printed, then the chat lines that came. */
	public String command(String line)
	{
		StringBuilder out = new StringBuilder();
		String[] arg = line.trim().split("\\s+");
		try
		{
			if (arg[0].equals("summon"))
			{
				Entity entity = (Entity) ModLoader.entityClass(arg[1]).getConstructor(World.class).newInstance(theWorld);
				entity.setPosition(Double.parseDouble(arg[2]), Double.parseDouble(arg[3]), Double.parseDouble(arg[4]));
				theWorld.spawnEntityInWorld(entity);
				out.append("summoned ").append(arg[1]).append('\n');
			}
			else if (arg[0].equals("use"))
			{
				Class type = ModLoader.entityClass(arg[1]);
				Entity used = null;
				for (int i = 0; used == null && i < theWorld.loadedEntityList.size(); i++)
				{
					Entity entity = theWorld.loadedEntityList.get(i);
					used = !entity.isDead && entity.getClass() == type ? entity : null;
				}
				if (used == null)
				{
					out.append("no ").append(arg[1]).append(" in the world\n");
				}
				else
				{
					used.interact(thePlayer);
				}
			}
			else if (arg[0].equals("click"))
			{
				int id = Integer.parseInt(arg[1]);
				if (currentScreen == null || !currentScreen.clickButton(id))
				{
					out.append("no button ").append(id).append(" on the open screen\n");
				}
			}
			else if (arg[0].equals("give"))
			{
				thePlayer.inventory.addItemStackToInventory(new ItemStack(Integer.parseInt(arg[1]), Integer.parseInt(arg[2])));
			}
			else if (arg[0].equals("screen"))
			{
				if (currentScreen == null)
				{
					out.append("no screen\n");
				}
				else
				{
					Gui.drawn.clear();
					currentScreen.drawScreen(0, 0, 0.0F);
					for (String drawn : new LinkedHashSet<String>(Gui.drawn))
					{
						out.append(drawn).append('\n');
					}
				}
			}
			else if (arg[0].equals("sell"))
			{
				// What the game's chest screen does over the mod's sell inventory: put the stack
				// into slot 0, then take the slot.
				String[] names = {"flint", "clay", "iron", "diamond", "fish", "apple", "string", "feather"};
				yr[] items = {yr.ap, yr.aI, yr.o, yr.n, yr.aU, yr.j, yr.K, yr.L};
				TileEntitySell sell = new TileEntitySell(mod_HeroesGuild.gold);
				sell.a(0, new aan(items[java.util.Arrays.asList(names).indexOf(arg[1])], Integer.parseInt(arg[2])));
				aan stayed = sell.k_(0);
				out.append("stayed: ").append(stayed == null ? "nothing" : stayed.a + " " + stayed.a().e()).append('\n');
				out.append("gold: ").append(mod_HeroesGuild.gold.getGoldTotal()).append('\n');
			}
			else if (arg[0].equals("slash"))
			{
				yw owner = new yw();
				owner.o = thePlayer.posX;
				owner.p = thePlayer.posY;
				owner.q = thePlayer.posZ;
				EntitySlash slash = new EntitySlash(owner);
				slash.explode = Boolean.parseBoolean(arg[1]);
				slash.surround = Boolean.parseBoolean(arg[2]);
				for (int tick = Integer.parseInt(arg[3]); tick > 0; tick--)
				{
					slash.w_();
				}
				adz.a.drawn.clear();
				((fe) renderers.get(EntitySlash.class)).a((nn) slash, slash.o - owner.o, slash.p - owner.p, slash.q - owner.q, 0.0F, 1.0F);
				String[] modes = {"points", "lines", "line loop", "line strip", "triangles", "triangle strip", "triangle fan", "quads"};
				Map<String, Integer> calls = new LinkedHashMap<String, Integer>();
				for (int[] call : adz.a.drawn)
				{
					String drawn = modes[call[0]] + ", " + call[1] + " vertices";
					calls.put(drawn, calls.containsKey(drawn) ? calls.get(drawn) + 1 : 1);
				}
				out.append("counter ").append(slash.counter).append(slash.G ? ", ended" : "").append(": ").append(adz.a.drawn.size()).append(" draw calls\n");
				for (Map.Entry<String, Integer> call : calls.entrySet())
				{
					out.append(call.getValue()).append(" x ").append(call.getKey()).append('\n');
				}
			}
			else
			{
				throw new IllegalArgumentException();
			}
		}
		catch (ReflectiveOperationException exception)
		{
			throw new RuntimeException(exception);
		}
		catch (ArrayIndexOutOfBoundsException | IllegalArgumentException exception)
		{
			out.append("commands: summon NAME X Y Z | use NAME | click ID | give ID COUNT | screen | sell ITEM COUNT | slash EXPLODE SURROUND TICKS\n");
		}
		for (String chat : thePlayer.chat)
		{
			out.append("chat: ").append(chat).append('\n');
		}
		thePlayer.chat.clear();
		return out.toString();
	}

	public static void main(String[] args) throws Exception
	{
		Minecraft game = ModLoader.getMinecraftInstance();
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null; )
		{
			if (!line.trim().isEmpty())
			{
				out.print(game.command(line));
			}
		}
	}
}
