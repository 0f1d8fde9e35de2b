package unnamed;

/**
 * The guild's town builder: using it opens the build menu.
 */
public class EntityBuilderKeeper extends EntityLiving{
	
	public EntityBuilderKeeper(World world){
		super(world);
	}
	
	@Override
	public boolean interact(EntityPlayer entityplayer){
		ModLoader.getMinecraftInstance().displayGuiScreen(new GuiBuildScreen(entityplayer, worldObj, this));
		return true;
	}
}
