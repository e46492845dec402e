/*
 * A selectable control that also reports whether it is checked.
 */
package unnamed;

public interface CheckBoxControl extends SelectableControl {
	public boolean isSelected();
}
