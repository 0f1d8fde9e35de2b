package unnamed;

/**
 * Stand-in for the game's entity, obfuscated build: position o p q, the position at the last
 * tick l m n, the ticks lived V, and G, dead.
 */
public class nn
{
	public double o;
	public double p;
	public double q;
	public double l;
	public double m;
	public double n;
	public int V;
	public boolean G;

	/** One game tick. */
	public void w_()
	{
		l = o;
		m = p;
		n = q;
		V++;
	}
}
