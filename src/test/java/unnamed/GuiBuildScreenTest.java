/*
 * Drives the build menu through the stub game's typed commands: summoning and using a
 * BuilderKeeper opens the menu, "click" presses a button by id, and "screen" prints what the open
 * screen drew. Each test starts from a new world and player with no save or settings file, so
 * load() sets every town field, setting and the gold to 0. Assertions then read mod_HeroesGuild's
 * static fields, count live entities, or count block ids in a box around the three tier rows.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

/** The build menu, opened by using the town builder and clicked as the game does. */
public class GuiBuildScreenTest{
	
	private Minecraft mc;
	
	@Before
	public void newGame() throws Exception{
		mc = ModLoader.getMinecraftInstance();
		// Without these deletes, a town saved by an earlier test (founding writes the save) would
		// come back through load().
		new File(Minecraft.getMinecraftDir(), "HeroesGuild.sav").delete();
		new File(Minecraft.getMinecraftDir(), "config/mod_HeroesGuild.cfg").delete();
		mc.theWorld = new World();
		mc.thePlayer = new EntityPlayer(mc.theWorld);
		// Closes any screen an earlier test left open, so a stray "click" cannot reach it.
		mc.displayGuiScreen(null);
		new mod_HeroesGuild().load();
	}
	
	private String run(String... commands){
		String out = "";
		for(String command : commands){
			// command() also appends and then clears the player's chat lines, so the joined output
			// keeps chat in the order it was sent.
			out += mc.command(command);
		}
		return out;
	}
	
	private String foundTown(){
		// X 300 is far enough from spawn; foundingIsRefusedNearSpawnAndHighUp shows that a builder
		// at 10,10 is refused. The tests below expect the town origin at X 300, Z -33.
		return run("summon BuilderKeeper 300 64 0", "use BuilderKeeper", "click 1", "click 3");
	}
	
	private int live(Class type){
		int count = 0;
		for(Entity entity : mc.theWorld.loadedEntityList){
			// Only entities of exactly that class count, and dead ones drop out, so
			// killAllModEntity lowers the villager count.
			count += !entity.isDead && entity.getClass() == type ? 1 : 0;
		}
		return count;
	}
	
	/** Blocks of that id in the town's three rows. */
	private int blocks(int id){
		int count = 0;
		// With townZ -33, the rows lie at Z -33, -53 and -73 (ROW 0, -20, -40), each 6 blocks
		// either side, so Z -80 to -26 holds all three.
		for(int x = 250; x < 350; x++) for(int y = 62; y < 72; y++) for(int z = -80; z < -25; z++){
			count += mc.theWorld.getBlockId(x, y, z) == id ? 1 : 0;
		}
		return count;
	}
	
	@Test
	public void menuShowsTierGoldBarsAndButtons(){
		mod_HeroesGuild.woodResource = 192;
		mod_HeroesGuild.cobblestoneResource = 400;
		String screen = run("summon BuilderKeeper 300 64 0", "use BuilderKeeper", "screen");
		assertTrue(screen, screen.contains("建立 1 级城市基地菜单 - 总金额: 0 Gold Coins"));
		assertTrue(screen, screen.contains("[5] 给予 64 木板\n[6] 给予 64 圆石\n[1] 建立 1 级城市基地\n[2] 退出"));
		// These lines come from the Gui stub's drawRect: x,y, then width x height, then ARGB
		// colour in hex; ffff0000 is opaque red.
		assertTrue(screen, screen.contains("rect 113,40 54x12 #ffff0000"));
		assertTrue(screen, screen.contains("rect 113,60 90x12 #ffff0000"));
	}
	
