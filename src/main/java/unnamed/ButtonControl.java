/*
 * The button operations AwtButton provides, where setMnemonic does nothing.
 */
package unnamed;

import java.awt.event.ActionListener;

public interface ButtonControl {
	public void setMnemonic(char mnemonic);
	public void addActionListener(ActionListener listener);
	public void setEnabled(boolean enabled);
}
