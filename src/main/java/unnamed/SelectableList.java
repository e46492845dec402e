package unnamed;

import java.awt.List;

/**
 * An AWT list that serves as the list control.
 */
public final class SelectableList extends List implements ListControl {

	public void removeItem(String item) {
		// List.remove(String) removes the first match and throws IllegalArgumentException when
		// there is none.
		remove(item);
	}
}
