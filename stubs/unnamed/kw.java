package unnamed;

/**
 * Stand-in for the game's tile entity, obfuscated build: its world i; j() marks it changed, which
 * only the game's saving reads.
 */
public class kw
{
	public World i;

	public void j()
	{
	}
}
