package unnamed;

import java.awt.Button;

/**
 * An AWT button that serves as the button control.
 */
public final class AwtButton extends Button implements ButtonControl {

	public AwtButton(String label) {
		super(label);
	}

	/**
	 * AWT Button has no mnemonic, so the character is ignored.
	 */
	public void setMnemonic( char ignored ) {
	}
}
