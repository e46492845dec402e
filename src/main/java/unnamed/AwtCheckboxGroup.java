/*
 * Joins AWT checkboxes to this group so that only one of them is selected at a time. Any other
 * GroupableButton just prints a stack trace.
 */
package unnamed;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;

public final class AwtCheckboxGroup extends CheckboxGroup implements SelectionGroup {

	public AwtCheckboxGroup() {
		super();
	}

	public void addToGroup(GroupableButton button) {
		if (button instanceof Checkbox) {
			((Checkbox) button).setCheckboxGroup(this);
		} else {
			Thread.dumpStack();
		}
	}
}
