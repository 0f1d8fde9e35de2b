/*
 * Holds three item slots that can be filled, split and read through inventory-style methods, and
 * turns a slot's contents into gold through the goldKeeper given at construction. k_ walks the
 * stack in one slot and prices each item by name with priceItem. It raises that price by a
 * percentage bonus for certain items, passes it to addGold, and clears the slot if the last amount
 * was nonzero.
 */
package unnamed;

public class TileEntitySell extends kw
implements io
{

	private goldKeeper gold;
	private io inventory;
	/**
	 * There are three slots, so indices outside 0 to 2 throw ArrayIndexOutOfBoundsException in a,
	 * k_ and the setter.
	 */
	private aan[] itemStacks = new aan[3];
    
    public TileEntitySell(goldKeeper goldkeeper)
    {
        gold = goldkeeper;
    }
    
    public void f()
    {
    	
    }
    
    public void e()
    {
    	
    }

    public boolean a_(yw entityplayer)
    {
        return true;
    }
      
    public int a()
    {
        return itemStacks.length;
    }

    /**
     * When the stack's a is at most j, the whole stack is returned and the slot emptied. Otherwise
     * the result of a(j) is returned, and the slot is cleared if a has reached 0.
     */
    public aan a(int i, int j)
    {
        if (itemStacks[i] != null)
        {
            if (itemStacks[i].a <= j)
            {
                aan itemstack = itemStacks[i];
                itemStacks[i] = null;
                return itemstack;
            }
            aan itemstack1 = itemStacks[i].a(j);

            if (itemStacks[i].a == 0)
            {
                itemStacks[i] = null;
            }

            return itemstack1;
        }
        else
        {
            return null;
        }
    }
    
    // Sells the stack in the slot: each item adds its price plus a per-item bonus percentage
    public aan k_(int i)
    {
    	int amt = 0;
        if (itemStacks[i] != null)
        {
        	// Each pass resets amt from priceItem and then adds the bonus. For example, price 10
        	// with bonus 25 gives 10 + 10 · 0.25 = 12.5, which the compound assignment truncates
        	// to 12 before it goes to addGold.
        	for (int ii = 0; ii < itemStacks[i].a; ++ii)
        	{
        	yr item = itemStacks[i].a();
        	String name = item.e();
        	amt = gold.priceItem(name);
        	
        	float bonus = 0F;
        	// The bonus field used depends on which listed item's bQ matches; with no match the
        	// bonus stays 0.
        	if (item.bQ == yr.ap.bQ)
        	{
        		bonus = gold.flint;
        	}
        	if (item.bQ == yr.aI.bQ)
        	{
        		bonus = gold.clay;
        	}
        	if (item.bQ == yr.o.bQ)
        	{
        		bonus = gold.iron;
        	}
        	if (item.bQ == yr.n.bQ)
        	{
        		bonus = gold.diamond;
        	}
        	if (item.bQ == yr.aU.bQ)
        	{
        		bonus = gold.fish;
        	}
        	if (item.bQ == yr.j.bQ)
        	{
        		bonus = gold.apple;
        	}
        	if (item.bQ == yr.K.bQ)
        	{
        		bonus = gold.string;
        	}
        	if (item.bQ == yr.L.bQ)
        	{
        		bonus = gold.feather;
        	}
        	bonus = bonus / 100F;
        	amt += amt * bonus;
        	gold.addGold(amt);
        	}
        	// amt keeps only the last pass's value, so the slot is cleared only when the final
        	// item priced nonzero.
        	if (amt != 0) {itemStacks[i] = null; }
        	
		}
        // This returns null after a sale and otherwise the unsold stack.
        return itemStacks[i];
    }
    
    public aan b(int i)
    {
    	return null;
    }
    
    /**
     * The stored stack's a is capped at d(), which is 64.
     */
    public void a(int i, aan itemstack)
    {
        itemStacks[i] = itemstack;

        if (itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "SellMenu";
    }

    public int d()
    {
        return 64;
    }

    public void n_()
    {
		boolean flag = false;

        if (!i.F && flag)
        {
        	j();
        }
    }
    
	public boolean canInteractWith(yw entityplayer) {
		return true;
	} 
}
