package unnamed;

/**
 * Places tier 2 of the town on a row of its own, 20 blocks toward -Z of tier 1: small house 3,
 * large house 2, builder house, small house 4, barracks, food shop, block shop.
 */
public class WorldGenTier2 extends WorldGenTier1{
	
	public static final int ROW = -20;
	
	public WorldGenTier2(World world, int x, int z, int y){
		super(world, x, z, y, ROW, new int[]{SMALL, LARGE, SHOP, SMALL, LARGE, SHOP, SHOP});
	}
	
	public void CreateTier2(){
		createGround();
	}
}
