package unnamed;

/** Stand-in for the game's item, obfuscated build: the id bQ and the name e(). */
public class yr
{
	public static final yr j = new yr(260, "apple");
	public static final yr n = new yr(264, "diamond");
	public static final yr o = new yr(265, "ingotIron");
	public static final yr K = new yr(287, "string");
	public static final yr L = new yr(288, "feather");
	public static final yr ap = new yr(318, "flint");
	public static final yr aI = new yr(337, "clay");
	public static final yr aU = new yr(349, "fishRaw");
	public final int bQ;
	private final String name;

	public yr(int id, String s)
	{
		bQ = id;
		name = s;
	}

	public String e()
	{
		return "item." + name;
	}
}
