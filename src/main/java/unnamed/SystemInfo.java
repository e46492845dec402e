package unnamed;

/**
 * What this system allows for choosing files.
 */
public final class SystemInfo {

	/**
	 * These are compile-time constants inlined into their readers, so changing them means
	 * recompiling those readers.
	 */
	public static final boolean swingFileChooserAllowed = true;
	public static final boolean awtDialogRequired = false;

	public static String getDefaultPath() {
		return System.getProperty("user.home");
	}
}
