/*
 * Base for panels whose components depend on a selection: componentMap ties a key, which a
 * subclass's isChecked interprets, to the component it governs. Each control passed to listenTo
 * triggers updateStates on every item change. updateStates shows or enables each mapped component
 * and revalidates the nearest enclosing InstallPanel or CustomCodePanel. Only after that is the
 * event re-sourced to this panel and passed to the listeners added with addChangeListener.
 */
package unnamed;

import com.zerog.ia.api.pub.CustomCodePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public abstract class DependentComponentPanel extends GridBagPanel {

	public Hashtable componentMap = new Hashtable();
	// 1: dependent components are shown or hidden; otherwise enabled or disabled.
	public int mode;
	public int gridIndex;

	private Vector listeners = new Vector();

	public DependentComponentPanel(int mode) {
		super();

		this.mode = mode;
	}

	public void listenTo(SelectableControl item) {
		item.addItemListener(
			new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				updateAll(DependentComponentPanel.this);
				e.setSource(DependentComponentPanel.this);

				Enumeration elements = DependentComponentPanel.getListeners( DependentComponentPanel.this ).elements();
				while (elements.hasMoreElements()) {
					((ItemListener) elements.nextElement()).itemStateChanged( e );
				}
			}
		});
	}

	private void updateStates() {
		Enumeration e = componentMap.keys();
		while (e.hasMoreElements()) {
			Object item = e.nextElement();
			Component component = (Component) componentMap.get(item);
			if (component != null) {
				boolean isChecked = isChecked( item );
				if( mode == 1 ) {
					component.setVisible(isChecked);
				} else {
					component.setEnabled(isChecked);
				}
			}
		}

		// Validating the owning panel lays it out again after visibility changes. With no such
		// ancestor, nothing is validated.
		Container ancestor = findOwnerPanel(this);
		if( ancestor != null ) {
			ancestor.validate();
		}
	}

	public abstract boolean isChecked( Object item );

	private Container findOwnerPanel( Container startHere ) {
		Container result = null;

		// The walk ends at a container with no parent, and that container is never tested itself.
		// So null comes back when no match lies below it.
		while( startHere.getParent() != null ) {
			if( startHere instanceof InstallPanel
				|| startHere instanceof CustomCodePanel ) {
				result = startHere;
				break;
			} else {
				startHere = startHere.getParent();
			}
		}

		return result;
	} 

	public void addChangeListener(ItemListener listener) {
		listeners.add(listener);
	}

	public void refresh() {
		updateStates();
	}

	public static void updateAll( DependentComponentPanel manager ) {
		manager.updateStates();
	}

	public static Vector getListeners( DependentComponentPanel manager ) {
		return manager.listeners;
	}
}
