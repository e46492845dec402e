// Stand-in for the host installer's registry API, which can't be had: what a query looks for, each value null for "any".
package com.zerog.ia.api.pub.registry;

public class SoftwareObjectSearchCriteria {

	private final String[] values;

	public SoftwareObjectSearchCriteria(String name, String uniqueID, String installationPath, String version) {
		values = new String[] { name, uniqueID, installationPath, version };
	}

	/** True when every value given here equals the one passed. */
	public boolean matches(String name, String uniqueID, String installationPath, String version) {
		String[] candidate = { name, uniqueID, installationPath, version };
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null && !values[i].equals(candidate[i])) {
				return false;
			}
		}
		return true;
	}
}
