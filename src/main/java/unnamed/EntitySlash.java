package unnamed;

/**
 * A slash effect made for a player: each tick adds 1 to counter, and the entity ends when the
 * counter reaches 200, when RenderSlash's burst has faded.
 */
public class EntitySlash extends adg{
	
	public int counter;
	public yw entityplayer;
	public boolean explode;
	public boolean surround;
	
	public EntitySlash(yw player){
		entityplayer = player;
		o = l = player.o;
		p = m = player.p;
		q = n = player.q;
	}
	
	@Override
	public void w_(){
		super.w_();
		counter++;
		if(counter >= 200){
			G = true;
		}
	}
}
