package unnamed;

/** Stand-in for the game's living entity, obfuscated build. */
public class acq extends nn
{
}
