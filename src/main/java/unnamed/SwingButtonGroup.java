/*
 * Adds Swing buttons to this ButtonGroup so that only one of them is selected at a time. Any other
 * GroupableButton just prints a stack trace.
 */
package unnamed;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public final class SwingButtonGroup extends ButtonGroup implements SelectionGroup {

	public SwingButtonGroup() {
		super();
	}

	public void addToGroup(GroupableButton button) {
		if (button instanceof AbstractButton) {
			add((AbstractButton) button);
		}
		else {
			Thread.dumpStack();
		}
	}
}
