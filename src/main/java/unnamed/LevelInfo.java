/*
 * Holds a level's title, kind, option labels, label, number and count.
 */
package unnamed;

public final class LevelInfo 
{
	public String title = "";
	public short kind;
	public String[] options = { "" };
	public String label = "";
	public int level;
	public int count;
	
	public LevelInfo(LevelReader reader) 
	{
		
	}
}
