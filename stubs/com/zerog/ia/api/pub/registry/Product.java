// Stand-in for the host installer's registry API, which can't be had: an installed product.
package com.zerog.ia.api.pub.registry;

import java.util.Calendar;

public class Product {

	private final String name;
	private final String uniqueID;
	private final String installationPath;
	private final String version;
	private final Vendor vendor;
	private final String uninstallerLocation;
	private final String uninstallerName;
	private final Calendar lastModified;
	private final String key;
	private final Feature[] features;

	public Product(String name, String uniqueID, String installationPath, String version, Vendor vendor,
			String uninstallerLocation, String uninstallerName, Calendar lastModified, String key, Feature[] features) {
		this.name = name;
		this.uniqueID = uniqueID;
		this.installationPath = installationPath;
		this.version = version;
		this.vendor = vendor;
		this.uninstallerLocation = uninstallerLocation;
		this.uninstallerName = uninstallerName;
		this.lastModified = lastModified;
		this.key = key;
		this.features = features;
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

	public Vendor getVendor() {
		return vendor;
	}

	public Calendar getLastModified() {
		return lastModified;
	}

	public Feature[] getFeatures() {
		return features;
	}
}
