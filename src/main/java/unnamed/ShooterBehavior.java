/*
 * Runs a ranged attack that ends when attackFrame reaches 16, choosing action and pose by frame,
 * and fires at frame 9 when level is at least 1. Mode 0 fires one spread whose angles come from
 * angleTable by direction and level. Mode 1 fires volleys of five projectiles and can loop back to
 * frame 8 to repeat. speed stays 1 until refreshSpeed reads speedTable for the current level, so
 * setLevel should come first.
 */
package unnamed;

public final class ShooterBehavior extends BaseBehavior
{
	private int level;
	private int mode;
	/**
	 * Divisor for shot damage and, in mode 1, the number of passes through frame 9.
	 */
	private byte speed =1;
	/**
	 * Passes through frame 9 in the current mode 1 attack; cleared at frame 16.
	 */
	private int shotCount = 0;

	public ShooterBehavior(int type)
	{
		this.mode = type;
	}

	public final void setLevel(int level) 
	{
		this.level = level;
	}
	public final int refreshSpeed() 
	{
		this.speed = (byte)BaseBehavior.speedTable[this.level];
		return BaseBehavior.speedTable[this.level];
	}
	
	public final void tick(ActorState actor) 
	{
		super.tick(actor);
		
		
		// An exception anywhere in the tick is caught and dropped, so attackFrame is not advanced
		// that tick.
		try 
		{
			if (actor.attacking == 0) return;
		
			if (actor.attackFrame == 16) {
				this.shotCount = 0;
			}
			
			if (actor.attackFrame == 16) 
			{
				actor.attacking = 0;
				actor.attackFrame = 0;
				actor.pose = 0;
			} 
			
			else if (actor.attackFrame >= 14 && actor.attackFrame < 16) {
				actor.action = 5;
				actor.pose = 7;
			} 
			
			else if (actor.attackFrame == 13 || actor.attackFrame == 12)
			{
				actor.action = 5;
				actor.pose = 6;
			}
			else if (actor.attackFrame == 11 || actor.attackFrame == 10)
			{
				actor.action = 4;
				actor.pose = 5;
			}
			else 
			{
				// Frames 0 to 9 land here; on even frames mode 1 adds a second effect above the
				// actor.
				if (actor.attackFrame % 2 == 0) 
				{
					EffectManager.addEffect(actor.x + BaseBehavior.offsetX[actor.direction], actor.y + BaseBehavior.offsetY[actor.direction], 3);
					if(this.mode == 1) 
						EffectManager.addEffect(actor.x, actor.y - 15, 24);
				}
				actor.action = 4;
				actor.pose = 4;
			}
	
			
			if (actor.attackFrame == 9 && level > 0) 
			{
				if(this.mode == 0)
				{
					// Example: direction 0, level 4 gives angles 90, 315, 225 and 270, with shot
					// offsets (0,0), (20,0), (20,0) and (0,20).
					for (int i = 0; i < ShooterBehavior.angleTable[actor.direction][this.level - 1].length; ++i) 
					{
						// Damage equal to 2000000 is passed on undivided; any other damage is
						// divided by speed.
						ProjectileFactory.spawnAtAngle(1, actor, actor.target, actor.x + BaseBehavior.offsetX[actor.direction] + ShooterBehavior.spawnOffsetX[i], actor.y + BaseBehavior.offsetY[actor.direction] + ShooterBehavior.spawnOffsetY[i], (actor.damage != 2000000) ? (actor.damage / this.speed) : actor.damage, actor.damageType, ShooterBehavior.angleTable[actor.direction][this.level - 1][i]);
					}
					
				}
				else if(this.mode  == 1)
				{
					// Volleys fire only on the first (level - 1) / 2 + 1 passes: level 5 gives 3.
					if(this.shotCount <= (this.level - 1) / 2)
					{
						ProjectileFactory.spawnAt(7, actor, actor.target, actor.x + BaseBehavior.offsetX[actor.direction], actor.y - 25, (actor.damage != 2000000) ? (actor.damage / this.speed) : actor.damage, actor.damageType, 7);
						ProjectileFactory.spawnAt(7, actor, actor.target, actor.x + BaseBehavior.offsetX[actor.direction] + 10, actor.y - 15, (actor.damage != 2000000) ? (actor.damage / this.speed) : actor.damage, actor.damageType, 7);
						ProjectileFactory.spawnAt(8, actor, actor.target, actor.x + BaseBehavior.offsetX[actor.direction] - 10, actor.y - 55, (actor.damage != 2000000) ? (actor.damage / this.speed) : actor.damage, actor.damageType, 7);
						ProjectileFactory.spawnAt(1, actor, actor.target, actor.x + BaseBehavior.offsetX[actor.direction] + 20, actor.y - 35, (actor.damage != 2000000) ? (actor.damage / this.speed) : actor.damage, actor.damageType, 7);
						ProjectileFactory.spawnAt(1, actor, actor.target, actor.x + BaseBehavior.offsetX[actor.direction] - 20, actor.y - 45, (actor.damage != 2000000) ? (actor.damage / this.speed) : actor.damage, actor.damageType, 7);
					}
					this.shotCount ++;
					
					// repeat the volley until it has been fired speed times
					if(shotCount < this.speed)
					{
						actor.attackFrame = 7;
					}
				}
			}
			actor.attackFrame ++;
		}
		catch (Exception e) {
		}
	}
	
