/*
 * Answers product and component queries against an install registry. refresh opens the registry
 * for an installer or an uninstaller and keeps it. The queries then walk its entries, filter them
 * with the search criteria, convert them to public Product, Vendor, Feature and Component objects
 * and order them with insertion sorts. Products carry their features, features carry their sorted
 * components, and the newest lookups return the first entry of a sorted array. One shared instance
 * comes from getInstance.
 */
package unnamed;

import com.zerog.ia.api.pub.registry.Component;
import com.zerog.ia.api.pub.registry.Feature;
import com.zerog.ia.api.pub.registry.Product;
import com.zerog.ia.api.pub.registry.Vendor;
import com.zerog.ia.installer.actions.Version;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

public class ProductRegistryImpl implements com.zerog.ia.api.pub.registry.ProductRegistryService {

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static ProductRegistryImpl instance = null;
	/**
	 * Null until refresh runs. The query methods read it, so refresh must come first.
	 */
	private InstallRegistry registry = null;

	private ProductRegistryImpl() {
	}

	public static ProductRegistryImpl getInstance() {
		if (instance == null) {
			instance = new ProductRegistryImpl();
		}
		return instance;
	}

	public void refresh( com.zerog.ia.installer.Installer installer, boolean isUninstaller ) {
		RegistryLoader connection = RegistryLoader.getInstance();
		if( isUninstaller ) {
			connection.openForUninstaller( true );
		} else {
			// The second argument tells whether this service is one of the installer's pre-install
			// actions.
			connection.openForInstaller( installer, installer.getPreInstallActions().contains( this ) );
		}
		registry =  connection.getRegistry(); 
	}

	public com.zerog.ia.api.pub.registry.Component[] getComponents(com.zerog.ia.api.pub.registry.SoftwareObjectSearchCriteria criteria) {
		Vector components = new Vector();

		Enumeration e = registry.getComponents();
		while (e.hasMoreElements()) {
			RegistryComponent component = (RegistryComponent) e.nextElement();
			// A null criteria matches every component. Otherwise the name, the id text, the
			// install path and the version are matched.
			if ((criteria == null) || criteria.matches(component.getName(), component.getUniqueId().toString(), component.getInstallationPath(), component.getVersion())) {
				components.add(toComponent(component));
			}
		}

		// Sorting makes equal names follow the version rule in isComponentBefore.
		return sortComponents(components);
	}

	public com.zerog.ia.api.pub.registry.Component getNewestComponent(com.zerog.ia.api.pub.registry.SoftwareObjectSearchCriteria criteria) {
		Component[] components = getComponents(criteria);

		// Element 0 of the sorted array, so the alphabetically first name wins and the version
		// rule orders equal names. Returns null when nothing matches.
		return (components.length > 0) ? components[0] : null;
	}

	public com.zerog.ia.api.pub.registry.Product getNewestProduct(com.zerog.ia.api.pub.registry.SoftwareObjectSearchCriteria criteria) {
		Product[] products = getProducts(criteria);

		// Same rule for products, with the modification date deciding last. Returns null when
		// nothing matches.
		return (products.length > 0) ? products[0] : null;
	}

	public com.zerog.ia.api.pub.registry.Product[] getProducts(com.zerog.ia.api.pub.registry.SoftwareObjectSearchCriteria criteria) {
		Vector products = new Vector();

		Enumeration e = registry.getProducts();
		while (e.hasMoreElements()) {
			RegistryProduct product = (RegistryProduct) e.nextElement();
			if ((criteria == null) || criteria.matches(product.getName(), product.getUniqueId().toString(), product.getInstallationPath(), product.getVersion())) {
				products.add(toProduct(product));
			}
		}

		return sortProducts(products);
	}

