package unnamed;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Runs the chooser for a ChooseFileListener, with its controls disabled until the choice is handed
 * on to the field's listeners.
 */
public class ChooseFileThread extends Thread {

	private final ChooseFileListener listener;
	private final ActionEvent event;

	public ChooseFileThread(ChooseFileListener listener, ActionEvent event) {
		this.listener = listener;
		this.event = event;
	}

	public void run() {
		// The controls stay disabled for as long as the chooser is open.
		ChooseFileListener.enableControls(listener, false);

		FileChooserField owner = ChooseFileListener.getOwner(listener);
		// This is null when the parent component has no Frame ancestor, and chooseFile then gets a
		// null frame.
		Frame frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, ChooseFileListener.getParentComponent(listener));
		owner.chooseFile(frame, ChooseFileListener.getField(listener));
		// The listeners run on this thread, not on the AWT event dispatch thread.
		FileChooserField.notifyListeners(owner, event);

		ChooseFileListener.enableControls(listener, true);
	}
}
