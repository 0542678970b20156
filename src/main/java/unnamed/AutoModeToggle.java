/*
 * Cycles an automatic attack mode and runs one background loop that may attack the scene's current
 * target. The first show starts a single static worker thread. Every instance shares that thread,
 * and every press moves the static mode on by one. The worker loops without end. Every 50 ms it
 * reads mode and calls Game.scene.attackTarget(true) when the target passes that mode's test. Mode
 * 0 does nothing.
 */
package unnamed;

public class AutoModeToggle implements Showable, Runnable {

	/**
	 * Static and created lazily, so all instances share at most one loop thread.
	 */
	static Thread worker = null;

	/**
	 * Indexed by mode, so its length of 4 sets the cycle. Indexes 0 and 2 carry the same label.
	 */
	public static String[] options = { "OFF", "Chọn Người Đồ Sát", "OFF", "Chọn Người Giao Thẻ" };
	/**
	 * Written by show on the UI side and read by the worker thread on each pass.
	 */
	public static int mode = 0;

	/**
	 * Builds the label from the current mode, for example "Select: OFF" for mode 0.
	 */
	public static String getSelectLabel() {
		return "Select: " + options[mode];
	}

	@Override
	public void show() {
		// The null check keeps later presses from starting a second loop thread.
		if (worker == null) {
			worker = new Thread(this);
			worker.start();
		}
		// Wraps around through the options. From mode 3, (3 + 1) % 4 gives mode 0.
		mode = (mode + 1) % options.length;
		Game.hud.state = 3;
	}

	@Override
	public void run() {
		for (;;) {
			// Each case attacks only when a target is set. Mode 0 and any other value fall through
			// to the sleep.
			switch (mode) {
			case 1:
				if (Game.scene.target != null) {
					// Because the first test is kind != 0, the whole condition holds for any
					// nonzero kind.
					if (Game.scene.target.kind != 0 || Game.scene.target.kind == 3
							|| Game.scene.target.kind == 4 || Game.scene.target.kind == 7) {
						Game.scene.attackTarget(true);

					}
				}
				break;
			case 2:
				if (Game.scene.target != null) {
					// Mode 2 attacks a kind-0 target only when its team equals the player's team.
					if (Game.scene.target.kind == 0) {
						if (Game.scene.player.team == Game.scene.target.team) {
							Game.scene.attackTarget(true);
						}
					}
				}
				break;
			case 3:
				if (Game.scene.target != null) {
					// Mode 3 attacks any target whose name is not on the list checked by
					// isWhitelisted.
					if (!isWhitelisted(Game.scene.target.getName())) {
						Game.scene.attackTarget(true);
					}
				}
				break;
			}

			// The sleep paces the loop at about 20 checks a second. Interrupts and other
			// exceptions are swallowed, so the loop carries on.
			try {
				Thread.sleep(50);
			} catch (Exception e) {}
		}
	}

    /**
     * Prints the name, then matches it against fixed names. Only the first comparison lowercases
     * the name, and the rest are case-sensitive. A null name throws from toLowerCase.
     */
    boolean isWhitelisted(String name) {
        System.out.println(name);
        if (
            name.toLowerCase().equals("player01") || name.equals("player02") || name.equals("player03") ||
            name.equals("player04") || name.equals("player05") || name.equals("player06") || name.equals("player07") ||
            name.equals("player08") || name.equals("player09") || name.equals("player10") || name.equals("player11") ||
            name.equals("player12") || name.equals("player13") || name.equals("player14") || name.equals("player15") ||
            name.equals("player16") || name.equals("player17") || name.equals("player18") || name.equals("player19") ||
            name.equals("player20") || name.equals("player21") || name.equals("player22") || name.equals("player23") ||
            name.equals("player24") || name.equals("player25") || name.equals("player26") || name.equals("player27") ||
            name.equals("player28") || name.equals("player29") || name.equals("player30") || name.equals("player31") ||
            name.equals("player32") || name.equals("player33") || name.equals("player34") || name.equals("player35") ||
            name.equals("player36") || name.equals("player37") || name.equals("player38") || name.equals("player39") ||
            name.equals("player40") || name.equals("player41") || name.equals("player42") || name.equals("player43") ||
            name.equals("player44") || name.equals("player45") || name.equals("player46") || name.equals("player47") ||
            name.equals("player48") || name.equals("player49") || name.equals("player50") || name.equals("player51") ||
            name.equals("player52") || name.equals("player53") || name.equals("player54") || name.equals("player55") ||
            name.equals("player56") || name.equals("player57") || name.equals("player58") || name.equals("player59") ||
            name.equals("player60") || name.equals("player61") || name.equals("player62") || name.equals("player63") ||
            name.equals("player64") || name.equals("player65") || name.equals("player66") || name.equals("player67") ||

            name.equals("player68") || name.equals("player69") || name.equals("player70") || name.equals("player71") ||
            name.equals("player72") || name.equals("player73") || name.equals("player74") || name.equals("player75") ||
            name.equals("player76") || name.equals("player77") || name.equals("player78") || name.equals("player79") ||
            name.equals("player79") || name.equals("player80") || name.equals("player81") || name.equals("player82") ||
            name.equals("player83") || name.equals("player84") || name.equals("player84") || name.equals("player84") ||
            name.equals("player84") || name.equals("player84") || name.equals("player84")) {
            return true;
        }
        return false;
    }
}
