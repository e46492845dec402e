/*
 * Wraps a vendor element; each getter reads one attribute on every call, null where absent.
 * InstallRegistry joins products to it by its id.
 */
package unnamed;

import org.w3c.dom.Element;

/**
 * A vendor in the registry file.
 */
public class RegistryVendor {

	private final Element element;

	RegistryVendor(Element element) {
		this.element = element;
	}

	public String getUniqueId() {
		return InstallRegistry.attribute(element, "id");
	}

	public String getName() {
		return InstallRegistry.attribute(element, "name");
	}

	public String getUrl() {
		return InstallRegistry.attribute(element, "url");
	}

	public String getDescription() {
		return InstallRegistry.attribute(element, "description");
	}
}
