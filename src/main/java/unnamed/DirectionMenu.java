/*
 * Builds a menu with one entry per three angle values, each labelled with a direction prefix plus
 * the name and sharing the whole angles array with its action.
 */
package unnamed;

import java.util.Vector;

public class DirectionMenu implements Showable
{

	final String[] directionNames = { "", "Đông ", "Tây ",  "Nam ", "Bắc " };
	
	String name;
    short[] angles;
    
	public void show()
	{
		Vector items = new Vector();
       
        for (int i = 0; i < this.angles.length / 3; ++i) 
        {
            String directionName = directionNames[i] + name;
            items.addElement(new MenuItem(directionName, new MenuAction(directionName,this.angles)));
        }
        
        Game.menu.open(items, 3);
	}

    public DirectionMenu(String aName, short[] theAngles) 
    {
    	this.name = aName;
    	this.angles = theAngles;
    }
}
