package unnamed;

/** Stand-in for the game's player, obfuscated build. */
public class yw extends acq
{
}
