package unnamed;

import com.zerog.ia.installer.AAMgr;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;

/**
 * Handles the choose button of a FileChooserField by starting a ChooseFileThread at the highest
 * priority. enableControls switches the frame and both buttons with one flag. The static accessors
 * expose the owner, the field and the parent component to any holder of the listener.
 */
public class ChooseFileListener implements ActionListener {

	private final Component parentComponent;
	private final TextFieldControl field;
	private final ButtonControl chooseButton;
	private final ButtonControl restoreButton;
	private final FileChooserField owner;

	public ChooseFileListener( FileChooserField owner, Component parentComponent, TextFieldControl field, ButtonControl chooseButton, ButtonControl restoreButton ) {
		this.owner = owner;
		this.parentComponent = parentComponent;
		this.field = field;
		this.chooseButton = chooseButton;
		this.restoreButton = restoreButton;
	}

	public void actionPerformed( final ActionEvent event ) {
		// At design time in a bean builder, clicks do nothing.
		if( Beans.isDesignTime() ) {
			return;
		}

		Thread thread = new ChooseFileThread(this, event);
		// setPriority can throw, for example a SecurityException. The thread then starts at its
		// default priority.
		try {
			thread.setPriority(Thread.MAX_PRIORITY);
		} catch (Exception e) {
		}
		thread.start();
	}

	/**
	 * The frame and both buttons are switched together by one flag.
	 */
	private void setControlsEnabled( boolean enabled ) {
		AAMgr.r().a( enabled );
		AAMgr.r().getAAFrame().setEnabled( enabled );
		chooseButton.setEnabled( enabled );
		restoreButton.setEnabled( enabled );
	}

	public static void enableControls( ChooseFileListener listener, boolean enabled ) {
		listener.setControlsEnabled( enabled );
	}

	public static Component getParentComponent( ChooseFileListener listener ) {
		return listener.parentComponent;
	}

	public static TextFieldControl getField( ChooseFileListener listener ) {
		return listener.field;
	}

	public static FileChooserField getOwner( ChooseFileListener listener ) {
		return listener.owner;
	}
}
