// Stand-in for the host installer's registry API, which can't be had: the queries over installed software.
package com.zerog.ia.api.pub.registry;

public interface ProductRegistryService {

	Component[] getComponents(SoftwareObjectSearchCriteria criteria);

	Component getNewestComponent(SoftwareObjectSearchCriteria criteria);

	Product getNewestProduct(SoftwareObjectSearchCriteria criteria);

	Product[] getProducts(SoftwareObjectSearchCriteria criteria);

	Product[] getProductsByVendor(String vendorID);

	Product[] getProductsWithComponent(String id);
}
