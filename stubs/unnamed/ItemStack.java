package unnamed;

/** Stand-in for the game's item stack of a block: an id and a size, at most 64. */
public class ItemStack
{
	public int itemID;
	public int stackSize;

	public ItemStack(int id, int size)
	{
		itemID = id;
		stackSize = Math.min(size, getMaxStackSize());
	}

	public int getMaxStackSize()
	{
		return 64;
	}
}
