package unnamed;

/** Stand-in for the game's float maths, obfuscated build: a sine, b cosine, c square root. */
public class gk
{
	public static float a(float f)
	{
		return (float) Math.sin(f);
	}

	public static float b(float f)
	{
		return (float) Math.cos(f);
	}

	public static float c(float f)
	{
		return (float) Math.sqrt(f);
	}
}
