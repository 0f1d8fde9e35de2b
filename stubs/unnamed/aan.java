package unnamed;

/** Stand-in for the game's item stack, obfuscated build: the count a, and the item a(). */
public class aan
{
	public int a;
	private yr item;

	public aan(yr yritem, int count)
	{
		item = yritem;
		a = count;
	}

	/** Splits j items off this stack. */
	public aan a(int j)
	{
		a -= j;
		return new aan(item, j);
	}

	public yr a()
	{
		return item;
	}
}
