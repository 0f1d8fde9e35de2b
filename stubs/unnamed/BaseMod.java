package unnamed;

import java.util.Map;

/** Stand-in for ModLoader's mod base: the loader calls load(), then addRenderer. */
public abstract class BaseMod
{
	public abstract void load();

	/** Puts the mod's entity renderers into the map, by entity class. */
	public void addRenderer(Map map)
	{
	}
}
