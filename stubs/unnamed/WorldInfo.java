package unnamed;

/** Stand-in for the game's world info: the spawn point. */
public class WorldInfo
{
	private int spawnX;
	private int spawnY;
	private int spawnZ;

	public WorldInfo(int x, int y, int z)
	{
		spawnX = x;
		spawnY = y;
		spawnZ = z;
	}

	public int getSpawnX()
	{
		return spawnX;
	}

	public int getSpawnY()
	{
		return spawnY;
	}

	public int getSpawnZ()
	{
		return spawnZ;
	}
}
