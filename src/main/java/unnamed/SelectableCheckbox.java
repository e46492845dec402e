/*
 * AWT checkbox that serves as both a check box and a radio button control, mapping "selected" onto
 * its state. Mnemonics are accepted and dropped.
 */
package unnamed;

import java.awt.Checkbox;

public final class SelectableCheckbox extends Checkbox implements CheckBoxControl, RadioButtonControl {

	public SelectableCheckbox(String text) {
		super(text);
	}

	public SelectableCheckbox() {
		super();
	}

	public void setSelected(boolean selected) {
		setState(selected);
	}

	public boolean isSelected() {
		return getState();
	}

	public void setMnemonic( char ignored ) {
	}
}