	public final void onInput(Hero hero) {
	}
	
	private static byte[] spawnOffsetX;
	private static byte[] spawnOffsetY;
	/**
	 * Indexed by direction 0..3, then by level - 1 for levels 1..11; rows hold 3 to 8 angles.
	 */
	private static short[][][] angleTable;
	
	static {
		spawnOffsetX = new byte[] { 0, 20, 20, 0, 0, 20, 20, 20, 20, 20, 20, 20, 20 };
		spawnOffsetY = new byte[] { 0, 0, 0, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20 };
		// shot angles in degrees, indexed by direction and then by level - 1
		angleTable = new short[][][] {
			{
				{ 90, 315, 225 },
				{ 90, 315, 225 },
				{ 90, 315, 225 },
				{ 90, 315, 225, 270 },
				{ 90, 315, 225, 270 },
				{ 90, 315, 225, 270, 45 },
				{ 90, 315, 225, 270, 45, 135 },
				{ 90, 315, 225, 270, 45, 135, 180 },
				{ 90, 315, 225, 270, 45, 135, 0 },
				{ 90, 315, 225, 270, 45, 135, 0 },
				{ 90, 315, 225, 270, 45, 135, 0 }
			},
			{
				{ 270, 135, 45 },
				{ 270, 135, 45 },
				{ 270, 135, 45 },
				{ 270, 135, 45, 90 },
				{ 270, 135, 45, 90 },
				{ 270, 135, 45, 90, 315 },
				{ 270, 135, 45, 90, 315, 235 },
				{ 270, 135, 45, 90, 315, 235, 180 },
				{ 270, 135, 45, 90, 315, 235, 0 },
				{ 90, 315, 225, 270, 45, 135, 0 },
				{ 90, 315, 225, 270, 45, 135, 0 }
			},
			{
				{ 180, 45, 315 },
				{ 180, 45, 315 },
				{ 180, 45, 315 },
				{ 180, 45, 315, 0 },
				{ 180, 45, 315, 0 },
				{ 180, 45, 315, 0, 135 },
				{ 180, 45, 315, 0, 135, 225 },
				{ 180, 45, 315, 0, 135, 225, 270 },
				{ 180, 45, 315, 0, 135, 225, 270, 90 },
				{ 90, 315, 225, 270, 45, 135, 0 },
				{ 90, 315, 225, 270, 45, 135, 0 }
			},
			{
				{ 0, 135, 225 },
				{ 0, 135, 225 },
				{ 0, 135, 225 },
				{ 0, 135, 225, 180 },
				{ 0, 135, 225, 180 },
				{ 0, 135, 225, 180, 45 },
				{ 0, 135, 225, 180, 45, 90 },
				{ 0, 135, 225, 180, 45, 90, 270 },
				{ 0, 135, 225, 180, 45, 90, 270, 315 },
				{ 90, 315, 225, 270, 45, 135, 0 },
				{ 90, 315, 225, 270, 45, 135, 0 }
			}
		};
	}
}
