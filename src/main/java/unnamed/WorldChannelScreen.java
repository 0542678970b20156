/*
 * Shows the world channel list as a scrollable overlay on top of the game scene. Opening it
 * rebuilds the entries from ProjectileFactory.channels, wrapping each name into 15-pixel lines.
 * Updates turn pointer drags and up or down keys into a selected line and a scroll target, and
 * then ease scrollOffset toward that target. Paint draws the lines shifted by scrollOffset.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class WorldChannelScreen extends Overlay {
	public static WorldChannelScreen instance;
	private int scrollTarget;
	private int scrollOffset;
	private int scrollVelocity;
	private int scrollStep;
	private int maxScroll;
	public int selected;
	/**
	 * Counts wrapped lines, not channels, and selected indexes those lines.
	 */
	public int total;
	private Vector entries = new Vector();
	private boolean dragging;
	private int dragStart;

	@Override
	public final void show() {
		super.show();
		rebuildList();
	}

	/**
	 * Sets maxScroll to total * 15 - (screenHeight - 60) + 35, with 0 as the floor. For 20 lines
	 * on a 320-pixel screen that is 300 - 260 + 35 = 75. Scrolling goes back to the top, but
	 * selected is kept.
	 */
	public final void rebuildList() {
		entries = new Vector();
		total = 0;
		for (int i = 0; i < ProjectileFactory.channels.size(); i++) {
			ChannelEntry entry = (ChannelEntry) ProjectileFactory.channels.elementAt(i);
			entry.lines = FontSet.normal.wrap(entry.name, Game.screenWidth - 44);
			entries.addElement(entry);
			total += entry.lines.length;
		}
		maxScroll = total * 15 - (Game.screenHeight - 60) + 35;
		if(maxScroll < 0) {
			maxScroll = 0;
		}
		scrollTarget = 0;
		scrollOffset = 0;
	}

	public WorldChannelScreen() {
		super();
		closeItem = new MenuItem("Đóng", new CloseChannelAction(this));
	}

	@Override
	public final void paint(final Graphics g) {
		Game.scene.paint(g);
		ItemTable.drawPanel(g, 20, 20, Game.screenWidth - 40, Game.screenHeight - 60);
		FontSet.title.draw(g, "Kênh thế giới", Game.screenWidth / 2, 26, 2);
		g.setClip(20, 46, Game.screenWidth - 40, Game.screenHeight - 90);
		g.translate(20, 47);
		// The translate shifts the content up by scrollOffset, so the highlight at selected * 15 +
		// 2 lines up with the text drawn from y = 2.
		g.translate(0, -scrollOffset);
		if (entries.size() > 0) {
			ItemTable.drawHighlight(g, 4, selected * 15 + 2, Game.screenWidth - 49, 15);
		}
		int y = 2;
		for (int i = 0; i < entries.size(); i++) {
			final ChannelEntry entry = (ChannelEntry) entries.elementAt(i);
			for (int j = 0; j < entry.lines.length; j++) {
				FontSet.normal.draw(g, entry.lines[j], 8, y, 0);
				y += 15;
			}
		}
		Game.drawOverlay(g);
		g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
		super.paint(g);
		return;
	}

	@Override
	public final void update() {
		boolean changed = false;
		if (Game.isPointerInside(20, 20, Game.screenWidth - 40, Game.screenHeight - 60)) {
			if (Game.pointerDown) {
				// dragStart is captured only on the first pressed frame, so the drag is measured
				// from where the scroll stood when it began.
				if (!dragging) {
					dragStart = scrollOffset;
					dragging = true;
				}
				if (Math.abs(Game.pointerY - Game.pointerStartY) != 0) {
					scrollTarget = dragStart + (Game.pointerY - Game.pointerStartY);
					if (scrollTarget < 0) {
						scrollTarget = 0;
					}
					if (scrollTarget > maxScroll) {
						scrollTarget = maxScroll;
					}
				}
			}
			if (Game.pointerReleased) {
				Game.pointerReleased = false;
				// The line under the press point is found from scrollTarget, then clamped to the
				// range 0 to total - 1. The release flag is cleared so this happens once per
				// release.
				selected = (scrollTarget + Game.pointerStartY - 47) / 15;
				if (selected > total - 1) {
					selected = total - 1;
				}
				if (selected < 0) {
					selected = 0;
				}
				dragging = false;
			}
		}
		// Keys 8 and 2 move the selection down or up by one line. Clearing the key makes each
		// press count once.
		if (Game.keys[8]) {
			Game.keys[8] = false;
			selected++;
			if (selected > total - 1) {
				selected = total - 1;
			}
			changed = true;
		} else if(Game.keys[2]) {
			Game.keys[2] = false;
			selected--;
			if (selected < 0) {
				selected = 0;
			}
			changed = true;
		}
		if (scrollOffset != scrollTarget) {
			// The easing adds a quarter of the remaining distance, counted in sixteenths, to the
			// velocity, and moves by its whole part. The & 0xf keeps only the fraction. From 0
			// toward 40, the step is 160, the offset moves 10 and the remainder is 0. Next, from
			// 10 toward 40, the step is 120, the offset moves 7 and the remainder is 8.
			scrollStep = scrollTarget - scrollOffset << 2;
			scrollVelocity += scrollStep;
			scrollOffset += scrollVelocity >> 4;
			scrollVelocity &= 0xf;
			if (scrollOffset < 0) {
				scrollOffset = 0;
			}
			if (scrollOffset > maxScroll) {
				scrollOffset = maxScroll;
			}
		}
		if (changed) {
			scrollTarget = selected * 15 - (Game.screenHeight - 60) / 5;
		}
		super.update();
		return;
	}

	@Override
	public final void hide() {
		// The scene is hidden before the overlay's own hide runs.
		Game.scene.hide();
		super.hide();
		return;
	}
}
