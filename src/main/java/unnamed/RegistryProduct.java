/*
 * Wraps a product element and the vendor InstallRegistry matched to it; each string property is
 * read from its attribute on every call and is null where absent.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.w3c.dom.Element;

/**
 * An installed product in the registry file.
 */
public class RegistryProduct {

	private final Element element;
	private final RegistryVendor vendor;

	RegistryProduct(Element element, RegistryVendor vendor) {
		this.element = element;
		// Null when the product's vendor id names no vendor element.
		this.vendor = vendor;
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

	public RegistryVendor getVendor() {
		return vendor;
	}

	public String getUninstallerLocation() {
		return InstallRegistry.attribute(element, "uninstallerLocation");
	}

	public String getUninstallerName() {
		return InstallRegistry.attribute(element, "uninstallerName");
	}

	/**
	 * The lastModified date (such as 2026-05-01T10:00:00, in local time), or null without one.
	 */
	public Calendar getLastModified() {
		String date = InstallRegistry.attribute(element, "lastModified");
		// The text must be ISO local date-time with no offset, or parse throws
		// DateTimeParseException; it is placed in the system default zone, so the same text marks
		// a different instant on machines in different zones.
		return (date == null) ? null : GregorianCalendar.from(LocalDateTime.parse(date).atZone(ZoneId.systemDefault()));
	}

	public String getKey() {
		return InstallRegistry.attribute(element, "key");
	}
}
