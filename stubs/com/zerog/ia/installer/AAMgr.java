// Stand-in for the host installer's manager, which can't be had: it holds the main frame and
// whether navigation is on.
package com.zerog.ia.installer;

import java.awt.Frame;

public class AAMgr {

	private static final AAMgr manager = new AAMgr();

	private Frame frame;
	private boolean navigationEnabled = true;

	public static AAMgr r() {
		return manager;
	}

	public synchronized Frame getAAFrame() {
		if (frame == null) {
			frame = new Frame();
		}
		return frame;
	}

	/** Turns the navigation on or off. */
	public void a(boolean enabled) {
		navigationEnabled = enabled;
	}
}
