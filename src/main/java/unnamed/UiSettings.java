package unnamed;

/**
 * The installer's UI mode, read from the system property unnamed.uiMode at each call: 2 is Swing,
 * anything else (by default 1) AWT.
 */
public final class UiSettings {

	public static int getUiMode() {
		// A value that is not a number also gives 1, as Integer.getInteger falls back to the
		// default.
		return Integer.getInteger("unnamed.uiMode", 1);
	}
}