	public com.zerog.ia.api.pub.registry.Product[] getProductsByVendor(String vendorID) {
		// All products are loaded and then filtered here. A null vendorID keeps every product;
		// otherwise products with no vendor or no vendor id are dropped.
		Product[] products = getProducts(null);
		Vector elements = new Vector();
		for (int i = 0; i < products.length; i++) {
			if ((vendorID == null) || (((products[i].getVendor() != null) && (products[i].getVendor().getUniqueID() != null) && products[i].getVendor().getUniqueID().equals(vendorID)))) {
				elements.add(products[i]);
			}
		}
		return (Product[]) elements.toArray(new Product[elements.size()]);
	}

	public com.zerog.ia.api.pub.registry.Product[] getProductsWithComponent(String id) {
		// A null id keeps each product that has at least one component in some feature.
		Product[] products = getProducts(null);
		Vector elements = new Vector();
		for (int i = 0; i < products.length; i++) {
			if (hasComponent(products[i], id)) {
				elements.add(products[i]);
			}
		}
		return (Product[]) elements.toArray(new Product[elements.size()]);
	}
	private boolean hasComponent(Product product, String componentID) {
		boolean found = false;
		Feature[] features = product.getFeatures();
		// The break leaves only the inner loop. found stays true, and the outer loop just goes
		// through its remaining features.
		for (int i = 0; i < features.length; i++) {
			Component[] components = features[i].getComponents();
			for (int j = 0; j < components.length; j++) {
				if ((componentID == null) || (((components[j].getUniqueID() != null) && components[j].getUniqueID().equals(componentID)))) {
					found = true;
					break;
				}
			}
		}
		return found;
	}

	private Product toProduct(RegistryProduct product) {
		if (product != null) {
			// The unique id is turned to text, and the features for this product are read from the
			// registry.
			return new Product(
				product.getName(),
				product.getUniqueId().toString(),
				product.getInstallationPath(),
				product.getVersion(),
				toVendor(product.getVendor()),
				product.getUninstallerLocation(),
				product.getUninstallerName(),
				product.getLastModified(),
				product.getKey(),
				toFeatures(product));
		}

		return null;
	}

	private Vendor toVendor(RegistryVendor vendor) {
		if (vendor != null) {
			// A vendor is built from its id text, name, url and description. A null vendor gives a
			// null Vendor.
			return new Vendor(vendor.getUniqueId().toString(), vendor.getName(), vendor.getUrl(), vendor.getDescription());
		}

		return null;
	}

	private Feature[] toFeatures(RegistryProduct product) {
		if (product != null) {
			Vector features = new Vector();

			// This uses the registry kept by refresh, so conversion also needs refresh to run
			// first.
			Enumeration e = registry.getFeatures(product);
			while (e.hasMoreElements()) {
				features.add(toFeature((RegistryFeature) e.nextElement()));
			}

			return (Feature[]) features.toArray(new Feature[features.size()]);
		}

		return null;
	}

	private Feature toFeature(RegistryFeature feature) {
		if (feature != null) {
			return new Feature(feature.getName(), feature.getDescription(), toComponents(feature));
		}

		return null;
	}

	private Component[] toComponents(RegistryFeature feature) {
		if (feature != null) {
			Vector components = new Vector();

			Enumeration e = registry.getFeatureComponents(feature);
			while (e.hasMoreElements()) {
				components.add(toComponent((RegistryComponent) e.nextElement()));
			}

			// Each feature's components come back in the same order that getComponents uses.
			return sortComponents(components);
		}

		return null;
	}

	private Component toComponent(RegistryComponent component) {
		if (component != null) {
			return new Component(
				component.getName(),
				component.getUniqueId().toString(),
				component.getInstallationPath(),
				component.getVersion(),
				component.getKey());
		}

		return null;
	}

