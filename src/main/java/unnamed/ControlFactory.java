package unnamed;

/**
 * Creates the controls that FileChooserField is made of.
 */
public final class ControlFactory {

	public static TextFieldControl createTextField(String text, boolean editable) {
		AwtTextField field = new AwtTextField(text);
		// With editable false the user can't type, but setText still changes the text.
		field.setEditable(editable);
		return field;
	}

	public static ButtonControl createButton(String label) {
		return new AwtButton(label);
	}
}
