package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SkillEffect extends Effect {
	private int damage;
	private int skillType;
	private byte element;
	private int critDamage;
	private int frame;
	private int x;
	private int y;
	private AttackState state = new AttackState();
	private static int[] imageIds;
	public static Image sprite;
	private byte[][] frameTable;
	private byte phase;
	private byte currentFrame;

	static {
        SkillEffect.imageIds = new int[] { -1, -1, -1, 4, 3, 4, 6, -1, 7, 16, 19 };
    }
	
	public SkillEffect() {
        super();
        this.frameTable = new byte[][] { { 0, 0, 1, 1 }, { 2, 2, 3, 3 }, { 4, 4, 5, 5 } };
        this.phase = 0;
    }

	public final void setStage(final int stage) {
        this.state.setStage(stage);
    }

	public final void setup(final int skillType, final int startX, final int startY, final int amount, final byte element, final Actor source, final Actor target) {
        this.state.init(skillType, startX, startY, source.id, target);
        this.skillType = skillType;
        this.element = element;
        this.critDamage = amount;
        this.damage = amount;
    }

	@Override
	public final void update() {
	    this.state.update();
        this.x = this.state.x;
        this.y = this.state.y;
        if (this.state.hit) {
            final short targetX = this.state.target.x;
            final short targetY = this.state.target.y;
            switch (this.skillType) {
                case 0: {
                    Game.scene.addHitEffect(targetX, targetY);
                    break;
                }
                case 1: {
                    EffectManager.addEffect(targetX, targetY - 10, 3);
                    EffectManager.addTopEffect(targetX, targetY - 25, 11);
                    EffectManager.addEffect(targetX, targetY - 15, 11);
                    EffectManager.addEffect(targetX - 10, targetY - 20, 11);
                    EffectManager.addEffect(targetX + 10, targetY - 20, 11);
                    break;
                }
                case 2: {
                    EffectManager.addEffect(targetX, targetY - 10, 5);
                    break;
                }
                case 3: {
                    EffectManager.addEffect(targetX, targetY - 10, 7);
                    break;
                }
                case 4: {
                    EffectManager.addTopEffect(targetX, targetY - 25, 15);
                    EffectManager.addEffect(targetX, targetY - 15, 15);
                    EffectManager.addEffect(targetX - 10, targetY - 20, 15);
                    EffectManager.addEffect(targetX + 10, targetY - 20, 15);
                    break;
                }
                case 5:
                case 7: {
                    EffectManager.addEffect(targetX, targetY - 10, 30);
                    break;
                }
                case 8: {
                    EffectManager.addEffect(targetX, targetY - 10, 3);
                    EffectManager.addTopEffect(targetX, targetY - 25, 11);
                    EffectManager.addEffect(targetX, targetY - 15, 9);
                    EffectManager.addEffect(targetX - 10, targetY - 20, 11);
                    EffectManager.addEffect(targetX + 10, targetY - 20, 9);
                    break;
                }
                case 9: {
                    EffectManager.addEffect(targetX, targetY - 15, 50);
                    break;
                }
            }
            if (this.element != 0 && this.element < TextTable.elementNames.length) {
                Game.scene.addText(TextTable.elementNames[this.element], 0, targetX, targetY - 25, 1, -2);
            }
            // 2000000 marks a hit that shows no damage number
            if (this.damage != 2000000) {
                if (this.damage != 0) {
                    if (this.skillType < 20) {
                        Game.scene.addText("-" + this.damage, 0, targetX, targetY - 15, 1, -2);
                    }
                    else {
                        Game.scene.addText("-" + this.critDamage, 0, targetX, targetY - 15, 1, -2);
                    }
                }
                else {
                    Game.scene.addText("MISS", 0, targetX, targetY - 15, 1, -2);
                }
            }
            this.state.target.status = 2;
            if (this.state.target.kind == 1) {
                if (this.element == 0) {
                    ((Hero)this.state.target).applyBaseStatus();
                    EffectManager.floatingTexts.addElement(new FloatingText(targetX, targetY - 10, 11));
                }
                else if (this.element == 2) {
                    ((Hero)this.state.target).applyElementStatus();
                    EffectManager.floatingTexts.addElement(new FloatingText(targetX, targetY - 10, 12));
                }
            }
            else if (this.state.target.kind == 0) {
                if (this.element == 0) {
                    ((ActorState)this.state.target).applyBaseStatus();
                    EffectManager.floatingTexts.addElement(new FloatingText(targetX, targetY - 10, 11));
                }
                else if (this.element == 2) {
                    ((ActorState)this.state.target).applyElementStatus();
                    EffectManager.floatingTexts.addElement(new FloatingText(targetX, targetY - 10, 12));
                }
            }
            this.finished = true;
        }
        switch (this.skillType) {
            case 0: {
                EffectManager.addEffect(this.x, this.y, 1);
                break;
            }
            case 1: {
                EffectManager.addEffect(this.x, this.y, 2);
                break;
            }
            case 2: {
                EffectManager.addEffect(this.x, this.y, 4);
                break;
            }
            case 3: {
                EffectManager.addEffect(this.x, this.y, 6);
                EffectManager.addEffect(this.x, this.y, 7);
                break;
            }
            case 4: {
                EffectManager.addEffect(this.x, this.y, 8);
                break;
            }
            case 5:
            case 7: {
                EffectManager.addEffect(this.x, this.y, 29);
                break;
            }
            case 8: {
                break;
            }
            case 9: {
                EffectManager.addTopEffect(this.x, this.y + 25, 59);
                final Projectile projectile = new Projectile(this.x, this.y + 25);
                EffectManager.addProjectile(projectile);
                final Projectile secondProjectile = new Projectile(this.x, this.y + 25);
                EffectManager.addProjectile(secondProjectile);
                this.phase += 1;
                if (this.phase > 3) {
                    this.phase = 0;
                    break;
                }
                break;
            }
            case 10: {
                ++this.frame;
                if (this.frame > this.frameTable[this.state.direction].length - 1) {
                    this.frame = 0;
                }
                this.currentFrame = this.frameTable[this.state.direction][this.frame];
                break;
            }
        }
    }

	@Override
	public final void paint(final Graphics g) {
        if (this.skillType < 20) {
        final int imageId = SkillEffect.imageIds[this.skillType];
        if (imageId == -1) {
            return;
        }
        final Image image = ImageBank.getImage(imageId);
        if (image == null) {
            return;
        }
        if (this.skillType == 10 || this.skillType == 9) {
            if (this.skillType == 10) {
                g.drawRegion(image, 0, this.currentFrame * AngleTable.frameSizes[1][imageId], AngleTable.frameSizes[0][imageId], AngleTable.frameSizes[1][imageId], this.state.transform, this.x, this.y, 3);
                return;
            }
            if (this.skillType == 9) {
                g.drawRegion(image, 0, this.phase * AngleTable.frameSizes[1][imageId], AngleTable.frameSizes[0][imageId], AngleTable.frameSizes[1][imageId], 0, this.x, this.y, 3);
                return;
            }
            return;
        }
        else {
        	g.drawRegion(image, 0, state.direction * AngleTable.frameSizes[1][imageId], AngleTable.frameSizes[0][imageId], AngleTable.frameSizes[1][imageId], state.transform, this.x, this.y, 3);
        }
        } else {
        g.drawImage(SkillEffect.sprite, this.x, this.y, 3);
        }
    }
}
