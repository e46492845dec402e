/*
 * Parses the registry XML once, in the constructor, into in-memory tables: every product, every
 * component, each product's features and each feature's components. Vendors are read first into a
 * local table keyed by id, so each product can be joined to its vendor through its vendor
 * attribute. The getters then return Enumerations over these tables, and the Registry wrapper
 * classes keep their DOM elements and read attributes through attribute().
 */
package unnamed;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The installed products, their features and components, and their vendors, read from the
 * registry file (its format is in the README). A missing file is an empty registry.
 */
public class InstallRegistry {

	/**
	 * Components of all products and features together, in document order.
	 */
	private Vector products = new Vector();
	private Vector components = new Vector();
	// RegistryProduct to its Vector of RegistryFeature, and RegistryFeature to its Vector of
	// RegistryComponent.
	private Hashtable features = new Hashtable();
	private Hashtable featureComponents = new Hashtable();

	/**
	 * A missing file leaves all four tables empty; a file that cannot be parsed throws from here.
	 */
	InstallRegistry(File file) throws Exception {
		if (!file.exists()) {
			return;
		}
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();

		Hashtable vendors = new Hashtable();
		// getElementsByTagName finds matching elements at any depth, not only direct children.
		NodeList nodes = root.getElementsByTagName("vendor");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element vendor = (Element) nodes.item(i);
			vendors.put(vendor.getAttribute("id"), new RegistryVendor(vendor));
		}

		nodes = root.getElementsByTagName("product");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element productElement = (Element) nodes.item(i);
			// A vendor id that matches no vendor element gives the product a null vendor.
			RegistryProduct product = new RegistryProduct(productElement, (RegistryVendor) vendors.get(productElement.getAttribute("vendor")));
			products.add(product);

			Vector productFeatures = new Vector();
			NodeList featureNodes = productElement.getElementsByTagName("feature");
			for (int j = 0; j < featureNodes.getLength(); j++) {
				Element featureElement = (Element) featureNodes.item(j);
				RegistryFeature feature = new RegistryFeature(featureElement);
				productFeatures.add(feature);

				Vector componentsOfFeature = new Vector();
				NodeList componentNodes = featureElement.getElementsByTagName("component");
				for (int k = 0; k < componentNodes.getLength(); k++) {
					componentsOfFeature.add(new RegistryComponent((Element) componentNodes.item(k)));
				}
				featureComponents.put(feature, componentsOfFeature);
				components.addAll(componentsOfFeature);
			}
			// Each product is stored as a key, even with no features, so getFeatures finds an
			// empty list for it.
			features.put(product, productFeatures);
		}
	}

	public Enumeration getProducts() {
		return products.elements();
	}

	public Enumeration getComponents() {
		return components.elements();
	}

	/**
	 * The product must come from this registry's getProducts; any other gives null from the table
	 * and so a NullPointerException.
	 */
	public Enumeration getFeatures(RegistryProduct product) {
		return ((Vector) features.get(product)).elements();
	}

	public Enumeration getFeatureComponents(RegistryFeature feature) {
		return ((Vector) featureComponents.get(feature)).elements();
	}

	/**
	 * The attribute's value, or null when the element lacks it.
	 */
	static String attribute(Element element, String name) {
		// hasAttribute is needed to tell an absent attribute from one that is present but empty.
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}
}
