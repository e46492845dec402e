package unnamed;

import java.awt.GridBagConstraints;

/**
 * Holds the constraints whose anchor, fill and width constants the panels read.
 */
public final class GridBagDefaults {
	/**
	 * All panels share this one mutable instance, so changing its fields affects them all.
	 */
	public static final GridBagConstraints constraints = new GridBagConstraints();
}
