/*
 * Drives the town-building menu that lets the player found a settlement, add buildings tier by
 * tier, rebuild the whole town and deposit materials. Progress lives in static fields on
 * mod_HeroesGuild: flags for each building and tier, plus wood and cobblestone counters that every
 * action reads and updates. initGui picks one of three views (price list, confirmation, main menu)
 * from the checkprice and verify flags, and it is called again after each action so the buttons
 * match the new state. actionPerformed handles each click by button id and calls the
 * WorldGenTier1/2/3 generators. drawScreen draws text and price bars for whichever view is active.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiBuildScreen extends GuiScreen{
	
	/**
	 * World the screen was opened in; the founding step reads its spawn point, and all three town
	 * generators are built against it.
	 */
	private World worldObj;
	private EntityPlayer entityplayer;
	/**
	 * Shared gold holder taken from mod_HeroesGuild; each save call passes its gold total and
	 * hunter status, and drawScreen shows that total in the title.
	 */
	private goldKeeper gold = null;
    public ItemStack itemSelected;
    
    boolean goldchecker = false;
	/**
	 * Progress bars for the wood and cobblestone counters. initGui rebuilds them on each main-menu
	 * layout, so their fill only changes when initGui runs.
	 */
	private GuiPriceBar woodBar;
	private GuiPriceBar cobblestoneBar;
	/**
	 * True shows the main menu; false shows the founding confirmation with build and cancel
	 * buttons. Button 1 sets it to false and button 4 sets it back to true.
	 */
	private boolean verify = true;
	/**
	 * True shows only the price table and its back button. Button 30 sets it and button 0 clears
	 * it, and it takes priority over verify in initGui and drawScreen.
	 */
	private boolean checkprice = false;
	/**
	 * The builder entity whose position, offset on Z, becomes the town origin when a new kingdom
	 * is founded.
	 */
	private EntityBuilderKeeper builder;
	
	/**
	 * Generators for the base layout and buildings of each tier. Each holds the town coordinates
	 * it was created with.
	 */
	private WorldGenTier1 city1;
	private WorldGenTier2 city2;
	private WorldGenTier3 city3;
	
	/**
	 * Set when a build button is pressed without enough materials, which makes drawScreen show the
	 * shortage line. Successful builds and deposits clear it.
	 */
	private boolean checkResources = false;
	
	/**
	 * Stores the player, world and builder, then prepares one generator per tier at the town
	 * position saved in mod_HeroesGuild.
	 */
	public GuiBuildScreen(EntityPlayer entityplayer1, World world, EntityBuilderKeeper entitybuilderkeeper){
		gold = mod_HeroesGuild.gold;
		entityplayer = entityplayer1;
		worldObj = world;
		builder = entitybuilderkeeper;
		
		// The generator constructors take X, Z, Y in that order, not X, Y, Z. city2 and city3 keep
		// the coordinates read here until a new screen is created, while founding (button 3)
		// replaces only city1.
		city1 = new WorldGenTier1(worldObj, mod_HeroesGuild.townX, mod_HeroesGuild.townZ, mod_HeroesGuild.townY);
    	city2 = new WorldGenTier2(worldObj, mod_HeroesGuild.townX, mod_HeroesGuild.townZ, mod_HeroesGuild.townY);
    	city3 = new WorldGenTier3(worldObj, mod_HeroesGuild.townX, mod_HeroesGuild.townZ, mod_HeroesGuild.townY);
  	}
	
	@Override
	public void initGui(){
		// Each call rebuilds the whole button list from the current flags, so clearing first stops
		// buttons from an earlier layout from piling up after repeated refreshes.
		controlList.clear();
		
    	// Price view: only the back button (id 0) is added, and the rest of the layout below is
    	// skipped.
    	if(checkprice == true){
    		controlList.add(new GuiButton(0, (width / 2) - 60, 220, 120, 20, "返回."));
    	}
    	
		if(checkprice == false){
			if(verify == true){
				// Bar fill is the counter divided by the 320 cap. The float cast applies before
				// the division, so 192 wood gives 0.6 rather than integer 0.
				woodBar = new GuiPriceBar(0, (width / 2) - 100, 40, 90, 12, 1.0F, "red");
				woodBar.setBar((float) mod_HeroesGuild.woodResource/320);
				cobblestoneBar = new GuiPriceBar(1, (width / 2) - 100, 60, 90, 12, 1.0F, "red");
				cobblestoneBar.setBar((float) mod_HeroesGuild.cobblestoneResource/320);
				// Buttons 5 and 6 each move at most one full stack of the matching material per
				// click into the shared counters.
				controlList.add(new GuiButton(5, (width / 2) - 75, 80, 150, 20, "给予 64 木板"));
				controlList.add(new GuiButton(6, (width / 2) - 75, 100, 150, 20, "给予 64 圆石"));
				// Only one button can occupy the y = 120 slot. Before a kingdom exists it is the
				// founding button; after that it is tier 2, then tier 3, and once those tiers are
				// reached nothing is added here.
				if(mod_HeroesGuild.kingdomCreated == 0){ //if kingdom not built yet
					controlList.add(new GuiButton(1, (width / 2) - 75, 120, 150, 20, "建立 1 级城市基地"));
				}else{
					// The tier 2 upgrade appears only when all five tier-1 building flags are 1
					// and the town is not already tier 2. The well flag is not part of this test.
					if(mod_HeroesGuild.smallhouse1 == 1 && 
					   mod_HeroesGuild.itemshop == 1 && 
					   mod_HeroesGuild.stockmarket == 1 &&
					   mod_HeroesGuild.largehouse1 == 1 &&
					   mod_HeroesGuild.smallhouse2 == 1 &&
					   mod_HeroesGuild.isTier2 == 0){
						controlList.add(new GuiButton(12, (width / 2) - 75, 120, 150, 20, "建立 2 级城市基地"));
					}else{
						// This is reached only when the tier-2 test fails. It offers tier 3 once
						// all seven tier-2 building flags are set and isTier3 is still 0.
						if(mod_HeroesGuild.smallhouse3 == 1 && 
						   mod_HeroesGuild.smallhouse4 == 1 && 
						   mod_HeroesGuild.largehouse2 == 1 && 
						   mod_HeroesGuild.barracks == 1 && 
						   mod_HeroesGuild.foodshop == 1 &&
						   mod_HeroesGuild.blockshop == 1 &&
						   mod_HeroesGuild.builderhouse == 1 &&
						   mod_HeroesGuild.isTier3 == 0){
							controlList.add(new GuiButton(14, (width / 2) - 75, 120, 150, 20, "建立 3 级城市基地"));
						}
					}
				}
				controlList.add(new GuiButton(2, (width / 2) - 50, 220, 100, 20, "退出"));
			}
			else{
				// Confirmation view before founding: button 3 builds at the builder's position and
				// button 4 returns to the main menu.
				controlList.add(new GuiButton(3, (width / 2) - 70, height / 2, 140, 20, "建造."));
				controlList.add(new GuiButton(4, (width / 2) - 60, (height / 2 + 20), 120, 20, "取消."));
			}
			// This block and the two tier blocks below are independent tests that sit outside the
			// verify test. Each adds build buttons only for buildings whose flag is still 0, so a
			// finished building's button disappears on the next refresh.
			if(mod_HeroesGuild.kingdomCreated == 1){
				controlList.add(new GuiButton(30, (width / 2) - 120, 200, 120, 20, "价格表"));
				controlList.add(new GuiButton(13, (width / 2) + 5, 200, 120, 20, "修复整个王城"));
				if(mod_HeroesGuild.smallhouse1 == 0){
					controlList.add(new GuiButton(7, (width / 2) - 120, 120, 120, 20, "建造小型民居"));
				}
				if(mod_HeroesGuild.itemshop == 0){
					controlList.add(new GuiButton(8, (width / 2) - 120, 140, 120, 20, "建造杂货店"));
				}
				if(mod_HeroesGuild.stockmarket == 0){
					controlList.add(new GuiButton(9, (width / 2) - 120, 160, 120, 20, "建造建材市场"));
				}
				if(mod_HeroesGuild.largehouse1 == 0){
					controlList.add(new GuiButton(10, (width / 2) - 120, 180, 120, 20, "建造大型民居"));
				}
				if(mod_HeroesGuild.smallhouse2 == 0){
					controlList.add(new GuiButton(11, (width / 2) + 5, 120, 120, 20, "建造小型民居"));
				}
			}
			// The tier-2 building buttons use the same two columns and rows (y 120 to 180) as the
			// tier-1 ones, and both sets are added whenever both tier flags hold.
			if(mod_HeroesGuild.isTier2 == 1){
				if(mod_HeroesGuild.smallhouse3 == 0){
					controlList.add(new GuiButton(15, (width / 2) - 120, 120, 120, 20, "建造小型民居"));
				}
				if(mod_HeroesGuild.largehouse2 == 0){
					controlList.add(new GuiButton(16, (width / 2) - 120, 140, 120, 20, "建造大型民居"));
				}
				if(mod_HeroesGuild.builderhouse == 0){
					controlList.add(new GuiButton(17, (width / 2) - 120, 160, 120, 20, "建造建筑师房屋"));
				}
				if(mod_HeroesGuild.smallhouse4 == 0){
					controlList.add(new GuiButton(18, (width / 2) - 120, 180, 120, 20, "建造小型民居"));
				}
				if(mod_HeroesGuild.barracks == 0){
					controlList.add(new GuiButton(19, (width / 2) + 5, 120, 120, 20, "建造兵营"));
				}
				if(mod_HeroesGuild.foodshop == 0){
					controlList.add(new GuiButton(20, (width / 2) + 5, 140, 120, 20, "建造食品店"));
				}
				if(mod_HeroesGuild.blockshop == 0){
					controlList.add(new GuiButton(21, (width / 2) + 5, 160, 120, 20, "建造石料商店"));
				}
			}
			// The tier-3 buttons fill all eight slots of the two columns. The button ids run 22 to
			// 29, but the generator indices in actionPerformed follow a different order.
			if(mod_HeroesGuild.isTier3 == 1){
				if(mod_HeroesGuild.tavern == 0){
					controlList.add(new GuiButton(22, (width / 2) - 120, 120, 120, 20, "建造小酒馆"));
				}
				if(mod_HeroesGuild.smallhouse5 == 0){
					controlList.add(new GuiButton(23, (width / 2) - 120, 140, 120, 20, "建造小型民居"));
				}
				if(mod_HeroesGuild.smallhouse6 == 0){
					controlList.add(new GuiButton(24, (width / 2) - 120, 160, 120, 20, "建造小型民居"));
				}
				if(mod_HeroesGuild.smallhouse7 == 0){
					controlList.add(new GuiButton(25, (width / 2) - 120, 180, 120, 20, "建造小型民居"));
				}
				if(mod_HeroesGuild.magehall == 0){
					controlList.add(new GuiButton(26, (width / 2) + 5, 120, 120, 20, "建造法师大厅"));
				}
				if(mod_HeroesGuild.chapel == 0){
					controlList.add(new GuiButton(27, (width / 2) + 5, 140, 120, 20, "建造教堂"));
				}
				if(mod_HeroesGuild.largehouse3 == 0){
					controlList.add(new GuiButton(28, (width / 2) + 5, 160, 120, 20, "建造大型民居"));
				}
				if(mod_HeroesGuild.library == 0){
					controlList.add(new GuiButton(29, (width / 2) + 5, 180, 120, 20, "建造图书馆"));
				}
			}
		}
	}
	
	@Override
    public boolean doesGuiPauseGame() {
        // Returning false keeps the game running while the menu is open.
        return false;
    }
	
	@Override
    protected void actionPerformed(GuiButton guibutton){
		if(guibutton.id == 0){ //back from price list
    		checkprice = false;
    		this.initGui();
    	}
		// Only switches to the confirmation view; nothing is built until button 3.
		if (guibutton.id == 1) //open build confirmation
		{
			verify = false;
			this.initGui();
		}
		if (guibutton.id == 2) //exit
		{	
			entityplayer.addChatMessage("城市建筑师：继续建设吧。");
			mc.displayGuiScreen(null);
		}
		if(guibutton.id == 3){ //confirmed and pressed the build button (kingdom not built)
			// The world spawn point serves as the guild's location for the distance rule below.
			int OriginX = worldObj.worldInfo.getSpawnX();
			int OriginY = worldObj.worldInfo.getSpawnY();
			int OriginZ = worldObj.worldInfo.getSpawnZ();
			
	    	// The casts truncate toward zero, so a builder at X = -10.7 gives -10.
	    	int posX = (int) builder.posX;
	    	int posY = (int) builder.posY;
	    	// The town origin is placed 33 blocks toward negative Z from the builder rather than
	    	// at the builder itself.
	    	int posZ = (int) builder.posZ - 33;
			
			// Founding is refused when the origin lies within 200 blocks of spawn on all three
			// axes at once. For example, spawn (0, 64, 0) and origin (150, 70, 67) is refused,
			// while origin (250, 70, 67) is accepted because X is outside the range.
			if ((OriginX + 200) >= posX  && (OriginX - 200) <= posX  && (OriginY + 200) >= posY  && (OriginY - 200) <= posY  && (OriginZ + 200) >= posZ  && (OriginZ - 200) <= posZ ){
  				mc.displayGuiScreen(null);
  				entityplayer.addChatMessage("城市建筑师：我们必须和工会保持距离（远点），先生。");
			}else{
				// A second limit: the ground height must be below 85, otherwise the screen closes
				// with a chat message and nothing is built.
				if(posY < 85){
					loadingScreen();
					// The town coordinates are stored before generation so that later screens and
					// the mod's spawn helpers use the new site. city1 is rebuilt here because the
					// one made in the constructor still holds the old coordinates.
					mod_HeroesGuild.townX = posX;
					mod_HeroesGuild.townY = posY; //ground height
					mod_HeroesGuild.townZ = posZ;
					
			    	city1 = new WorldGenTier1(worldObj, posX, posZ, posY);
					city1.CreateTier1();
					
					// kingdomCreated is set before the entity calls, and the well flag before its
					// building, so the state saved afterwards and the next initGui layout both
					// show a founded town with a well.
					mod_HeroesGuild.kingdomCreated = 1;
					mod_HeroesGuild.killAllModEntity();
					mod_HeroesGuild.createTier1Villagers();
					mod_HeroesGuild.createGuildMembers();
					mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
					mod_HeroesGuild.well = 1;
					city1.createBuilding(4); //initial well
					mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
					// Closes whatever screen is showing, including the loading screen opened
					// above, and returns the player to the game.
					mc.displayGuiScreen(null);	
				}else{
					mc.displayGuiScreen(null);
					entityplayer.addChatMessage("城市建筑师：我们的城市建造的太高啦，先生！");
				}
			}
		}
		if (guibutton.id == 4) //press cancel
		{
			verify = true;
			this.initGui();
		}
		if(guibutton.id == 5) //deposit 1 stack of wood
		{
			// Makes sure only the first full stack found is taken, even though the loop keeps
			// scanning the remaining slots.
			boolean depositcheck = true;
			InventoryPlayer inv = entityplayer.inventory;
			
			// woodenRequirement picks which item counts as wood for the deposit: 0 selects item ID
			// 17, and any other value selects item ID 5.
			if(mod_HeroesGuild.woodenRequirement == 0){
				//check inventory for wood
				if(inv.hasItem(17)){
					// The cap is checked before adding, so any value below 320 allows one more
					// stack. For example, 256 + 64 reaches exactly 320, after which the button has
					// no effect.
					if(mod_HeroesGuild.woodResource < 320){
						for(int i=0; i < inv.mainInventory.length;i++){
							if(inv.mainInventory[i] != null && inv.mainInventory[i].itemID == 17){
								ItemStack current = inv.getStackInSlot(i);
								// A slot is taken only when its stack is at its maximum size, so a
								// partial stack is never removed. The counter then rises by a
								// fixed 64.
								if(current.stackSize == current.getMaxStackSize() && depositcheck){
									depositcheck = false;
									inv.setInventorySlotContents(i, null);		
									mod_HeroesGuild.woodResource += 64;	
									mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());			
									// Re-running initGui rebuilds the price bars from the new
									// counter so the fill updates at once.
									this.initGui();
								}
							}
						}
					}
				}
			}else{
				if(inv.hasItem(5)){
					if(mod_HeroesGuild.woodResource < 320){
						for(int i=0; i < inv.mainInventory.length;i++){
							if(inv.mainInventory[i] != null && inv.mainInventory[i].itemID == 5){
								ItemStack current = inv.getStackInSlot(i);
								if(current.stackSize == current.getMaxStackSize() && depositcheck){
									depositcheck = false;
									inv.setInventorySlotContents(i, null);		
									mod_HeroesGuild.woodResource += 64;	
									mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());			
									this.initGui();
								}
							}
						}
					}
				}
			}
			// Cleared whether or not anything was deposited, which hides the shortage line.
			checkResources = false;
		}
		
		if(guibutton.id == 6) //deposit 1 stack of cobblestone
		{
			boolean depositcheck = true;
			InventoryPlayer inv = entityplayer.inventory;
			// Same single full-stack transfer as the wood branch, but only item ID 4 is accepted,
			// with the same cap check before adding.
			if(inv.hasItem(4)){
				if(mod_HeroesGuild.cobblestoneResource < 320){
					for(int i=0; i < inv.mainInventory.length;i++){
						if(inv.mainInventory[i] != null && inv.mainInventory[i].itemID == 4){
							ItemStack current = inv.getStackInSlot(i);
							if(current.stackSize == current.getMaxStackSize() && depositcheck){
								depositcheck = false;
								inv.setInventorySlotContents(i, null);				
								mod_HeroesGuild.cobblestoneResource += 64;	
								mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());			
								this.initGui();
							}
						}
					}
				}
			}
			checkResources = false;
		}
		if(guibutton.id == 7) //small house 1
		{
			// Each build branch tests both counters against its cost with >=, so having exactly
			// the cost is enough. Small house 1 needs 128 cobblestone and 192 wood.
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				// Generator indices for city1 are 0 and 1 for the small houses, 2 item shop, 3
				// large house, 4 well and 5 stock market, and the repair branch uses the same
				// numbers.
				city1.createBuilding(0);
				mod_HeroesGuild.smallhouse1 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				// After any build, every mod entity is removed and villagers for all three tiers
				// are spawned again, presumably so the population matches the new set of
				// buildings.
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				// On a shortage nothing is built or spent; only the warning flag is set for
				// drawScreen.
				checkResources = true;
			}
		}
		
		if(guibutton.id == 8) //item shop
		{
			if(mod_HeroesGuild.cobblestoneResource >= 256 && mod_HeroesGuild.woodResource >= 256){
				loadingScreen();
				city1.createBuilding(2);
				mod_HeroesGuild.itemshop = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 256;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 256;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 9) //stock market
		{
			if(mod_HeroesGuild.cobblestoneResource >= 192 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city1.createBuilding(5);
				mod_HeroesGuild.stockmarket = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 192;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 10) //large house 1
		{
			if(mod_HeroesGuild.cobblestoneResource >= 320 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city1.createBuilding(3);
				mod_HeroesGuild.largehouse1 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 320;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 11) //small house 2
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city1.createBuilding(1);
				mod_HeroesGuild.smallhouse2 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 12) //level up to city2
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 128){
				loadingScreen();
				// Upgrading builds the tier-2 base layout through city2, using the coordinates
				// captured when this screen was created.
				city2.CreateTier2();
				mod_HeroesGuild.isTier2 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 128;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		// The repair charges a flat 128 of each material no matter how many buildings are rebuilt.
		// Without enough, it changes nothing, including checkResources.
		if (guibutton.id == 13) //fix all
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 128){
				loadingScreen();
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 128;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				// Exactly one tier is rebuilt, chosen by the flags: isTier2 0 means tier 1,
				// isTier2 1 with isTier3 0 means tier 2, and isTier3 1 means tier 3 alone. Each
				// case regenerates the base layout first, then every building whose flag is 1.
				if(mod_HeroesGuild.isTier2 == 0){
					city1.CreateTier1();
					if(mod_HeroesGuild.smallhouse1 == 1){
						city1.createBuilding(0);
					}
					if(mod_HeroesGuild.smallhouse2 == 1){
						city1.createBuilding(1);
					}
					if(mod_HeroesGuild.largehouse1 == 1){
						city1.createBuilding(3);
					}
					if(mod_HeroesGuild.itemshop == 1){
						city1.createBuilding(2);
					}
					if(mod_HeroesGuild.well == 1){
						city1.createBuilding(4);
					}
					if(mod_HeroesGuild.stockmarket == 1){
						city1.createBuilding(5);
					}
				}
				if(mod_HeroesGuild.isTier2 == 1 && mod_HeroesGuild.isTier3 == 0){
					city2.CreateTier2();
					if(mod_HeroesGuild.smallhouse3 == 1){
						city2.createBuilding(0);
					} 
					if(mod_HeroesGuild.largehouse2 == 1){
						city2.createBuilding(1);
					}
					if(mod_HeroesGuild.builderhouse == 1){
						city2.createBuilding(2);
					}
					if(mod_HeroesGuild.smallhouse4 == 1){
						city2.createBuilding(3);
					}
					if(mod_HeroesGuild.barracks == 1){
						city2.createBuilding(4);
					}
					if(mod_HeroesGuild.foodshop == 1){
						city2.createBuilding(5); 
					}
					if(mod_HeroesGuild.blockshop == 1){
						city2.createBuilding(6); 
					}
				}
				if(mod_HeroesGuild.isTier3 == 1){
					city3.CreateTier3();
					if(mod_HeroesGuild.tavern == 1){
						city3.createBuilding(0);
					}
					if(mod_HeroesGuild.smallhouse5 == 1){
						city3.createBuilding(1);
					}
					if(mod_HeroesGuild.smallhouse6 == 1){
						city3.createBuilding(2);
					}
					if(mod_HeroesGuild.smallhouse7 == 1){
						city3.createBuilding(3);
					}
					if(mod_HeroesGuild.chapel == 1){
						city3.createBuilding(4);
					}
					if(mod_HeroesGuild.largehouse3 == 1){
						city3.createBuilding(5); 
					}
					if(mod_HeroesGuild.library == 1){
						city3.createBuilding(6); 
					}
					if(mod_HeroesGuild.magehall == 1){
						city3.createBuilding(7); 
					}
				}
				
				// The layout is refreshed once, after every rebuild, and then villagers for all
				// tiers are respawned as in the single-building branches.
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}
		}
		
		if(guibutton.id == 14) //level up to city3
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 128){
				loadingScreen();
				// The tier-3 upgrade costs the same 128 of each material as the tier-2 upgrade and
				// builds the tier-3 base through city3.
				city3.CreateTier3();
				mod_HeroesGuild.isTier3 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 128;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 15) //small house 3
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city2.createBuilding(0);
				mod_HeroesGuild.smallhouse3 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 16) //large house 2
		{
			if(mod_HeroesGuild.cobblestoneResource >= 320 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				// city2 indices follow the flags: 0 small house 3, 1 large house 2, 2 builder
				// house, 3 small house 4, 4 barracks, 5 food shop, 6 block shop.
				city2.createBuilding(1);
				mod_HeroesGuild.largehouse2 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 320;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 17) //builder house
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 128){
				loadingScreen();
				city2.createBuilding(2);
				mod_HeroesGuild.builderhouse = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 128;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 18) //small house 4
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city2.createBuilding(3);
				mod_HeroesGuild.smallhouse4 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 19) //barracks
		{
			if(mod_HeroesGuild.cobblestoneResource >= 320 && mod_HeroesGuild.woodResource >= 320){
				loadingScreen();
				city2.createBuilding(4);
				mod_HeroesGuild.barracks = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 320;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 320;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 20) //food shop
		{
			if(mod_HeroesGuild.cobblestoneResource >= 256 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city2.createBuilding(5);
				mod_HeroesGuild.foodshop = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 256;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 21) //block shop
		{
			if(mod_HeroesGuild.cobblestoneResource >= 320 && mod_HeroesGuild.woodResource >= 256){
				loadingScreen();
				city2.createBuilding(6);
				mod_HeroesGuild.blockshop = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 320;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 256;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 22) //tavern
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 320){
				loadingScreen();
				// city3 indices are 0 tavern, 1 to 3 small houses 5 to 7, 4 chapel, 5 large house
				// 3, 6 library, 7 mage hall; button order differs from this numbering.
				city3.createBuilding(0);
				mod_HeroesGuild.tavern = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 320;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 23) //small house 5
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city3.createBuilding(1);
				mod_HeroesGuild.smallhouse5 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 24) //small house 6
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city3.createBuilding(2);
				mod_HeroesGuild.smallhouse6 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 25) //small house 7
		{
			if(mod_HeroesGuild.cobblestoneResource >= 128 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city3.createBuilding(3);
				mod_HeroesGuild.smallhouse7 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 128;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 26) //magehall
		{
			if(mod_HeroesGuild.cobblestoneResource >= 320 && mod_HeroesGuild.woodResource >= 256){
				loadingScreen();
				city3.createBuilding(7);
				mod_HeroesGuild.magehall = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 320;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 256;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 27) //chapel
		{
			if(mod_HeroesGuild.cobblestoneResource >= 320 && mod_HeroesGuild.woodResource >= 320){
				loadingScreen();
				city3.createBuilding(4);
				mod_HeroesGuild.chapel = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 320;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 320;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 28) //large house 3
		{
			if(mod_HeroesGuild.cobblestoneResource >= 320 && mod_HeroesGuild.woodResource >= 192){
				loadingScreen();
				city3.createBuilding(5);
				mod_HeroesGuild.largehouse3 = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 320;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 192;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		if(guibutton.id == 29) //library
		{
			if(mod_HeroesGuild.cobblestoneResource >= 256 && mod_HeroesGuild.woodResource >= 256){
				loadingScreen();
				city3.createBuilding(6);
				mod_HeroesGuild.library = 1;
				mod_HeroesGuild.cobblestoneResource = mod_HeroesGuild.cobblestoneResource - 256;
				mod_HeroesGuild.woodResource = mod_HeroesGuild.woodResource - 256;
				mod_HeroesGuild.saveGold(gold.getGoldTotal(), gold.getHunterStatus());
				checkResources = false;
				this.initGui();
				
				mod_HeroesGuild.killAllModEntity();
				mod_HeroesGuild.createTier1Villagers();
				mod_HeroesGuild.createTier2Villagers();
				mod_HeroesGuild.createTier3Villagers();
			}else{
				checkResources = true;
			}
		}
		
		// Switches to the price table; initGui then adds only the back button.
		if(guibutton.id == 30){ //Check prices
    		checkprice = true;
    		this.initGui();
    	}
    }
	
	public void loadingScreen(){
		// Closes the current screen and opens the loading screen through the ModLoader game
		// instance. The calling branch keeps running afterwards, so generation happens while that
		// screen is set.
		Minecraft game = ModLoader.getMinecraftInstance();
		game.displayGuiScreen(null);
		game.displayGuiScreen(new GuiToKLoading());
	}
	
    @Override
    public void drawScreen(int i, int j, float f)
    {
        drawDefaultBackground();
        
        if (checkprice == true){
        	// These costs match the thresholds in actionPerformed, so a price change needs both
        	// places updated. The tier upgrades and the repair (128 of each) are not listed.
        	drawCenteredString(fontRenderer, "小型民居: 192 木头 128 圆石", width / 2, 30, 0xffffff);
        	drawCenteredString(fontRenderer, "大型民居: 192 木头 320 圆石", width / 2, 40, 0xffffff);
        	drawCenteredString(fontRenderer, "杂货店: 256 木头 256 圆石", width / 2, 50, 0xffffff);	
    		drawCenteredString(fontRenderer, "建材市场: 192 木头 192 圆石", width / 2, 60, 0xffffff);
    		drawCenteredString(fontRenderer, "建筑师房屋: 128 木头 128 圆石", width / 2, 70, 0xffffff);
    		drawCenteredString(fontRenderer, "石料商店: 256 木头 320 圆石", width / 2, 80, 0xffffff);
    		drawCenteredString(fontRenderer, "食品店: 192 木头 256 圆石", width / 2, 90, 0xffffff);
    		drawCenteredString(fontRenderer, "兵营: 320 木头 320 圆石", width / 2, 100, 0xffffff);
    		drawCenteredString(fontRenderer, "酒馆: 320 木头 128 圆石", width / 2, 110, 0xffffff);
    		drawCenteredString(fontRenderer, "教堂: 320 木头 320 圆石", width / 2, 120, 0xffffff);
    		drawCenteredString(fontRenderer, "图书馆: 256 木头 256 圆石", width / 2, 130, 0xffffff);
    		drawCenteredString(fontRenderer, "法师大厅: 256 木头 320 圆石", width / 2, 140, 0xffffff);
        }else if(verify == true){
        	// The textured backdrop is drawn only when the shoplagfix setting is 1.
        	if (mod_HeroesGuild.shoplagfix == 1){
				//draw background
				int landscape = mc.renderEngine.getTexture("/SampleMod/crafting.png");
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				int backgroundWidth = 255;
				int backgroundHeight = 255;
				mc.renderEngine.bindTexture(landscape);
				// Centres the 255-pixel-wide texture horizontally; with a screen width of 427 the
				// left edge is (427 - 255) / 2 = 86.
				int x = (width - backgroundWidth)/2;
				drawTexturedModalRect(x, 0, 0, 0, backgroundWidth, backgroundHeight);
			}
			for (int k = 0; k < controlList.size(); k++){
				if (controlList.get(k) instanceof GuiButtonShop){
					GuiButtonShop button = (GuiButtonShop) controlList.get(k);
					button.drawButton(mc, i, j);
				}
				if (controlList.get(k) instanceof GuiButton){
					GuiButton button = (GuiButton) controlList.get(k);
					button.drawButton(mc, i, j);
				}
			}
			// The title follows the same tier tests as the repair branch, so exactly one line
			// shows for any combination of the two flags.
			if (mod_HeroesGuild.isTier2 == 0){
				drawCenteredString(fontRenderer, "建立 1 级城市基地菜单 - 总金额: " + gold.getGoldTotal() + " Gold Coins", width / 2, 15, 0xffffff);
			}
			if (mod_HeroesGuild.isTier2 == 1 && mod_HeroesGuild.isTier3 == 0){
				drawCenteredString(fontRenderer, "建立 2 级城市基地菜单 - 总金额: " + gold.getGoldTotal() + " Gold Coins", width / 2, 15, 0xffffff);
			}
			if (mod_HeroesGuild.isTier3 == 1){
				drawCenteredString(fontRenderer, "建立 3 级城市基地菜单 - 总金额: " + gold.getGoldTotal() + " Gold Coins", width / 2, 15, 0xffffff);
			}
			drawCenteredString(fontRenderer, "警告: 建造的时候会摧毁周围区域来创造可用空间.", width / 2, 300, 0xffffff);
			drawCenteredString(fontRenderer, "提示: 民居可以每隔一段时间提供税收来添加到您的金库中. ", width / 2, 260, 0xffffff);
			// Shows the shortage notice until a successful build or a deposit clears the flag.
			if (checkResources == true){
				drawCenteredString(fontRenderer, "-资源不足-", width / 2, 270, 0xffffff);
			}
			// Scale labels over the bars: the 320 mark is the deposit cap and the full-bar value
			// used in initGui.
			drawString(fontRenderer, "0       160      320 ", (width / 2) - 100, 30, 0xffffff);
			drawString(fontRenderer, "木板资源", width / 2, 40, 0xffffff);
			drawString(fontRenderer, "圆石资源", width / 2, 60, 0xffffff);
			// The bars are created only by the main-menu path in initGui, which must have run with
			// verify true before this branch draws them.
			woodBar.drawBar();
			cobblestoneBar.drawBar();
		}else{
			drawDefaultBackground();
			drawCenteredString(fontRenderer, "您确定要在此处建造吗?", width / 2, height / 2 - 30, 0xffffff);	
			drawCenteredString(fontRenderer, "警告: 建造的时候会摧毁周围区域来创造可用空间.", width / 2, height / 2 - 20, 0xffffff);
		}
		// The base class's drawing runs last, after the view-specific text and bars.
		super.drawScreen(i, j, f);
    }
}
