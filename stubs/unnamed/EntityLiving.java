package unnamed;

/** Stand-in for the game's living entity. */
public class EntityLiving extends Entity
{
	public EntityLiving(World world)
	{
		super(world);
	}
}
