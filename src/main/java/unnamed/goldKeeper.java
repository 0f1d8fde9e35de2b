package unnamed;

/**
 * The guild's gold: the total, the hunter status, what one item sells for and the sell bonuses
 * in percent, set from the settings.
 */
public class goldKeeper{
	
	public int flint, clay, iron, diamond, fish, apple, string, feather;
	private int goldTotal;
	private int hunterStatus;
	
	public goldKeeper(int total, int status){
		goldTotal = total;
		hunterStatus = status;
	}
	
	public int getGoldTotal(){
		return goldTotal;
	}
	
	public int getHunterStatus(){
		return hunterStatus;
	}
	
	public void addGold(int amount){
		goldTotal += amount;
	}
	
	/** The gold that one item of that name sells for; 0 for an item the guild doesn't buy. */
	public int priceItem(String itemName){
		if(itemName.equals("item.flint")) return 2;
		if(itemName.equals("item.clay")) return 2;
		if(itemName.equals("item.ingotIron")) return 10;
		if(itemName.equals("item.diamond")) return 50;
		if(itemName.equals("item.fishRaw")) return 3;
		if(itemName.equals("item.apple")) return 3;
		if(itemName.equals("item.string")) return 1;
		if(itemName.equals("item.feather")) return 1;
		return 0;
	}
}
