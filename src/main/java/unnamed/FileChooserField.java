/*
 * Builds a file path entry: a text field above a row holding a restore button and a choose button.
 * Restore puts back the constructor's initial value, while choose goes through ChooseFileListener.
 * chooseFile fills the field from either a Swing or an AWT file dialog. Actions from the text
 * field and from restore are re-sourced to this component and passed to the listeners added with
 * addActionListener.
 */
package unnamed;

import com.zerog.ia.installer.util.MnemonicString;
import com.zerog.ui.gui.liteweight.ZGGridBagContainer;
import com.zerog.util.IAResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFileChooser;

public class FileChooserField extends ZGGridBagContainer
	implements FileChooserControl, ActionListener {

	private TextFieldControl textField;
	private ButtonControl restoreButton;
	private ButtonControl chooseButton;

	private Vector listeners = new Vector();

	public FileChooserField() {
		// An empty initial value makes restore clear the field.
		this( "" );
	}

	public FileChooserField( String initialValue ) {
		super();

		textField = ControlFactory.createTextField( initialValue, true );

		// The restore button is made first because the choose button's listener needs it in order
		// to switch both buttons.
		restoreButton = createRestoreButton( textField, initialValue );

		chooseButton = createChooseButton( textField, restoreButton );

		ZGGridBagContainer subPanel = new ZGGridBagContainer();
		subPanel.setBackground( getBackground() );
		subPanel.a(
			(Component) restoreButton,
			0, 0, 1, 1, GridBagDefaults.constraints.NONE, new Insets( 0, 0, 0, 0 ),
			GridBagDefaults.constraints.WEST,
			1.0, 0.0
		);
		subPanel.a(
			(Component) chooseButton,
			1, 0, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.NONE, new Insets( 0, 5, 0, 0 ),
			GridBagDefaults.constraints.WEST,
			0.0, 0.0
		);

		a(
			(Component) textField,
			0, 0, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ),
			GridBagDefaults.constraints.WEST,
			1.0, 0.0
		);
		// The button row is passed anchor EAST for left-to-right locales and WEST otherwise, so it
		// sits at the trailing edge.
		if (LocaleManager.getInstance().getOrientation().isLeftToRight()) {
			a(
				subPanel,
				0, 1, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.NONE, new Insets( 3, 0, 0, 0 ),
				GridBagDefaults.constraints.EAST,
				1.0, 0.0
				);
		} else {
			a(
				subPanel,
				0, 1, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.NONE, new Insets( 3, 0, 0, 0 ),
				GridBagDefaults.constraints.WEST,
				1.0, 0.0
				);
		}
		// Actions of the text field reach actionPerformed and from there the registered listeners.
		addListeners();
	}

	private ButtonControl createRestoreButton( final TextFieldControl field, final String initialValue ) {
		MnemonicString ms = new MnemonicString( IAResourceBundle.getValue( "Designer.Customizer.restoreDefault" ) );
		ButtonControl result = ControlFactory.createButton( LocaleManager.getInstance().localizeText( ms.toString() ) );
		result.setMnemonic( ms.getMnemonicChar() );
		result.addActionListener(
			new ActionListener() {
			public void actionPerformed( final ActionEvent event ) {
				// At design time a click leaves the field unchanged.
				if( Beans.isDesignTime() ) {
					return;
				}

				field.setText( initialValue );

				// The event keeps the restore button as its source until fireAction replaces it
				// with this field.
				notifyListeners( FileChooserField.this, event );
			}
		});

		return result;
	}

	private ButtonControl createChooseButton( final TextFieldControl field, final ButtonControl restoreButton ) {
		MnemonicString ms = new MnemonicString( IAResourceBundle.getValue( "ChooseFile.chooseStr" ) );
		ButtonControl result = ControlFactory.createButton( LocaleManager.getInstance().localizeText( ms.toString() ) );
		result.setMnemonic( ms.getMnemonicChar() );
		result.addActionListener( new ChooseFileListener( this, this, field, result, restoreButton ) );

		return result;
	}

	private void addListeners() {
		textField.addActionListener( this );
	}

	public void chooseFile( Frame frame, TextFieldControl field ) {
		// Swing is used only when the UI mode is 2, JFileChooser can be loaded, Swing choosers are
		// allowed and no AWT dialog is required. If any of these tests fails, FileChooserDialog is
		// used instead.
		boolean doSwing = ( UiSettings.getUiMode() == 2 );
		try { Class.forName( "javax.swing.JFileChooser" ); } catch( ClassNotFoundException cnfe ) { doSwing = false; }

		if (SystemInfo.swingFileChooserAllowed && !SystemInfo.awtDialogRequired && doSwing) {
			JFileChooser fc = new JFileChooser();
			// The chooser starts at the default path. A cancelled dialog leaves the field as it
			// was.
			fc.setSelectedFile(new File(SystemInfo.getDefaultPath()));
			if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
				field.setText(fc.getSelectedFile().getAbsolutePath());
			}
		} else {
			FileChooserDialog cf = new FileChooserDialog( frame, IAResourceBundle.getValue( "ChooseFile.stepTitle" ), FileChooserDialog.LOAD );
			WindowUtil.positionWindow( cf );
			cf.setVisible( true );
			// A null or empty file name means nothing was chosen, so the field is kept.
			if( cf.getFile() != null && cf.getFile().length() != 0 ) {
				field.setText( cf.getSelectedPath() );
			}
		}

		// frame may be null, and it is raised only when one is given.
		if( frame != null ) {
			frame.toFront();
		}
	}

	public TextFieldControl getTextField() {
		return textField;
	}
	public ButtonControl getRestoreButton() {
		return restoreButton;
	}
	public ButtonControl getChooseButton() {
		return chooseButton;
	}
	public Color getFieldBackground() {
		return textField.getBackground();
	}
	public Font getFieldFont() {
		return textField.getFont();
	}
	public Color getFieldForeground() {
		return textField.getForeground();
	}

	public void setFieldBackground( Color color ) {
		textField.setBackground( color );
	}
	public void setFieldFont( Font font ) {
		textField.setFont( font );
	}
	public void setFieldForeground( Color color ) {
		textField.setForeground( color );
	}
	public void setFieldText( String s ) {
		textField.setText( s );
	}
	public String getFieldText() {
		return textField.getText();
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}

	public void actionPerformed(ActionEvent event) {
		fireAction(event);
	}

	private void fireAction(ActionEvent event) {
		// Listeners see this component, not the text field or a button, as the source. The same
		// event object is passed to each listener in the order they were registered.
		event.setSource(this);
		Enumeration elements = listeners.elements();
		while (elements.hasMoreElements()) {
			((ActionListener) elements.nextElement()).actionPerformed(event);
		}
	}

	/**
	 * Static route into the private fireAction, used by the anonymous restore listener.
	 */
	public static void notifyListeners( FileChooserField source, ActionEvent event ) {
		source.fireAction( event );
	}
}
