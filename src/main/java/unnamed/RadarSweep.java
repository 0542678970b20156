/*
 * Animates a sprite circling the screen centre on a widening radius, with a fading trail, over a
 * black full-screen overlay. update moves the sprite 15 degrees, picks its frame and transform
 * from its direction of travel, and ages the trail; paint then draws the trail and the sprite.
 * While a target is set, update also reports it to the server at most every 30 seconds. reset
 * restarts the angle, radius, trail and sync clock.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class RadarSweep extends Overlay
{
    private static RadarSweep instance;
    private int posX;
    private int posY;
    private int frame;
    private int transform;
    private int angle;
    private int radius;
    /**
     * Seconds since the epoch, as an int, of the last target sync.
     */
    private int lastSync;
    private Vector trail;
    private int targetId;
    private int targetX;
    private int targetY;
    
    
    public static RadarSweep getInstance() {
        if (instance == null) {
            return instance = new RadarSweep();
        }
        
        return instance;
    }
    
    
    public RadarSweep() {
        this.trail = new Vector();
        // -1 means no target, which turns server syncs off.
        this.targetId = -1;
    }
    
    public final void setTarget(final int targetId, final int targetX, final int targetY) {
        this.targetId = targetId;
        this.targetX = targetX;
        this.targetY = targetY;
    }
    
    public final void update() {
    	
    	// at most once every 30 seconds
        if (this.targetId > -1 && System.currentTimeMillis() / 1000L - this.lastSync > 30L) {
            this.lastSync = (int) (System.currentTimeMillis() / 1000L);
            ServerLink.get().syncTarget(this.targetId, this.targetX, this.targetY);
        }
        
        this.angle += 15;
        
        if (this.angle >= 360) {
            this.angle -= 360;
        }
        
        int previousAngle;
        
        // The angle one step back, wrapped into 0..359: angle 0 gives 345.
        if ((previousAngle = this.angle - 15) < 0) {
            previousAngle += 360;
        }
        
        // The shift by 10 divides the product by 1024, and y is negated because screen y grows
        // downward.
        final int dx = this.radius * Trigonometry.cos(Trigonometry.toAngle(this.angle)) >> 10;
        final int dy = -(this.radius * Trigonometry.sin(Trigonometry.toAngle(this.angle))) >> 10;
        final int prevDx = this.radius * Trigonometry.cos(Trigonometry.toAngle(previousAngle)) >> 10;
        final int prevDy = -(this.radius * Trigonometry.sin(Trigonometry.toAngle(previousAngle))) >> 10;
        
        // Starting from reset's 5, the radius reaches 30 after 25 updates and then stays there.
        if (this.radius < 30) {
            this.radius += 1;
        }
        
        this.posX = Game.centerX + dx;
        this.posY = Game.centerY + dy;
        
        // The heading from the previous point to the current one, with y flipped back, selects the
        // sprite frame and transform.
        final int dirIndex = AngleTable.lookup(Trigonometry.angleOf(this.posX - (Game.centerX + prevDx), -(this.posY - (Game.centerY + prevDy))));
        this.frame = AngleTable.frames[dirIndex];
        this.transform = AngleTable.transforms[dirIndex];
        
        this.trail.addElement(new TrailPoint(this.posX, this.posY));
        
        for (int i = 0; i < this.trail.size(); ++i) {
            TrailPoint point;
            
            (point = (TrailPoint) this.trail.elementAt(i)).age++;
            
            if (point.age >= 20) {
                this.trail.removeElement(point);
                // Step back so the element that shifted into this slot is not skipped.
                --i;
            }
        }
    }
    
    public final void paint(final Graphics g) 
    {
        g.setColor(0);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        
        for (int i = 0; i < this.trail.size(); ++i) 
        {
            final TrailPoint point = (TrailPoint) this.trail.elementAt(i);
            
            if (ImageBank.getEffect(8) != null) 
            {
                // Each point takes a 10 by 10 cell of effect 8, its row chosen by age: age 7 gives
                // row 3, y offset 30.
                g.drawRegion(ImageBank.getEffect(8), 0, point.age / 2 * 10, 10, 10, 0, point.x, point.y, 3);
            }
        }
        
        if (ImageBank.getSprite(3) != null) 
        {
            g.drawRegion(ImageBank.getSprite(3), 0, this.frame * 24, 24, 24, this.transform, this.posX, this.posY, 3);
        }
    }
    
    public final void reset() 
    {
        this.angle = 0;
        this.radius = 5;
        this.trail.removeAllElements();
        this.lastSync = (int) (System.currentTimeMillis() / 1000L);
        super.reset();
    }
}
