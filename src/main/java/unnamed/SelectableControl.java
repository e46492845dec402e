package unnamed;

import java.awt.event.ItemListener;

/**
 * A control whose items can be selected; DependentComponentPanel listens to it.
 */
public interface SelectableControl {
	/**
	 * AWT Choice, List and Checkbox and Swing buttons already have this method.
	 */
	public void addItemListener(ItemListener listener);
}
