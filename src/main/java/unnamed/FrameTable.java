/*
 * Parses every F record once, when the class is first used, into FrameSet objects kept in load
 * order. Regions become FrameRegion objects. Each group's slash-separated pieces become parallel
 * id and offset arrays, and the frame list becomes bytes. findFrameSet searches that list linearly
 * by id.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * The animations of the data file's F records:
 * id|regions "id,x,y,w,h;..."|groups "regionId,dx,dy/...;..."|frames "group,group,...".
 * Each image is a blank placeholder that holds all the regions.
 */
public final class FrameTable {
	private static Vector sets = new Vector();

	static {
		Vector rows = ResourceManager.instance.records("F");
		for (int i = 0; i < rows.size(); i++) {
			String[] v = (String[]) rows.elementAt(i);
			FrameSet set = new FrameSet();
			set.id = Integer.parseInt(v[1]);
			String[] parts = ResourceManager.split(v[2], ';');
			set.regions = new FrameRegion[parts.length];
			// These start at 1 so the image is never zero-sized. Each region then widens it to its
			// right and bottom edges: regions 0,0,8,8 and 8,0,8,16 give 16 by 16.
			int w = 1;
			int h = 1;
			for (int j = 0; j < parts.length; j++) {
				int[] r = ResourceManager.ints(parts[j]);
				FrameRegion region = set.regions[j] = new FrameRegion();
				region.id = r[0];
				region.srcX = r[1];
				region.srcY = r[2];
				region.width = r[3];
				region.height = r[4];
				w = Math.max(w, r[1] + r[3]);
				h = Math.max(h, r[2] + r[4]);
			}
			set.image = Image.createImage(w, h);
			parts = ResourceManager.split(v[3], ';');
			set.groups = new FrameGroup[parts.length];
			for (int j = 0; j < parts.length; j++) {
				String[] pieces = ResourceManager.split(parts[j], '/');
				FrameGroup group = set.groups[j] = new FrameGroup();
				group.regionIds = new int[pieces.length];
				group.xOffsets = new int[pieces.length];
				group.yOffsets = new int[pieces.length];
				for (int k = 0; k < pieces.length; k++) {
					int[] p = ResourceManager.ints(pieces[k]);
					group.regionIds[k] = p[0];
					group.xOffsets[k] = p[1];
					group.yOffsets[k] = p[2];
				}
			}
			int[] frames = ResourceManager.ints(v[4]);
			set.frames = new byte[frames.length];
			for (int j = 0; j < frames.length; j++) {
				set.frames[j] = (byte) frames[j];
			}
			sets.addElement(set);
		}
	}

	public static FrameSet findFrameSet(int id) {
		for (int i = 0; i < sets.size(); i++) {
			if (((FrameSet) sets.elementAt(i)).id == id) {
				return (FrameSet) sets.elementAt(i);
			}
		}
		// Returns null when no set has that id; when ids repeat, the first one loaded wins.
		return null;
	}
}
