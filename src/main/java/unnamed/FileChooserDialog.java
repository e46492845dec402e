package unnamed;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;

/**
 * The AWT file dialog that FileChooserField uses outside the Swing UI mode.
 */
public class FileChooserDialog extends FileDialog {

	public FileChooserDialog(Frame parent, String title, int mode) {
		super(parent, title, mode);
	}

	/**
	 * The full path of the chosen file.
	 */
	public String getSelectedPath() {
		// Call this only after a file was chosen. On cancel getFile() is null, and the File
		// constructor then throws NullPointerException.
		return new File(getDirectory(), getFile()).getPath();
	}
}
