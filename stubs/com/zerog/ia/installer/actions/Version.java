// Stand-in for the host installer's version class, which can't be had: a dotted numeric version.
package com.zerog.ia.installer.actions;

public class Version {

	private int[] parts;

	/** Parses "2.10.1"; a null, empty or non-numeric string leaves the version invalid. */
	public void setVersionFromString(String version) {
		parts = null;
		if (version == null || !version.matches("\\d+(\\.\\d+)*")) {
			return;
		}
		String[] fields = version.split("\\.");
		parts = new int[fields.length];
		for (int i = 0; i < fields.length; i++) {
			parts[i] = Integer.parseInt(fields[i]);
		}
	}

	public boolean isValid() {
		return parts != null;
	}

	/** Compares part by part, a missing part counting as 0: positive when this version is newer. */
	public int a(Version other) {
		for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
			int difference = part(i) - other.part(i);
			if (difference != 0) {
				return difference;
			}
		}
		return 0;
	}

	private int part(int i) {
		return (i < parts.length) ? parts[i] : 0;
	}
}
