/*
 * One method, show, for items that present themselves when asked.
 */
package unnamed;

public interface Showable {
	public void show();
}
