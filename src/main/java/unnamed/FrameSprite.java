/*
 * Plays a frame animation once and then takes itself out of the scene's sprite list. Each update
 * moves one frame forward. Each draw looks up the frame set by id, optionally follows a linked
 * sprite, and draws every part of the current frame group from the set's image.
 */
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
	    // Draw priority starts at 100, and the animation starts at frame 0.
	    this.priority = 100;
	    this.frame = 0;
	}

	@Override
	public final void update() {
		final FrameSet set;
		// The sprite is removed at once if the set is missing, or when frame reaches the frame
		// count. With 3 frames, updates give frames 1 and 2, and the third update removes the
		// sprite.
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
			BaseSprite linked;
			// When active is 0 and the linked sprite exists, the position tracks it plus the
			// offset. This happens before x and y are copied, so this draw already uses the new
			// spot.
			if (active == 0 && (linked = Game.scene.findSprite(linkId)) != null) {
				x = (short)(linked.x + offsetX);
				y = (short)(linked.y + offsetY);
			}
			short x = this.x;
			short y = this.y;
			final FrameGroup group = set.groups[set.frames[frame]];
			for(int i = 0; i < group.xOffsets.length; i++) {
				// A part's region id is matched by linear search over the set's regions.
				int regionId = group.regionIds[i];
				// first region of the set carrying this id
				FrameRegion region = null;
				for(int j = 0; j < set.regions.length; j++) {
					if(set.regions[j].id == regionId) {
						region = set.regions[j];
						break;
					}
				}
				g.drawRegion(set.image, region.srcX, region.srcY, region.width, region.height, 0, x + group.xOffsets[i], y + group.yOffsets[i], 0);
			}
		}
	}

	/**
	 * Declared with an empty body, so calls leave x and y unchanged.
	 */
	public final void setPosition(short x, short y) {
	}

	private void removeSelf() {
		Game.scene.sprites.removeElement(this);
	}
}
