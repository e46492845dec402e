/*
 * A selectable radio button that can join a group; SelectableRadioButton implements it.
 */
package unnamed;

public interface RadioButtonControl extends SelectableControl, GroupableButton {
	public boolean isSelected();
}
