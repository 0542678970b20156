/*
 * Public data record for an entity. state starts at 1 and flags at 0.
 */
package unnamed;

public final class EntityData {
	public short posX;
	public short posY;
	public byte kind;
	public FrameGroup[] frames;
	public int value;
	public byte level;
	public byte state = 1;
	public byte flags = 0;
}
