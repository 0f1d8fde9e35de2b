package unnamed;

/** Stand-in for the game's inventory, obfuscated build: k_ reads a slot, a(int, aan) sets it. */
public interface io
{
	aan k_(int i);

	void a(int i, aan itemstack);
}
