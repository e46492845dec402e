/*
 * Wraps one component element and reads each property from its attribute on every call, so an
 * absent attribute gives null; the location attribute is the installation path and id the unique
 * id.
 */
package unnamed;

import org.w3c.dom.Element;

/**
 * A feature's component in the registry file.
 */
public class RegistryComponent {

	private final Element element;

	RegistryComponent(Element element) {
		this.element = element;
	}

	public String getName() {
		return InstallRegistry.attribute(element, "name");
	}

	public String getUniqueId() {
		return InstallRegistry.attribute(element, "id");
	}

	public String getInstallationPath() {
		return InstallRegistry.attribute(element, "location");
	}

	public String getVersion() {
		return InstallRegistry.attribute(element, "version");
	}

	public String getKey() {
		return InstallRegistry.attribute(element, "key");
	}
}
