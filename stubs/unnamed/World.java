package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the game's world: the blocks that were set (air where none was) and the entities. */
public class World
{
	public WorldInfo worldInfo = new WorldInfo(0, 64, 0);
	public List<Entity> loadedEntityList = new ArrayList<Entity>();
	/** Read by tile entities of the obfuscated build (kw.i.F): true on a client of a server. */
	public boolean F;
	private Map<Long, Integer> blocks = new HashMap<Long, Integer>();

	private static long key(int x, int y, int z)
	{
		return ((long) x & 0x3ffffffL) << 38 | ((long) z & 0x3ffffffL) << 12 | (y & 0xfff);
	}

	public int getBlockId(int x, int y, int z)
	{
		Integer id = blocks.get(key(x, y, z));
		return id == null ? 0 : id;
	}

	public boolean setBlockWithNotify(int x, int y, int z, int id)
	{
		if (id == 0)
		{
			blocks.remove(key(x, y, z));
		}
		else
		{
			blocks.put(key(x, y, z), id);
		}
		return true;
	}

	public boolean spawnEntityInWorld(Entity entity)
	{
		entity.worldObj = this;
		return loadedEntityList.add(entity);
	}
}
