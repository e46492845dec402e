// Stand-in for the host installer's registry API, which can't be had: a product's feature.
package com.zerog.ia.api.pub.registry;

public class Feature {

	private final String name;
	private final String description;
	private final Component[] components;

	public Feature(String name, String description, Component[] components) {
		this.name = name;
		this.description = description;
		this.components = components;
	}

	public String getName() {
		return name;
	}

	public Component[] getComponents() {
		return components;
	}
}
