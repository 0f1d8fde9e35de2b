package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** Selling through the game's chest path over the mod's sell inventory. */
public class TileEntitySellTest{
	
	@Test
	public void eachItemSellsForItsPriceAndTruncatedBonusAndUnpricedItemsStay(){
		net.minecraft.client.Minecraft mc = ModLoader.getMinecraftInstance();
		mod_HeroesGuild.gold = new goldKeeper(0, 0);
		mod_HeroesGuild.gold.flint = 30;
		// flint sells for 2, plus 30% = 2.6, truncated to 2 for each of the ten
		assertEquals("stayed: nothing\ngold: 20\n", mc.command("sell flint 10"));
		
		TileEntitySell sell = new TileEntitySell(mod_HeroesGuild.gold);
		sell.a(0, new aan(new yr(1, "stone"), 5));
		assertEquals(5, sell.k_(0).a);
		assertEquals(20, mod_HeroesGuild.gold.getGoldTotal());
	}
}
