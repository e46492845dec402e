package unnamed;

import java.awt.Window;

public final class WindowUtil {

	/**
	 * Centres the window on the screen.
	 */
	public static void positionWindow(Window window) {
		// A null reference component places the window in the centre of the screen.
		window.setLocationRelativeTo(null);
	}
}
