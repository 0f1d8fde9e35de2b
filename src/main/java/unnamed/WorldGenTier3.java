package unnamed;

/**
 * Places tier 3 of the town on a row of its own, 40 blocks toward -Z of tier 1: tavern, small
 * houses 5 to 7, chapel, large house 3, library, mage hall.
 */
public class WorldGenTier3 extends WorldGenTier1{
	
	public static final int ROW = -40;
	
	public WorldGenTier3(World world, int x, int z, int y){
		super(world, x, z, y, ROW, new int[]{SHOP, SMALL, SMALL, SMALL, LARGE, LARGE, SHOP, LARGE});
	}
	
	public void CreateTier3(){
		createGround();
	}
}
