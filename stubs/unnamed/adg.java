package unnamed;

/** Stand-in for the game's creature, obfuscated build. */
public class adg extends acq
{
}
