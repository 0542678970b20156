/*
 * The main scene. The constructor builds image sprites from M records and actors from A records:
 * kind 1 becomes the Hero, and the first other actor becomes the target. It then centres the
 * camera on the player and points RadarSweep at the target. update handles one key per frame, and
 * the left soft key builds the nested main menu afresh. The static helpers put SkillEffects into
 * EffectManager.effects, set walking destinations, or pass commands to ServerLink.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The game's scene: the map's sprites and actors from the data file, the user's player and the
 * target. Arrows walk, 5 attacks the target, 0 picks the next target, the left soft key opens the
 * main menu. Its statics set skill effects flying, walk actors and send commands.
 */
public final class ProjectileFactory extends Overlay {
	/**
	 * Filled once at class load, with one ChannelEntry built from column 1 of each W record, and
	 * shared by every scene.
	 */
	public static Vector channels = new Vector();
	public Hero player;
	public Actor target;
	public MapView view = new MapView();
	public Vector sprites = new Vector();
	/**
	 * These sub-screens are created once per scene and reused each time the menu opens them.
	 */
	private AutoBot autoBot = new AutoBot();
	private BagPanel bags = new BagPanel();
	private RepairMenu repairs = new RepairMenu(this);
	private OptionHost options = new OptionHost();

	static {
		Vector rows = ResourceManager.instance.records("W");
		for (int i = 0; i < rows.size(); i++) {
			channels.addElement(new ChannelEntry(((String[]) rows.elementAt(i))[1]));
		}
	}

	public ProjectileFactory() {
		// With no close item, Overlay.paint draws no close label; the scene shows its own "Menu"
		// hint instead.
		closeItem = null;
		Vector rows = ResourceManager.instance.records("M");
		for (int i = 0; i < rows.size(); i++) {
			String[] v = (String[]) rows.elementAt(i);
			sprites.addElement(new ImageSprite(Integer.parseInt(v[1]), Integer.parseInt(v[2]), Integer.parseInt(v[3]), Integer.parseInt(v[4])));
		}
		// A: id|kind|name|x|y|team|damage|damageType|behaviour, and for the hero level|gold|consumables
		rows = ResourceManager.instance.records("A");
		for (int i = 0; i < rows.size(); i++) {
			String[] v = (String[]) rows.elementAt(i);
			// Kind "1" creates a Hero and assigns it to player in the same expression; if several
			// rows have kind 1, the last one becomes player.
			ActorState actor = v[2].equals("1") ? player = new Hero() : new ActorState();
			actor.id = Integer.parseInt(v[1]);
			actor.kind = Byte.parseByte(v[2]);
			actor.name = v[3];
			actor.x = Short.parseShort(v[4]);
			actor.y = Short.parseShort(v[5]);
			actor.team = Integer.parseInt(v[6]);
			actor.damage = Integer.parseInt(v[7]);
			actor.damageType = Byte.parseByte(v[8]);
			// S, or V for its volleys, and a level: a ShooterBehavior; B: a BasicShooterBehavior; -: none
			if (v[9].charAt(0) == 'S' || v[9].charAt(0) == 'V') {
				ShooterBehavior shooter = new ShooterBehavior(v[9].charAt(0) == 'V' ? 1 : 0);
				shooter.setLevel(Integer.parseInt(v[9].substring(1)));
				shooter.refreshSpeed();
				actor.behavior = shooter;
			} else if (v[9].equals("B")) {
				actor.behavior = new BasicShooterBehavior();
			}
			if (actor == player) {
				player.level = Integer.parseInt(v[10]);
				player.gold = Integer.parseInt(v[11]);
				player.consumableCounts = ResourceManager.ints(v[12]);
			} else if (target == null) {
				target = actor;
			}
			// The hero is added to sprites as well, so it is updated, drawn and iterated like
			// every other actor.
			sprites.addElement(actor);
		}
		// Reaching this line with a target requires at least one A row other than the hero.
		RadarSweep.getInstance().setTarget(target.id, target.x, target.y);
		// Pixel coordinates become 16-pixel tiles; a player at x 100 lies in tile 6, so the camera
		// centres on x 104.
		view.moveTo(player.x / 16, player.y / 16);
	}

