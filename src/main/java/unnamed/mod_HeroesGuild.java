package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;

/**
 * The guild's mod: the town's state (each field 0 = not built or not reached, 1 = built or
 * reached), its save in the game folder, its settings in config/, and the villagers it spawns.
 */
public class mod_HeroesGuild extends BaseMod{
	
	public static int kingdomCreated, isTier2, isTier3, townX, townY, townZ, woodResource, cobblestoneResource, well;
	public static int smallhouse1, smallhouse2, smallhouse3, smallhouse4, smallhouse5, smallhouse6, smallhouse7;
	public static int largehouse1, largehouse2, largehouse3;
	public static int itemshop, stockmarket, builderhouse, barracks, foodshop, blockshop, tavern, magehall, chapel, library;
	// settings, not saved with the town
	public static int woodenRequirement, shoplagfix;
	public static goldKeeper gold = new goldKeeper(0, 0);
	
	private static final String SAVE = "HeroesGuild.sav";
	private static final String SETTINGS = "config/mod_HeroesGuild.cfg";
	private static final String[] BONUSES = {"flint", "clay", "iron", "diamond", "fish", "apple", "string", "feather"};
	private static List<Entity> villagers = new ArrayList<Entity>();
	
	@Override
	public void load(){
		ModLoader.registerEntityID(EntityBuilderKeeper.class, "BuilderKeeper", 120);
		try{
			Properties settings = read(SETTINGS);
			Properties save = read(SAVE);
			woodenRequirement = number(settings, "woodenRequirement");
			shoplagfix = number(settings, "shoplagfix");
			gold = new goldKeeper(number(save, "gold"), number(save, "hunterStatus"));
			for(String bonus : BONUSES){
				goldKeeper.class.getField(bonus).setInt(gold, number(settings, bonus));
			}
			for(Field field : townFields()){
				field.setInt(null, number(save, field.getName()));
			}
		}catch(Exception e){
			throw new RuntimeException("HeroesGuild: the town could not be loaded", e);
		}
	}
	
	@Override
	public void addRenderer(Map map){
		map.put(EntitySlash.class, new RenderSlash());
	}
	
	/**
	 * Writes the gold total, the hunter status and every town field to the save file.
	 */
	public static void saveGold(int goldTotal, int hunterStatus){
		Properties save = new Properties();
		save.setProperty("gold", "" + goldTotal);
		save.setProperty("hunterStatus", "" + hunterStatus);
		try{
			for(Field field : townFields()){
				save.setProperty(field.getName(), "" + field.getInt(null));
			}
			OutputStream out = new FileOutputStream(new File(Minecraft.getMinecraftDir(), SAVE));
			save.store(out, "HeroesGuild town");
			out.close();
		}catch(Exception e){
			throw new RuntimeException("HeroesGuild: the town could not be saved", e);
		}
	}
	
	/** The static int fields that hold the town: all but the settings. */
	private static List<Field> townFields(){
		List<Field> fields = new ArrayList<Field>();
		for(Field field : mod_HeroesGuild.class.getFields()){
			if(Modifier.isStatic(field.getModifiers()) && field.getType() == int.class && !field.getName().equals("woodenRequirement") && !field.getName().equals("shoplagfix")){
				fields.add(field);
			}
		}
		return fields;
	}
	
	private static Properties read(String name) throws IOException{
		Properties properties = new Properties();
		File file = new File(Minecraft.getMinecraftDir(), name);
		if(file.exists()){
			InputStream in = new FileInputStream(file);
			properties.load(in);
			in.close();
		}
		return properties;
	}
	
	private static int number(Properties properties, String key){
		return Integer.parseInt(properties.getProperty(key, "0").trim());
	}
	
	/** Removes the villagers that the mod spawned; the town builders stay. */
	public static void killAllModEntity(){
		for(Entity villager : villagers){
			villager.setDead();
		}
		villagers.clear();
	}
	
	// One villager for each built house, on the row of its tier (see WorldGenTier1).
	public static void createTier1Villagers(){
		spawnVillagers(WorldGenTier1.ROW, smallhouse1, smallhouse2, largehouse1);
	}
	
	public static void createTier2Villagers(){
		spawnVillagers(WorldGenTier2.ROW, smallhouse3, smallhouse4, largehouse2);
	}
	
	public static void createTier3Villagers(){
		spawnVillagers(WorldGenTier3.ROW, smallhouse5, smallhouse6, smallhouse7, largehouse3);
	}
	
	private static void spawnVillagers(int row, int... houses){
		World world = ModLoader.getMinecraftInstance().theWorld;
		for(int i = 0; i < houses.length; i++){
			if(houses[i] == 1){
				EntityVillager villager = new EntityVillager(world);
				villager.setPosition(townX + 2 * i, townY, townZ + row);
				world.spawnEntityInWorld(villager);
				villagers.add(villager);
			}
		}
	}
	
	/** Spawns the guild's town builder at the edge of the new town. */
	public static void createGuildMembers(){
		World world = ModLoader.getMinecraftInstance().theWorld;
		EntityBuilderKeeper builder = new EntityBuilderKeeper(world);
		builder.setPosition(townX, townY, townZ + 8);
		world.spawnEntityInWorld(builder);
	}
}
