// Stand-in for the host installer's registry API, which can't be had: a vendor.
package com.zerog.ia.api.pub.registry;

public class Vendor {

	private final String uniqueID;
	private final String name;
	private final String url;
	private final String description;

	public Vendor(String uniqueID, String name, String url, String description) {
		this.uniqueID = uniqueID;
		this.name = name;
		this.url = url;
		this.description = description;
	}

	public String getUniqueID() {
		return uniqueID;
	}
}
