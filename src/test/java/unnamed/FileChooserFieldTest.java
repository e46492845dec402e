/*
 * Checks that FileChooserField hands its actions on to its own listeners with itself as source:
 * from the restore button, from Enter in the text field, and after a file is chosen in the Swing
 * chooser, which runs on its own thread. The listener is added in an instance initializer, so each
 * test's new instance starts with an empty event list.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class FileChooserFieldTest {

	private final FileChooserField field = new FileChooserField("/opt/app");
	/**
	 * Vector because the chooser thread adds events while the test thread reads them.
	 */
	private final List<ActionEvent> events = new Vector<>();

	{
		field.addActionListener(events::add);
	}

	@After
	public void resetUiMode() {
		// UiSettings reads the mode at each call, so clearing it keeps mode 2 from reaching later
		// tests.
		System.clearProperty("unnamed.uiMode");
	}

	private static void click(Object control) {
		((Component) control).dispatchEvent(new ActionEvent(control, ActionEvent.ACTION_PERFORMED, "click"));
	}

	/**
	 * Polls every 50 ms, up to 200 times (about 10 seconds), then asserts once more.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void restoreAndEnterReachTheListenersFromTheField() {
		field.setFieldText("/tmp/other");
		click(field.getRestoreButton());
		assertEquals("/opt/app", field.getFieldText());
		click(field.getTextField());
		assertEquals(2, events.size());
		assertSame(field, events.get(0).getSource());
		assertSame(field, events.get(1).getSource());
	}

	@Test
	public void swingChooserSetsTheChosenPath() throws Exception {
		// Mode 2 selects Swing, so clicking opens a JFileChooser in a JDialog.
		System.setProperty("unnamed.uiMode", "2");
		Button choose = (Button) field.getChooseButton();
		Button restore = (Button) field.getRestoreButton();
		click(choose);

		JFileChooser[] chooser = new JFileChooser[1];
		waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog) {
					chooser[0] = (JFileChooser) ((JDialog) window).getContentPane().getComponent(0);
				}
			}
			return chooser[0] != null;
		});
		// While the chooser is open both buttons are disabled and no event has been sent yet.
		assertFalse(choose.isEnabled());
		assertFalse(restore.isEnabled());
		assertTrue(events.isEmpty());

		File chosen = File.createTempFile("chosen", ".txt");
		chosen.deleteOnExit();
		// Drives the chooser on the Swing event thread; approving closes the dialog and lets the
		// chooser thread continue.
		SwingUtilities.invokeAndWait(() -> {
			chooser[0].setSelectedFile(chosen);
			chooser[0].approveSelection();
		});
		// ChooseFileThread re-enables the buttons only after notifying listeners, so once both are
		// enabled the event is already recorded.
		waitFor(() -> choose.isEnabled() && restore.isEnabled());
		assertEquals(chosen.getAbsolutePath(), field.getFieldText());
		assertSame(field, events.get(0).getSource());
	}
}
