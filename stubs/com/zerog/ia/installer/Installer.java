// Stand-in for the host installer, which can't be had: only its list of pre-install actions.
package com.zerog.ia.installer;

import java.util.Vector;

public class Installer {

	private final Vector preInstallActions = new Vector();

	public Vector getPreInstallActions() {
		return preInstallActions;
	}
}
