/*
 * Advances a basic ranged attack by one tick, mapping attackFrame to action and pose values. It
 * adds muzzle effects on early even frames and fires one projectile at frame 9 toward the actor's
 * target.
 */
package unnamed;

public final class BasicShooterBehavior extends BaseBehavior
{
	
	public final void tick(ActorState actor) 
	{
		
		super.tick(actor);
		// Nothing is animated unless an attack is under way.
		if (actor.attacking == 0) return;
		
		if (actor.attackFrame == 16) 
		{
			actor.attacking = 0;
			actor.attackFrame = 0;
			actor.pose = 0;
		}
		else if (actor.attackFrame >= 14 && actor.attackFrame < 16) 
		{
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
			// Frames 0 to 9 land here, so effects appear at frames 0, 2, 4, 6 and 8.
			if (actor.attackFrame % 2 == 0) 
				EffectManager.addEffect(actor.x + BaseBehavior.offsetX[actor.direction], actor.y + BaseBehavior.offsetY[actor.direction], 3);
			
			actor.action = 4;
			actor.pose = 4;
		}
		if (actor.attackFrame == 9)
		{
			ProjectileFactory.spawn(1, actor, actor.target, actor.x + BaseBehavior.offsetX[actor.direction], actor.y + BaseBehavior.offsetY[actor.direction], actor.damage, actor.damageType);
		}
		actor.attackFrame++;
	}
	
	public final void onInput(Hero hero) 
	{
		
	}	
}
