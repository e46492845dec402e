package unnamed;

import javax.swing.JRadioButton;

/**
 * A Swing radio button that serves as the radio button control.
 */
public final class SelectableRadioButton extends JRadioButton implements RadioButtonControl {

	/**
	 * isSelected and addItemListener come from JRadioButton.
	 */
	public SelectableRadioButton(String text) {
		super(text);
	}
}
