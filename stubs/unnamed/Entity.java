package unnamed;

/** Stand-in for the game's entity: its world, its position, and whether it is dead. */
public class Entity
{
	public World worldObj;
	public double posX;
	public double posY;
	public double posZ;
	public boolean isDead;

	public Entity(World world)
	{
		worldObj = world;
	}

	public void setPosition(double x, double y, double z)
	{
		posX = x;
		posY = y;
		posZ = z;
	}

	public void setDead()
	{
		isDead = true;
	}

	/** The player uses (right-clicks) the entity; true when something happened. */
	public boolean interact(EntityPlayer entityplayer)
	{
		return false;
	}
}
