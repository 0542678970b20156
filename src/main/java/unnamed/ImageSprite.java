/*
 * A sprite of kind 11 that draws one library image, looked up at imageIndex plus 3200, with its
 * bottom centre at x, y (anchor 33 is HCENTER | BOTTOM), and remembers the image height on first
 * draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ImageSprite extends BaseSprite {
    /**
     * 1 marks the height as not yet read.
     */
    public int imageHeight = 1;
    public byte imageIndex = 0;
    public short slot = 0;
    
    public ImageSprite(final int slot, final int x, final int y, final int imageIndex) {
        this.slot = (short)slot;
        super.x = (short)x;
        super.y = (short)y;
        this.imageIndex = (byte)imageIndex;
        super.kind = 11;
        this.imageHeight = 1;
    }
    
    public final void onPointer(final short pointerX, final short pointerY) {
    }
    
    public final void draw(final Graphics graphics) {
        final SpriteInfo info;
        // A negative slot disables drawing, and so does a missing library entry or a set visible
        // flag.
        if (this.slot > -1 && (info = ImageLibrary.get((short)(this.imageIndex + 3200))) != null) {
            if (!info.visible) {
                if (this.imageHeight == 1) {
                    this.imageHeight = info.image.getHeight();
                }
                graphics.drawImage(info.image, super.x, super.y, 33);
            }
        }
    }
}
