package unnamed;

/**
 * Places tier 1 of the town: its ground and its buildings, each on a plot of its own, 12 blocks
 * apart in a row along X through the town origin. Tiers 2 and 3 lay their rows further toward -Z,
 * so placing or repairing one tier leaves the others standing.
 */
public class WorldGenTier1{
	
	public static final int ROW = 0;
	// A building's kind is its width: the well, a small house, a shop or hall, a large house.
	static final int WELL = 3, SMALL = 5, SHOP = 7, LARGE = 9;
	
	private World worldObj;
	private int townX, townY, rowZ;
	private int[] buildings;
	
	public WorldGenTier1(World world, int x, int z, int y){
		this(world, x, z, y, ROW, new int[]{SMALL, SMALL, SHOP, LARGE, WELL, SHOP});
	}
	
	WorldGenTier1(World world, int x, int z, int y, int row, int[] kinds){
		worldObj = world;
		townX = x;
		townY = y;
		rowZ = z + row;
		buildings = kinds;
	}
	
	public void CreateTier1(){
		createGround();
	}
	
	/** Clears the tier's row above the ground and lays its ground of grass. */
	void createGround(){
		int half = buildings.length * 6 + 2;
		for(int x = townX - half; x <= townX + half; x++){
			for(int z = rowZ - 6; z <= rowZ + 6; z++){
				worldObj.setBlockWithNotify(x, townY - 1, z, 2);
				for(int y = townY; y < townY + 12; y++){
					worldObj.setBlockWithNotify(x, y, z, 0);
				}
			}
		}
	}
	
	/**
	 * Places building i on its plot: the well is a ring of cobblestone around water; a house,
	 * shop or hall has a plank floor, cobblestone walls with a door, and a plank roof.
	 */
	public void createBuilding(int i){
		int size = buildings[i];
		int x0 = townX - buildings.length * 6 + 6 + i * 12 - size / 2;
		int z0 = rowZ - size / 2;
		int roof = townY + size / 2 + 2;
		for(int x = x0; x < x0 + size; x++){
			for(int z = z0; z < z0 + size; z++){
				boolean wall = x == x0 || z == z0 || x == x0 + size - 1 || z == z0 + size - 1;
				if(size == WELL){
					worldObj.setBlockWithNotify(x, townY, z, wall ? 4 : 9);
					continue;
				}
				worldObj.setBlockWithNotify(x, townY - 1, z, 5);
				for(int y = townY; y < roof; y++){
					worldObj.setBlockWithNotify(x, y, z, wall ? 4 : 0);
				}
				worldObj.setBlockWithNotify(x, roof, z, 5);
			}
		}
		if(size != WELL){
			worldObj.setBlockWithNotify(x0 + size / 2, townY, z0, 64);
			worldObj.setBlockWithNotify(x0 + size / 2, townY + 1, z0, 64);
		}
	}
}
