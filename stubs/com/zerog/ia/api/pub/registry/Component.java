// Stand-in for the host installer's registry API, which can't be had: an installed component.
package com.zerog.ia.api.pub.registry;

public class Component {

	private final String name;
	private final String uniqueID;
	private final String installationPath;
	private final String version;
	private final String key;

	public Component(String name, String uniqueID, String installationPath, String version, String key) {
		this.name = name;
		this.uniqueID = uniqueID;
		this.installationPath = installationPath;
		this.version = version;
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public String getVersion() {
		return version;
	}
}