	@Test
	public void foundingIsRefusedNearSpawnAndHighUp(){
		// After click 4 the menu shows [1] again, which shows that the founding step is left
		// without building.
		assertTrue(run("summon BuilderKeeper 10 64 10", "use BuilderKeeper", "click 1", "click 4", "screen").contains("[1] 建立"));
		assertTrue(run("click 1", "click 3").contains("我们必须和工会保持距离"));
		// "use" picks the first live builder in the list, so the first one is killed to make the
		// next "use" reach the one at height 85.
		mc.theWorld.loadedEntityList.get(0).setDead();
		assertTrue(run("summon BuilderKeeper 300 85 0", "use BuilderKeeper", "click 1", "click 3").contains("建造的太高啦"));
		assertEquals(0, mod_HeroesGuild.kingdomCreated);
		assertNull(mc.currentScreen);
	}
	
	@Test
	public void foundingPlacesTheBaseWellBuilderAndSaves() throws Exception{
		foundTown();
		assertNull(mc.currentScreen);
		assertEquals(1, mod_HeroesGuild.kingdomCreated);
		assertEquals(-33, mod_HeroesGuild.townZ);
		assertEquals(2, mc.theWorld.getBlockId(300, 63, -33));
		assertEquals(1, blocks(9));
		// Two builders: the summoned one, plus the one that createGuildMembers places at the
		// town's edge.
		assertEquals(2, live(EntityBuilderKeeper.class));
		assertTrue(new File(Minecraft.getMinecraftDir(), "HeroesGuild.sav").exists());
	}
	
	@Test
	public void depositTakesOneFullStackAClickWhileBelow320() throws Exception{
		// The 32-log stack is not full, so logs stay in the inventory even after a stack is taken.
		run("give 17 32", "give 17 64", "give 17 64", "give 5 64", "give 4 64", "summon BuilderKeeper 300 64 0", "use BuilderKeeper", "click 5", "click 6");
		assertEquals(64, mod_HeroesGuild.woodResource);
		assertEquals(64, mod_HeroesGuild.cobblestoneResource);
		assertTrue(mc.thePlayer.inventory.hasItem(17));
		mod_HeroesGuild.woodResource = 320;
		run("click 5");
		assertEquals(320, mod_HeroesGuild.woodResource);
		
		FileWriter settings = new FileWriter(new File(Minecraft.getMinecraftDir(), "config/mod_HeroesGuild.cfg"));
		settings.write("woodenRequirement=1\n");
		settings.close();
		// load() also resets the town fields from the save; there is none here, so woodResource is
		// set again after it.
		new mod_HeroesGuild().load();
		mod_HeroesGuild.woodResource = 0;
		// No summon is needed: the builder from the start of the test is still alive.
		run("use BuilderKeeper", "click 5");
		assertEquals(64, mod_HeroesGuild.woodResource);
		assertFalse(mc.thePlayer.inventory.hasItem(5));
		assertTrue(mc.thePlayer.inventory.hasItem(17));
	}
	
	@Test
	public void tier1BuildingsStandOnPlotsOfTheirOwnWithOneVillagerAHouse(){
		foundTown();
		mod_HeroesGuild.woodResource = 320;
		mod_HeroesGuild.cobblestoneResource = 320;
		assertTrue(run("use BuilderKeeper", "click 7", "screen").contains("正在建造"));
		assertEquals(1, live(EntityVillager.class));
		// The resources were spent on the first building, so button 11 now shows the shortage
		// notice.
		assertTrue(run("use BuilderKeeper", "click 11", "screen").contains("-资源不足-"));
		for(int button = 8; button <= 11; button++){
			mod_HeroesGuild.woodResource = 320;
			mod_HeroesGuild.cobblestoneResource = 320;
			run("use BuilderKeeper", "click " + button);
		}
		assertEquals(3, live(EntityVillager.class));
		// Tier 1 has five buildings with doors (all but the well), each with a two-block door: 5 ×
		// 2 = 10.
		assertEquals(10, blocks(64));
		assertTrue(run("use BuilderKeeper", "screen").contains("[12] 建立 2 级城市基地"));
	}
	
