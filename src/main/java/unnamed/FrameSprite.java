package unnamed;

import javax.microedition.lcdui.Graphics;

public final class FrameSprite extends BaseSprite {
	public short frameSetId;
	public short offsetX;
	public short offsetY;
	public short linkId;
	public byte active;
	private byte frame;

	public FrameSprite() {
	    super();
	    this.offsetY = 0;
	    this.offsetX = 0;
	    this.priority = 100;
	    this.frame = 0;
	}

	@Override
	public final void update() {
		final FrameSet set;
		if((set = FrameTable.findFrameSet(frameSetId)) != null) {
			++frame;
			if (frame < set.frames.length) {
				return;
			}
		}
		removeSelf();
	}

	@Override
	public final void draw(final Graphics g) {
		final FrameSet set;
		if ((set = FrameTable.findFrameSet(frameSetId)) != null) {
			BaseSprite player;
			if (active == 0 && (player = Game.scene.findSprite(linkId)) != null) {
				x = (short)(player.x + offsetX);
				y = (short)(player.y + offsetY);
			}
			short x = this.x;
			short y = this.y;
			final FrameGroup fs = set.groups[set.frames[frame]];
			for(int i = 0; i < fs.xOffsets.length; i++) {
				int regionId = fs.regionIds[i];
				// first region of the set carrying this id
				FrameRegion region = null;
				for(int j = 0; j < set.regions.length; j++) {
					if(set.regions[j].id == regionId) {
						region = set.regions[j];
						break;
					}
				}
				g.drawRegion(set.image, region.srcX, region.srcY, region.width, region.height, 0, x + fs.xOffsets[i], y + fs.yOffsets[i], 0);
			}
		}
	}

	public final void setPosition(short x, short y) {
	}

	private void removeSelf() {
		Game.scene.sprites.removeElement(this);
	}
}
