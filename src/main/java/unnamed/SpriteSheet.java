/*
 * Holds images, per-frame source regions and draw offsets for drawing animation frames. The int
 * constructor loads one combined image and a frame table. The byte-array constructor loads only
 * images and leaves the frame arrays null, so drawFrame needs the int constructor. Loading errors
 * are printed and leave the sheet partly filled.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet
{
	private Image[] images = new Image[1];
	

	
	public byte[] frameIds;
	public byte[] regionX;
	public byte[] regionY;
	public byte[] regionW;
	public byte[] regionH;
	private short[] offsetX;
	private short[] offsetY;
	
	public SpriteSheet()
	{
	}
	
	public final void drawFrame(Graphics g, int x, int y, int frame, int transform, int flip, int color) 
	{
		// flip multiplies the x offset, so -1 mirrors it; anchor 3 centres the region on the
		// computed point.
		g.drawRegion(images[0], this.regionX[frame], this.regionY[frame], this.regionW[frame], this.regionH[frame], transform, x + this.offsetX[frame] * flip, y + this.offsetY[frame], 3);
	}

	public SpriteSheet(byte[] data)
	{
		try 
		{
			DataInputStream dataInput = new DataInputStream(new ByteArrayInputStream(data));
			// The layout is a count byte, then for each image a short length followed by that many
			// encoded image bytes.
			this.images = new Image[dataInput.readByte()];
			for (int i = 0; i < this.images.length; ++i) 
			{
				final byte[] imageBytes = new byte[dataInput.readShort()];
				dataInput.read(imageBytes);
				this.images[i] = Image.createImage(imageBytes, 0, imageBytes.length);
			}

		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public SpriteSheet(int assetType) 
	{
		
		try 
		{
			byte[] artData = ResourceManager.instance.load(assetType + "_h");
			byte[] imageData = ResourceManager.instance.load("data");
			this.images[0] = ImageBank.createImage(artData, imageData);
			final byte[] data = ResourceManager.instance.load("pos");
			final DataInputStream dataInput = new DataInputStream(new ByteArrayInputStream(data));
			// Each frame is seven signed bytes: id, region x, y, width and height, then offset x
			// and y, so region values above 127 read as negative.
			final byte frameCount = dataInput.readByte();
			
			this.frameIds = new byte[frameCount];
			this.regionX = new byte[frameCount];
			this.regionY = new byte[frameCount];
			this.regionW = new byte[frameCount];
			this.regionH = new byte[frameCount];
			this.offsetX = new short[frameCount];
			this.offsetY = new short[frameCount];
			
			for (int i = 0; i < frameCount; ++i) 
			{
				this.frameIds[i] = dataInput.readByte();
				this.regionX[i] = dataInput.readByte();
				this.regionY[i] = dataInput.readByte();
				this.regionW[i] = dataInput.readByte();
				this.regionH[i] = dataInput.readByte();
				this.offsetX[i] = dataInput.readByte();
				this.offsetY[i] = dataInput.readByte();
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	public final Image getImage(int index) 
	{
		// An index outside the array throws ArrayIndexOutOfBoundsException.
		if (this.images == null) return null;
		return this.images[index];
	}
}
