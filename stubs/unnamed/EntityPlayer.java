package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's player: the inventory, and the chat lines it was sent. */
public class EntityPlayer extends EntityLiving
{
	public InventoryPlayer inventory = new InventoryPlayer();
	public List<String> chat = new ArrayList<String>();

	public EntityPlayer(World world)
	{
		super(world);
	}

	public void addChatMessage(String s)
	{
		chat.add(s);
	}
}
