/*
 * Wraps a feature element, reading name and description on every call, null where absent;
 * InstallRegistry keeps its components.
 */
package unnamed;

import org.w3c.dom.Element;

/**
 * A product's feature in the registry file.
 */
public class RegistryFeature {

	private final Element element;

	RegistryFeature(Element element) {
		this.element = element;
	}

	public String getName() {
		return InstallRegistry.attribute(element, "name");
	}

	public String getDescription() {
		return InstallRegistry.attribute(element, "description");
	}
}
