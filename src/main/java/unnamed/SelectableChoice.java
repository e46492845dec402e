package unnamed;

import java.awt.Choice;

/**
 * An AWT choice that serves as the choice control.
 */
public final class SelectableChoice extends Choice implements ChoiceControl {

	/**
	 * Choice.remove(String) removes the first matching item and throws IllegalArgumentException
	 * when there is none.
	 */
	public void removeItem(String item) {
		remove(item);
	}
}
