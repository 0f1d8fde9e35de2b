package unnamed;

/** Stand-in for the game's villager. */
public class EntityVillager extends EntityLiving
{
	public EntityVillager(World world)
	{
		super(world);
	}
}
