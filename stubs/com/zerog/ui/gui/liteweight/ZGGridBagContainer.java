// Stand-in for the host installer's class, which can't be had: a lightweight container with a GridBagLayout.
package com.zerog.ui.gui.liteweight;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class ZGGridBagContainer extends Container {

	public ZGGridBagContainer() {
		setLayout(new GridBagLayout());
	}

	/** Adds the component with these constraints; a width of 0 is GridBagConstraints.REMAINDER. */
	public void a(Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill,
			Insets insets, int anchor, double weightx, double weighty) {
		add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, 0, 0));
	}
}
