/*
 * Drives combat on the shared test scene through Phone: key presses, menu rows and frames. It then
 * reads the outcome from the scene's sprites and from EffectManager's effects and floating texts.
 * The @Before step empties both effect lists, so a text left by an earlier test cannot satisfy
 * shows. The helpers find an actor by name, wait up to 120 frames for a floating text, and look
 * for a FrameSprite linked to an actor with a given frame set.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;

import org.junit.Before;
import org.junit.Test;

public class CombatTest {
	ProjectileFactory scene;
	Hero player;

	@Before
	public void scene() {
		scene = Phone.scene();
		player = scene.player;
		EffectManager.effects.removeAllElements();
		EffectManager.floatingTexts.removeAllElements();
	}

	Actor actor(String name) {
		for (int i = 0; i < scene.sprites.size(); i++) {
			Object sprite = scene.sprites.elementAt(i);
			if (sprite instanceof Actor && ((Actor) sprite).getName().equals(name)) {
				return (Actor) sprite;
			}
		}
		// No Actor has the name, so the test fails with the name as its message.
		throw new AssertionError(name);
	}

	// runs frames until a floating text says this
	boolean shows(String text) {
		// The texts are checked after each frame, so a text counts if it is present at the end of
		// any of the 120 frames.
		for (int i = 0; i < 120; i++) {
			Phone.frames(1);
			for (int j = 0; j < EffectManager.floatingTexts.size(); j++) {
				if (text.equals(((FloatingText) EffectManager.floatingTexts.elementAt(j)).text)) {
					return true;
				}
			}
		}
		return false;
	}

	boolean statusOn(Actor actor, int frameSet) {
		for (int i = 0; i < scene.sprites.size(); i++) {
			Object sprite = scene.sprites.elementAt(i);
			// A status shows as a FrameSprite whose linkId is the actor's id; frameSetId tells the
			// statuses apart.
			if (sprite instanceof FrameSprite && ((FrameSprite) sprite).linkId == actor.id && ((FrameSprite) sprite).frameSetId == frameSet) {
				return true;
			}
		}
		return false;
	}

	// 5: the player's shooter splits 300 between its level's two volleys; the hit shows the damage,
	// the element's name and, on a player, the element's status animation
	@Test
	public void fireShootsTheTargetWithTheElementStatus() {
		scene.target = actor("Kẻ lạ");
		Phone.press(5);
		assertEquals(1, player.attacking);
		// 300 split over the two volleys gives 150 for each hit.
		assertTrue(shows("-150"));
		assertTrue(shows("Thủy"));
		// Frame set 2 goes with the element's hit; frame set 1, seen on a miss below, must not
		// appear here.
		assertTrue(statusOn(scene.target, 2));
		assertFalse(statusOn(scene.target, 1));
	}

	@Test
	public void noDamageShowsMissAndTheMarkedHitNothing() {
		Actor target = actor("Kẻ lạ");
		ProjectileFactory.spawn(1, player, target, player.x, player.y, 0, (byte) 0);
		assertTrue(shows("MISS"));
		assertTrue(statusOn(target, 1));
		// The target now carries the frame set 1 status from the miss, and a hit of 2000000 must
		// show no damage.
		ProjectileFactory.spawn(1, player, target, player.x, player.y, 2000000, (byte) 0);
		assertFalse(shows("-2000000"));
	}

	// with its team: the BasicShooterBehavior's shot, the trail of a teammate with none, and the
	// volley shooter's effect over its head
	@Test
	public void teamAttacksWithShotsAndTrails() {
		scene.target = actor("Sói hoang");
		scene.attackTarget(true);
		assertEquals(1, ((ActorState) actor("player01")).attacking);
		assertEquals(1, ((ActorState) actor("player02")).attacking);
		assertEquals(0, ((ActorState) actor("Kẻ lạ")).attacking);
		Phone.frames(1);
		boolean volley = false;
		for (int i = 0; i < EffectManager.effects.size(); i++) {
			Object effect = EffectManager.effects.elementAt(i);
			// Kind 24 is the volley shooter's effect over its head.
			volley |= effect instanceof FloatingText && ((FloatingText) effect).kind == 24;
		}
		assertTrue(volley);
		assertTrue(shows("-60"));
		assertTrue(shows("-120"));
	}

	void attacked(String targetName, boolean expected) throws Exception {
		player.attacking = 0;
		scene.target = actor(targetName);
		// No frames run here, so the attack must come from something running on its own during the
		// 300 ms sleep.
		Thread.sleep(300);
		assertEquals(targetName, expected ? 1 : 0, player.attacking);
	}

	@Test
	public void autoBotAttacksByTheModesRule() throws Exception {
		Phone.menu(0);
		// Main menu row 0 turns the bot to mode 1 and puts the HUD in state 3.
		assertEquals(1, AutoBot.mode);
		assertEquals(3, Game.hud.state);
		attacked("Kẻ lạ", false);
		attacked("Sói hoang", true);
		AutoBot.mode = 2;
		attacked("player01", true);
		attacked("Kẻ lạ", false);
		AutoBot.mode = 3;
		attacked("Boss Gấu xám", false);
		attacked("Sói hoang", true);
		AutoBot.mode = 0;
		assertTrue(new AutoBot().isWhitelisted("Ngựa ca nhan tím"));
	}

	@Test
	public void directionMenuFiresAtItsAngles() {
		Phone.menu(2);
		Phone.press(8, 8, 8, 8, 5);
		assertNotNull(Game.activeMenu);
		// After four moves and 5 the direction menu is still open; one more row fires, leaving 12
		// effects.
		Phone.press(8, 5);
		assertEquals(12, EffectManager.effects.size());
	}

	@Test
	public void mapWalksToALocationAndCentresOnThePlayer() {
		Phone.menu(2);
		Phone.press(8, 5);
		Phone.frames(200);
		assertEquals(420, player.x);
		assertEquals(120, player.y);
		scene.view.x = 0;
		Phone.menu(2);
		Phone.press(8, 8, 8, 5);
		// The view centres on the middle of the player's 16 pixel tile: for x 420 that is 420 / 16
		// * 16 + 8 = 424, less centerX.
		assertEquals(player.x / 16 * 16 + 8 - Game.centerX, scene.view.x);
	}

	// the radar sweeps the screen and tells the server where the target is at most once in 30 s
	@Test
	public void radarSyncsTheTargetOnceAndCloses() throws Exception {
		Phone.listen();
		Phone.menu(7);
		RadarSweep radar = RadarSweep.getInstance();
		assertSame(radar, Game.top);
		java.lang.reflect.Field lastSync = RadarSweep.class.getDeclaredField("lastSync");
		lastSync.setAccessible(true);
		// Zeroing the private lastSync puts the 30 s limit in the past, so a sync is due within
		// the 40 frames.
		lastSync.setInt(radar, 0);
		Phone.frames(40);
		DataInputStream m = Phone.message(1);
		assertEquals(scene.target.id, m.readInt());
		// The next message on the same connection must be command 7, so a second syncTarget from
		// the sweep would fail here.
		ServerLink.get().open(9, (byte) 1);
		assertEquals(9, Phone.message(7).readInt());
		Phone.press(11);
		assertSame(scene, Game.top);
	}
}
