package unnamed;

import java.awt.TextField;

/**
 * An AWT text field that serves as the text field control.
 */
public final class AwtTextField extends TextField implements TextFieldControl {

	/**
	 * The field is editable by default, as java.awt.TextField is. ControlFactory sets editability
	 * afterwards.
	 */
	public AwtTextField(String text) {
		super(text);
	}
}
