package unnamed;

/** Stand-in for the game's tile entity, obfuscated build: its world i; j() marks it changed. */
public class kw
{
	public World i;
	public boolean changed;

	public void j()
	{
		changed = true;
	}
}
