package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteInfo {
	public byte flags;
	public Image image;
	public int index;
	public boolean visible;
	public long timestamp;
	
	public SpriteInfo() {
	    this.flags = 0;
    }
}
