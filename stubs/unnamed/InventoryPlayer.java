package unnamed;

/** Stand-in for the game's player inventory: 36 slots. */
public class InventoryPlayer
{
	public ItemStack[] mainInventory = new ItemStack[36];

	public boolean hasItem(int id)
	{
		for (ItemStack stack : mainInventory)
		{
			if (stack != null && stack.itemID == id)
			{
				return true;
			}
		}
		return false;
	}

	public ItemStack getStackInSlot(int i)
	{
		return mainInventory[i];
	}

	public void setInventorySlotContents(int i, ItemStack stack)
	{
		mainInventory[i] = stack;
	}

	/** Puts the stack into the first empty slot; false when none is empty. */
	public boolean addItemStackToInventory(ItemStack stack)
	{
		for (int i = 0; i < mainInventory.length; i++)
		{
			if (mainInventory[i] == null)
			{
				mainInventory[i] = stack;
				return true;
			}
		}
		return false;
	}
}
