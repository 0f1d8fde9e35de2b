package unnamed;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for ModLoader: it makes the one game instance, loads every mod_* class of package
 * unnamed that the class path holds (create, load(), addRenderer) and keeps the registered
 * entity names.
 */
public class ModLoader
{
	private static Minecraft instance;
	private static Map<String, Class> entities = new HashMap<String, Class>();

	public static Minecraft getMinecraftInstance()
	{
		if (instance == null)
		{
			instance = new Minecraft();
			loadMods();
		}
		return instance;
	}

	private static void loadMods()
	{
		try
		{
			Enumeration<URL> folders = ModLoader.class.getClassLoader().getResources("unnamed");
			while (folders.hasMoreElements())
			{
				URL folder = folders.nextElement();
				String[] files = folder.getProtocol().equals("file") ? new File(folder.toURI()).list() : new String[0];
				for (String file : files)
				{
					if (file.startsWith("mod_") && file.endsWith(".class"))
					{
						BaseMod mod = (BaseMod) Class.forName("unnamed." + file.substring(0, file.length() - 6)).newInstance();
						mod.load();
						mod.addRenderer(instance.renderers);
					}
				}
			}
		}
		catch (Exception exception)
		{
			throw new RuntimeException("the mods could not be loaded", exception);
		}
	}

	public static void registerEntityID(Class entityClass, String name, int id)
	{
		entities.put(name, entityClass);
	}

	/** The entity class that a mod registered under the name. */
	public static Class entityClass(String name)
	{
		if (!entities.containsKey(name))
		{
			throw new IllegalArgumentException("no entity " + name);
		}
		return entities.get(name);
	}
}
