// The example: does the host installer's part to start the library. It queries the registry file
// and prints what it finds, then shows the panels in the host's frame and prints their changes.
// Usage: java -cp target/classes example/Example.java REGISTRY_FILE NAME VENDOR_ID COMPONENT_ID
import com.zerog.ia.api.pub.registry.Product;
import com.zerog.ia.api.pub.registry.SoftwareObjectSearchCriteria;
import com.zerog.ia.installer.AAMgr;
import com.zerog.ia.installer.Installer;

import java.awt.*;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import unnamed.*;

public class Example {

	public static void main(String[] args) {
		// The file is named through the unnamed.registry property, which RegistryLoader reads when
		// it loads, so it has to be set before the refresh. Fewer than four arguments end main
		// with an ArrayIndexOutOfBoundsException.
		System.setProperty("unnamed.registry", args[0]);
		ProductRegistryImpl registry = ProductRegistryImpl.getInstance();
		// ProductRegistryImplTest expects a refresh with either flag value to read the file, and a
		// missing file to give an empty registry.
		registry.refresh(new Installer(), false);

		// Only the name slot is filled; the tests put an id in the second slot and a version in
		// the fourth.
		SoftwareObjectSearchCriteria named = new SoftwareObjectSearchCriteria(args[1], null, null, null);
		print("All products", registry.getProducts(null));
		// The newest-item queries return one object, or null when nothing matches, so each is
		// wrapped in a one-element array and print reports that null as none found.
		print("Newest product named " + args[1], new Object[] { registry.getNewestProduct(named) });
		print("Components named " + args[1], registry.getComponents(named));
		print("Newest component named " + args[1], new Object[] { registry.getNewestComponent(named) });
		print("Products of vendor " + args[2], registry.getProductsByVendor(args[2]));
		print("Products with component " + args[3], registry.getProductsWithComponent(args[3]));

		// main returns once this is queued; the panels are then built on the AWT event thread.
		EventQueue.invokeLater(Example::showPanels);
	}

	private static void print(String title, Object[] found) {
		System.out.println(title + ":");
		if (found.length == 0 || found[0] == null) {
			System.out.println("  none found");
		}
		for (Object object : found) {
			// The registry Component is written in full below because java.awt.* would make the
			// simple name mean java.awt.Component.
			if (object instanceof Product product) {
				System.out.println("  " + product.getName() + " " + product.getVersion() + " (" + product.getUniqueID() + ")");
			} else if (object instanceof com.zerog.ia.api.pub.registry.Component component) {
				System.out.println("  " + component.getName() + " " + component.getVersion() + " (" + component.getUniqueID() + ")");
			}
		}
	}

	private static void showPanels() {
		// As ControlsTest checks, a (1, 1) panel hides each field until its box is checked, while
		// a (0, 2) panel enables and disables fields instead.
		ToggleButtonPanel options = new ToggleButtonPanel(1, 1);
		SelectableCheckbox logs = new SelectableCheckbox("Keep logs");
		SelectableCheckbox backup = new SelectableCheckbox("Make a backup");
		options.addItem(logs, true, new TextField("/var/log/editor"));
		options.addItem(backup, true, new TextField("/var/backups/editor"));
		// ControlsTest shows that a second refresh call does not add components again.
		options.refresh();
		// The listener reads both boxes itself, since the forwarded event's source is the panel.
		options.addChangeListener(e -> System.out.println("Options: keep logs " + logs.isSelected() + ", backup " + backup.isSelected()));

		AwtCheckboxGroup group = new AwtCheckboxGroup();
		ToggleButtonPanel setType = new ToggleButtonPanel(0, 2);
		for (String label : new String[] { "Typical", "Custom" }) {
			SelectableCheckbox radio = new SelectableCheckbox(label);
			// The group lets only one of the two boxes be selected at a time.
			group.addToGroup(radio);
			setType.addItem(radio, true, null);
		}
		setType.refresh();
		setType.addChangeListener(e -> System.out.println("Install set: " + group.getSelectedCheckbox().getLabel()));

		SelectableChoice choice = new SelectableChoice();
		// With 2, as in ControlsTest, only the selected option's field is enabled.
		ChoiceListPanel target = new ChoiceListPanel(choice, 2);
		target.addOption("Local disk", new TextField("/opt/editor"));
		target.addOption("Shared folder", new TextField("/mnt/shared/editor"));
		target.refresh();
		target.addChangeListener(e -> System.out.println("Target: " + choice.getSelectedItem()));

		// The restore button brings back this starting path, and listeners get Enter, restore and
		// chosen-file actions with the field as source.
		FileChooserField folder = new FileChooserField(System.getProperty("user.home"));
		folder.addActionListener(e -> System.out.println("Folder: " + folder.getFieldText()));

		InstallPanel panel = new InstallPanel();
		// Zero rows lets the grid add a row for each panel, in one column with 8 pixels between
		// rows.
		panel.setLayout(new GridLayout(0, 1, 0, 8));
		panel.add(options);
		panel.add(setType);
		panel.add(target);
		panel.add(folder);

		Frame frame = AAMgr.r().getAAFrame();
		frame.setTitle("Example");
		frame.add(panel);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setSize(420, 460);
		frame.setVisible(true);
	}
}