	// the world moves on under every screen
	final void tick() {
		for (int i = sprites.size() - 1; i >= 0; i--) {
			((BaseSprite) sprites.elementAt(i)).update();
		}
		EffectManager.update();
		view.follow(player);
	}

	/**
	 * Only the first pressed key in this order is handled: left soft key, 5, 0, then the arrows,
	 * each arrow moving the player 8 pixels.
	 */
	public final void update() {
		if (Game.keys[10]) {
			openMenu();
		} else if (Game.keys[5]) {
			attackTarget(false);
		} else if (Game.keys[0]) {
			nextTarget();
		} else if (Game.keys[2]) {
			player.moveBy(0, -8);
		} else if (Game.keys[8]) {
			player.moveBy(0, 8);
		} else if (Game.keys[4]) {
			player.moveBy(-8, 0);
		} else if (Game.keys[6]) {
			player.moveBy(8, 0);
		}
	}

	private void nextTarget() {
		// indexOf gives -1 when the target is not in sprites, and the search then begins at index
		// 0. The loop visits every index once and ends at the current target; with 5 sprites and
		// the target at 3, it checks 4, 0, 1, 2, 3.
		int start = sprites.indexOf(target);
		for (int i = 1; i <= sprites.size(); i++) {
			Object sprite = sprites.elementAt((start + i) % sprites.size());
			// The player is never chosen, and the target stays the same when it is the only other
			// actor.
			if (sprite instanceof Actor && sprite != player) {
				target = (Actor) sprite;
				RadarSweep.getInstance().setTarget(target.id, target.x, target.y);
				return;
			}
		}
	}

	private void openMenu() {
		// All menus are rebuilt on each opening, so AutoBot.describe's label and the location list
		// reflect the current state.
		Vector smith = new Vector();
		smith.addElement(new MenuItem("Cộng thuộc tính", new StartAttributeAction(this)));
		smith.addElement(new MenuItem("Luyện đồ tự động", new StartAutoTrainAction(this)));
		smith.addElement(new MenuItem("Khóa đồ thú", new LockItemAction(this)));
		smith.addElement(new MenuItem("Khóa trang bị", new LockEquipAction(this)));
		smith.addElement(new MenuItem("Thêm dòng", new AddLineAction(this)));
		smith.addElement(new MenuItem("Luyện", new TrainAction(this)));
		Vector map = new Vector();
		for (int i = 0; i < ItemTable.locationNames.length; i++) {
			map.addElement(new MenuItem("Đến " + ItemTable.locationNames[i], new MoveToAction(this, i)));
		}
		map.addElement(new MenuItem("Về chỗ mình", new CenterOnPlayerAction(this)));
		// The twelve angles are 30 degrees apart but ordered so that each run of three is spread
		// 120 degrees apart.
		map.addElement(new MenuItem("Bắn tỏa", new DirectionMenu("bắn tỏa", new short[] { 0, 120, 240, 90, 210, 330, 180, 300, 60, 270, 30, 150 })));
		if (WorldChannelScreen.instance == null) {
			WorldChannelScreen.instance = new WorldChannelScreen();
		}
		Vector items = new Vector();
		items.addElement(new MenuItem(AutoBot.describe(), autoBot));
		items.addElement(new MenuItem("Thợ rèn", new Menu(smith)));
		items.addElement(new MenuItem("Bản đồ", new Menu(map)));
		items.addElement(new MenuItem("Hành trang", PlayerData.getInstance()));
		items.addElement(new MenuItem("Túi", bags));
		items.addElement(new MenuItem("Sửa đồ", repairs));
		items.addElement(new MenuItem("Kênh thế giới", WorldChannelScreen.instance));
		items.addElement(new MenuItem("Dò tìm", RadarSweep.getInstance()));
		items.addElement(new MenuItem("Chat", Game.chatInput));
		items.addElement(new MenuItem("Tùy chọn", options));
		items.addElement(new MenuItem("Gửi lệnh", new SendCommandAction(this)));
		Game.menu.open(items, 0);
	}

	public final BaseSprite findSprite(int id) {
		for (int i = 0; i < sprites.size(); i++) {
			BaseSprite sprite = (BaseSprite) sprites.elementAt(i);
			// Only Actors match the id; any other sprite with the same id is skipped.
			if (sprite.id == id && sprite instanceof Actor) {
				return sprite;
			}
		}
		return null;
	}