	/** Sort alphabetically by name, then by version, then by modification date (as a last resort).
	 */
	public Product[] sortProducts( Vector unsorted ) {
		// Insertion sort: each product goes before the first sorted entry it precedes, or else at
		// the end, so entries that no rule separates keep their input order. Example: B, A, C
		// gives [B], then [A, B], then [A, B, C].
		Vector sorted = new Vector();

		Enumeration unsortedElements = unsorted.elements();
		while( unsortedElements.hasMoreElements() ) {
			Product unsortedProduct = (Product) unsortedElements.nextElement();
			boolean inserted = false;

			for( int i = 0; i < sorted.size(); i++ ) {
				Product sortedProduct = (Product) sorted.get( i );

				if( isProductBefore( unsortedProduct, sortedProduct ) ) {
					sorted.add( i, unsortedProduct );
					inserted = true;
					break;
				}
			}

			if( !inserted ) {
				sorted.add( unsortedProduct );
			}
		}

		return (Product[]) sorted.toArray( new Product[sorted.size()] );
	}

	/**
	 * The first argument is the candidate being inserted. Names compare
	 * ascending, but only when both are non-null; a null name falls through to the version. Then a
	 * positive result of a puts the candidate first. Then the later modification date comes first.
	 */
	private boolean isProductBefore( Product unsortedProduct, Product sortedProduct ) {
		String unsortedName = unsortedProduct.getName();
		String sortedName = sortedProduct.getName();

		if( unsortedName != null && sortedName != null && unsortedName.compareTo( sortedName ) != 0 ) {
			// Example: candidate "Beta" against "Alpha" gives a positive compareTo, so the result
			// is false and the candidate is compared with the next entry.
			return( unsortedName.compareTo( sortedName ) < 0  );
		}

		// Both versions are parsed from strings. The version step applies only when both parse as
		// valid and differ.
		Version unsortedVersion = new Version();
		Version sortedVersion = new Version();

		unsortedVersion.setVersionFromString( unsortedProduct.getVersion() );
		sortedVersion.setVersionFromString( sortedProduct.getVersion() );

		if( unsortedVersion.isValid() && sortedVersion.isValid() && unsortedVersion.a( sortedVersion ) != 0 ) {
			return unsortedVersion.a( sortedVersion ) > 0;
		}

		Calendar unsortedDate = unsortedProduct.getLastModified();
		Calendar sortedDate = sortedProduct.getLastModified();

		if( unsortedDate != null && sortedDate != null ) {
			return( unsortedDate.getTime().compareTo( sortedDate.getTime() ) > 0 );
		}

		// Nothing decides, so the candidate goes after the compared entry.
		return false;
	}

	/** Sort alphabetically by name, then by version.
	 */
	public Component[] sortComponents( Vector unsorted ) {
		// Same insertion as sortProducts, with isComponentBefore as the rule.
		Vector sorted = new Vector();

		Enumeration unsortedElements = unsorted.elements();
		while( unsortedElements.hasMoreElements() ) {
			Component unsortedComponent = (Component) unsortedElements.nextElement();
			boolean inserted = false;

			for( int i = 0; i < sorted.size(); i++ ) {
				Component sortedComponent = (Component) sorted.get( i );

				if( isComponentBefore( unsortedComponent, sortedComponent ) ) {
					sorted.add( i, unsortedComponent );
					inserted = true;
					break;
				}
			}

			if( !inserted ) {
				sorted.add( unsortedComponent );
			}
		}

		return (Component[]) sorted.toArray( new Component[sorted.size()] );
	}

	private boolean isComponentBefore( Component unsortedComponent, Component sortedComponent ) {
		String unsortedName = unsortedComponent.getName();
		String sortedName = sortedComponent.getName();

		if( unsortedName != null && sortedName != null && unsortedName.compareTo( sortedName ) != 0 ) {
			return( unsortedName.compareTo( sortedName ) < 0  );
		}

		Version unsortedVersion = new Version();
		Version sortedVersion = new Version();

		unsortedVersion.setVersionFromString( unsortedComponent.getVersion() );
		sortedVersion.setVersionFromString( sortedComponent.getVersion() );

		// Unlike products, there is no date step. Once both versions are valid, the result of a
		// decides even when it is zero, and zero gives false.
		if( unsortedVersion.isValid() && sortedVersion.isValid() ) {
			return unsortedVersion.a( sortedVersion ) > 0;
		}

		return false;
	}
}