	@Test
	public void upgradesToTier2AndTier3KeepTheLowerTiers(){
		foundTown();
		// This only flags tier 1 as built; no buildings are placed, so no doors of tier 1 exist.
		mod_HeroesGuild.smallhouse1 = mod_HeroesGuild.smallhouse2 = mod_HeroesGuild.itemshop = mod_HeroesGuild.stockmarket = mod_HeroesGuild.largehouse1 = 1;
		mod_HeroesGuild.woodResource = 320;
		mod_HeroesGuild.cobblestoneResource = 320;
		run("use BuilderKeeper", "click 12", "use BuilderKeeper", "click 15");
		assertEquals(1, mod_HeroesGuild.isTier2);
		assertEquals(1, mod_HeroesGuild.smallhouse3);
		assertEquals(1, blocks(9));
		// Grass at Z -53 is tier 2's ground (ROW -20), laid while tier 1's well stays.
		assertEquals(2, mc.theWorld.getBlockId(300, 63, -53));
		
		mod_HeroesGuild.smallhouse4 = mod_HeroesGuild.largehouse2 = mod_HeroesGuild.barracks = mod_HeroesGuild.foodshop = mod_HeroesGuild.blockshop = mod_HeroesGuild.builderhouse = 1;
		mod_HeroesGuild.woodResource = 320;
		mod_HeroesGuild.cobblestoneResource = 320;
		run("use BuilderKeeper", "click 14");
		mod_HeroesGuild.woodResource = 320;
		run("use BuilderKeeper", "click 22");
		assertEquals(1, mod_HeroesGuild.isTier3);
		assertEquals(1, mod_HeroesGuild.tavern);
		assertEquals(4, blocks(64));
	}
	
	@Test
	public void repairPutsBackTheBaseAndEachBuiltBuilding(){
		foundTown();
		mod_HeroesGuild.woodResource = 320;
		mod_HeroesGuild.cobblestoneResource = 320;
		run("use BuilderKeeper", "click 8");
		for(int x = 250; x < 350; x++) for(int z = -40; z < -25; z++){
			// Clearing Y 64 across tier 1's row removes the well's water and each door's lower
			// half.
			mc.theWorld.setBlockWithNotify(x, 64, z, 0);
		}
		assertEquals(0, blocks(9));
		assertEquals(1, blocks(64));
		mod_HeroesGuild.woodResource = 128;
		mod_HeroesGuild.cobblestoneResource = 128;
		run("use BuilderKeeper", "click 13");
		assertEquals(1, blocks(9));
		assertEquals(2, blocks(64));
		// Repair cost exactly 128 wood, since it used up the 128 set.
		assertEquals(0, mod_HeroesGuild.woodResource);
	}
	
	@Test
	public void priceListBackAndExit(){
		mod_HeroesGuild.kingdomCreated = 1;
		String prices = run("summon BuilderKeeper 300 64 0", "use BuilderKeeper", "click 30", "screen");
		assertTrue(prices, prices.contains("小型民居: 192 木头 128 圆石") && !prices.contains("[2]"));
		assertTrue(run("click 0", "screen").contains("[2] 退出"));
		assertTrue(run("click 2").contains("继续建设吧"));
		assertNull(mc.currentScreen);
	}
	
	@Test
	public void savedTownIsBackAfterTheModLoadsAgain(){
		foundTown();
		mod_HeroesGuild.gold.addGold(75);
		mod_HeroesGuild.woodResource = 320;
		mod_HeroesGuild.cobblestoneResource = 320;
		run("use BuilderKeeper", "click 7");
		// woodResource 128 is 320 less the 192 wood that the price list gives for a small house;
		// load() must bring back that value and the 75 gold from the save.
		mod_HeroesGuild.kingdomCreated = mod_HeroesGuild.townX = mod_HeroesGuild.smallhouse1 = mod_HeroesGuild.woodResource = 0;
		new mod_HeroesGuild().load();
		assertEquals(1, mod_HeroesGuild.kingdomCreated);
		assertEquals(300, mod_HeroesGuild.townX);
		assertEquals(1, mod_HeroesGuild.smallhouse1);
		assertEquals(128, mod_HeroesGuild.woodResource);
		assertEquals(75, mod_HeroesGuild.gold.getGoldTotal());
	}
}