	// The player attacks the target through its behaviour; with its team, so do its teammates.
	public final void attackTarget(boolean withTeam) {
		// The field is read once, so the whole loop uses one target even if the field changes
		// meanwhile.
		Actor target = this.target;
		if (target == null) {
			return;
		}
		// AutoBot attacks from its own thread while the scene's sprites come and go
		synchronized (sprites) {
			for (int i = 0; i < sprites.size(); i++) {
				Object sprite = sprites.elementAt(i);
				// The target is never told to attack itself.
				if (sprite instanceof ActorState && sprite != target) {
					ActorState actor = (ActorState) sprite;
					// Only idle actors (attacking 0) start an attack, so an attack already running
					// is never restarted. Teammates count only with withTeam, and only when their
					// kind is 0 and their team equals the player's.
					if ((actor == player || withTeam && actor.kind == 0 && actor.team == player.team) && actor.attacking == 0) {
						actor.target = target;
						actor.attackFrame = 0;
						actor.attacking = 1;
					}
				}
			}
		}
	}

	public final void addHitEffect(int x, int y) {
		// Effect type 0 is placed 10 pixels above the given point.
		EffectManager.addEffect(x, y - 10, 0);
	}

	// The style is the server's; every text here is drawn in one.
	public final void addText(String text, int color, int x, int y, int style, int speed) {
		FloatingText floating = new FloatingText(x, y, 0);
		floating.text = text;
		floating.color = color;
		floating.speed = speed;
		EffectManager.floatingTexts.addElement(floating);
	}

	public final void paint(Graphics g) {
		g.setColor(0x2D5A27);
		g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
		g.translate(-view.x, -view.y);
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < sprites.size(); i++) {
				BaseSprite sprite = (BaseSprite) sprites.elementAt(i);
				// Sprites with priority below 100 are drawn first and the rest on top, keeping
				// list order within each pass.
				if ((sprite.priority >= 100) == (pass == 1)) {
					sprite.draw(g);
				}
			}
		}
		if (target != null) {
			g.setColor(0xFF3333);
			// The box is 22 pixels wide, centred on x, and spans from 3 pixels above the target's
			// top down to 2 pixels below y.
			g.drawRect(target.x - 11, target.y - target.height - 3, 22, target.height + 5);
		}
		EffectManager.paint(g);
		Game.drawOverlay(g);
		if (target != null) {
			FontSet.normal.draw(g, "Mục tiêu: " + target.getName(), 2, 2, 0);
		}
		// The hint appears only when the scene is on top with no menu or dialog over it, which is
		// when the left soft key reaches openMenu.
		if (Game.top == this && Game.activeMenu == null && Game.dialog == null) {
			FontSet.normal.draw(g, "Menu", 2, Game.screenHeight - 16, 0);
		}
	}

	public static void spawn(int type, Actor from, Actor to, int x, int y, int damage, byte element) {
		launch(type, from, to, x, y, damage, element);
	}

	public static void spawnAt(int type, Actor from, Actor to, int x, int y, int damage, byte element, int stage) {
		// The stage is applied after setup, to the effect that launch has already queued.
		launch(type, from, to, x, y, damage, element).setStage(stage);
	}

	private static SkillEffect launch(int type, Actor from, Actor to, int x, int y, int damage, byte element) {
		SkillEffect effect = new SkillEffect();
		effect.setup(type, x, y, damage, element, from, to);
		EffectManager.effects.addElement(effect);
		return effect;
	}

	// a shot that leaves at an angle in degrees before it turns to its target
	public static void spawnAtAngle(int type, Actor from, Actor to, int x, int y, int damage, byte element, int angle) {
		// The angle reaches the effect as its stage value.
		spawnAt(type, from, to, x, y, damage, element, angle);
	}

	// The actor walks to the location's x and y over the next updates, limit of them at most.
	public static void walkTo(ActorState actor, int[] location, int limit) {
		actor.destX = location[0];
		actor.destY = location[1];
		// walkSteps holds the limit, the most updates the walk may take.
		actor.walkSteps = limit;
	}

	public static void sendCommand(int command, boolean flag, byte[] data) {
		ServerLink.get().sendCommand(command, flag, data);
	}
}
