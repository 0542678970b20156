package unnamed;

public class AutoBot implements Showable, Runnable {

	public static String[] modeNames = { "OFF", "Chọn Người Đồ Sát", "OFF", "Săn Boss - TYT - Cướp" };
	static Thread worker;
	public static int mode;

	public static String describe() {
		return "Select: " + modeNames[mode];
	}
	
	public void show() {
		if(worker == null) {
			worker = new Thread(this);
			worker.start();
		}
		++mode;
		mode %= modeNames.length;
		Game.hud.state = 3;
	}

	public void run() {
		while(true) {
			switch(mode) {
			case 0:
				break;
			case 1:
				if(Game.scene.target != null) {
					if(Game.scene.target.kind != 0 || Game.scene.target.kind == 3 || Game.scene.target.kind == 4 || Game.scene.target.kind == 7)
						Game.scene.attackTarget(true);
				}
				break;
			case 2:
				if(Game.scene.target != null) {
					if(Game.scene.target.kind == 0 && Game.scene.player.team == Game.scene.target.team)
						Game.scene.attackTarget(true);
				}
				break;
			case 3:
				if(Game.scene.target != null) {
					if(!isWhitelisted(Game.scene.target.getName()))
						Game.scene.attackTarget(true);
				}
				break;
			}
			try {
				Thread.sleep(50);
			} catch (Exception e) {
			}
		}
	}

	// Names that mode 3 never attacks
	boolean isWhitelisted(String name) {
		System.out.println(name);
		if(        name.equals("Ngựa ca nhan tím") ||
        		   name.equals("Ngựa ca nhan vàng") ||
        		   name.equals("Trụ rồng") ||
        		   name.equals("Nhân sâm") ||         		   
        		   name.equals("Bí ngô") ||
        		   name.equals("Boss Gấu xám") ||         		   
        		   name.equals("Boss thỏ điên") ||
        		   name.equals("Rắn em") ||
        		   name.equals("Rắn chị") ||        		   
        		   name.equals("Thẳn Lằn") ||
        		   name.equals("Gỗ thường cấp 6") ||
        		   name.equals("Sắt cấp 6") ||
        		   name.equals("Luyện kim dược") ||
        		   name.equals("Vải 6") ||        		   
        		   name.equals("Ngọc cấp 6") ||        		   
        		   name.equals(" Luyện kim dược 35") ||
        		   name.equals("Luyện kim dược 40") ||
        		   name.equals("Liên hoa trụ") ||        		  
        		   name.equals("Mắt quỷ") ||
        		   name.equals("Bạch cốt tướng quân") ||
        		   name.equals("Dracula") ||
        		   name.equals(" Bí ngô") ||
        		   name.equals("Thức ăn tổng hợp") ||
        		   name.equals("Thuốc cường hóa siêu cấp") ||
        		   name.equals("player01")||
        		   name.equals("player02")||
        		   name.equals("player03")||
        		   name.equals("player04")||
        		   name.equals("player05")||
        		   name.equals("player06")||
        		   name.equals("player07")||
        		   name.equals("player08")||
        		   name.equals("player09")||
        		   name.equals("player10")||
        		   name.equals("player11")||
        		   name.equals("player12")||
        		   name.equals("player13")||
        		   name.equals("player14")||
        		   name.equals("player15")||
        		   name.equals("player16")||
        		   name.equals("player17")||
        		   name.equals("player18")||
        		   name.equals("player19")||
        		   name.equals("player20")||
        		   name.equals("0900000000")||
        		   name.equals("player22")||
        		   name.equals("player23")||
        		   name.equals("player24")||
        		   name.equals("player25")||
        		   name.equals("Trụ rồng")||
        		   name.equals("player26")||
        		   name.equals("player27")||
        		   name.equals("player28")||
        		   name.equals("player29")||
        		   name.equals("player30")||
        		   name.equals("player31")||
        		   name.equals("player32")||
        		   name.equals("player33")||
        		   name.equals("player34")||
        		   name.equals("player35")||
        		   name.equals("player36")||
        		   name.equals("player37")||
        		   name.equals("player38")||
        		   name.equals("player39")||
        		   name.equals("player40")||
        		   name.equals("player41")||
        		   name.equals("player42")||
        		   name.equals("player43")||
        		   name.equals("player44")||
        		   name.equals("player45")||
        		   name.equals("player46")||
        		   name.equals("player47")||
        		   name.equals("player48")||
        		   name.equals("player49")||
        		   name.equals("player50")||
        		   name.equals("player51")||
        		   name.equals("player52")||
        		   name.equals("player53")||
        		   name.equals("player54")||
        		   name.equals("player54")||
        		   name.equals("player55")||
        		   name.equals("player56")||
        		   name.equals("player57")||
        		   name.equals("player58")||
        		   name.equals("player59")||
        		   name.equals("player59")||
        		   name.equals("player59")||
        		   name.equals("player59")||
        		   name.equals("player59")||
        		   name.equals("player59")
        		) return true;
		else
			return false;
	}
}
