/*
 * Checks ProductRegistryImpl's queries against a registry file written to a temporary folder
 * before each test and named through the unnamed.registry property ahead of each refresh. The file
 * holds four products, three named Editor that differ only in version or lastModified, and three
 * components across two products, so the tests can fix the sort order and the filters by name, id,
 * version, vendor and component.
 */
package unnamed;

import static org.junit.Assert.*;

import com.zerog.ia.api.pub.registry.Component;
import com.zerog.ia.api.pub.registry.Product;
import com.zerog.ia.api.pub.registry.SoftwareObjectSearchCriteria;
import com.zerog.ia.installer.Installer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProductRegistryImplTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ProductRegistryImpl service = ProductRegistryImpl.getInstance();
	private final Installer installer = new Installer();
	private File file;

	@Before
	public void pointTheSettingAtTheFile() throws Exception {
		file = new File(folder.getRoot(), "registry.xml");
		System.setProperty("unnamed.registry", file.getPath());
		// p3 and p4 share version 2.10 and differ only in lastModified; p1 has no vendor.
		write("<product id='p2' name='Editor' version='2.1' vendor='v1'>"
			+ "<feature name='Core'><component id='c1' name='Core files' version='2.1'/><component id='c2' name='Alpha' version='1.0'/></feature></product>"
			+ "<product id='p3' name='Editor' version='2.10' vendor='v1' lastModified='2026-01-01T10:00:00'/>"
			+ "<product id='p4' name='Editor' version='2.10' vendor='v1' lastModified='2026-06-01T10:00:00'/>"
			+ "<product id='p1' name='Assistant' version='1.0'>"
			+ "<feature name='Main'><component id='c3' name='Core files' version='3.0'/></feature></product>");
		service.refresh(installer, false);
	}

	private void write(String products) throws Exception {
		// Wraps the given products after the single vendor v1.
		Files.writeString(file.toPath(), "<registry><vendor id='v1' name='Acme'/>" + products + "</registry>");
	}

	private static String ids(Object[] found) {
		StringBuilder ids = new StringBuilder();
		for (Object object : found) {
			ids.append(object instanceof Product ? ((Product) object).getUniqueID() : ((Component) object).getUniqueID()).append(' ');
		}
		// An empty result gives empty text, as the v2 query expects.
		return ids.toString().trim();
	}

	@Test
	public void bothRefreshesLoadTheFileAndAMissingFileIsEmpty() throws Exception {
		write("<product id='p9' name='Other' version='1'/>");
		service.refresh(installer, true);
		assertEquals("p9", ids(service.getProducts(null)));

		// With the file deleted, refresh gives empty results instead of an error.
		file.delete();
		service.refresh(installer, false);
		assertEquals(0, service.getProducts(null).length);
		assertEquals(0, service.getComponents(null).length);
	}

	@Test
	public void productsByNameThenNewerVersionThenLaterDate() {
		// Sorted by name (Assistant before Editor), then newer version first (2.10 before 2.1),
		// then later lastModified first (p4 before p3).
		assertEquals("p1 p4 p3 p2", ids(service.getProducts(null)));
		SoftwareObjectSearchCriteria editor = new SoftwareObjectSearchCriteria("Editor", null, null, null);
		assertEquals("p4 p3 p2", ids(service.getProducts(editor)));
		assertEquals("p4", service.getNewestProduct(editor).getUniqueID());

		// The name slot is left null and id and version are set, and p2 is still found.
		Product p2 = service.getProducts(new SoftwareObjectSearchCriteria(null, "p2", null, "2.1"))[0];
		assertEquals("v1", p2.getVendor().getUniqueID());
		assertEquals("Core", p2.getFeatures()[0].getName());
		// Components within a feature are sorted by name too: Alpha (c2) comes before Core files
		// (c1), reversing their file order.
		assertEquals("c2 c1", ids(p2.getFeatures()[0].getComponents()));

		SoftwareObjectSearchCriteria none = new SoftwareObjectSearchCriteria("Editor", null, null, "9");
		assertEquals(0, service.getProducts(none).length);
		// With no match the array is empty and the newest query gives null.
		assertNull(service.getNewestProduct(none));
	}

	@Test
	public void productsByVendorAndByComponent() {
		// A null vendor returns all products, including p1, which has no vendor.
		assertEquals("p1 p4 p3 p2", ids(service.getProductsByVendor(null)));
		assertEquals("p4 p3 p2", ids(service.getProductsByVendor("v1")));
		assertEquals("", ids(service.getProductsByVendor("v2")));
		assertEquals("p1", ids(service.getProductsWithComponent("c3")));
		assertEquals("p2", ids(service.getProductsWithComponent("c2")));
	}

	@Test
	public void componentsByNameThenNewerVersion() {
		// Alpha comes first, then the two Core files, with 3.0 (c3) before 2.1 (c1).
		assertEquals("c2 c3 c1", ids(service.getComponents(null)));
		assertEquals("c3", service.getNewestComponent(new SoftwareObjectSearchCriteria("Core files", null, null, null)).getUniqueID());
		assertNull(service.getNewestComponent(new SoftwareObjectSearchCriteria("None", null, null, null)));
	}
}
