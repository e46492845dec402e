/*
 * Panel with one choice or list control on its first row. Each option can carry a dependent
 * component below it, which is shown or enabled only while that option is selected. componentMap
 * keys are option indexes, so addOption, isChecked and removeOption must agree on index order. The
 * inherited listener refreshes the dependents whenever the control's selection changes.
 */
package unnamed;

import java.awt.Component;
import java.awt.Insets;

public class ChoiceListPanel extends DependentComponentPanel {

	private SelectableControl control;

	public ChoiceListPanel(SelectableControl control, int mode) {
		super(mode);
		this.control = control;

		// The control is passed row 0, so dependent components take rows from 1 on.
		gridIndex = 1;

		a(
			(Component) control,
			0, 0, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.HORIZONTAL,
			new Insets(0, 2, 0, 0),
			GridBagDefaults.constraints.WEST,
			1.0, 0.0);

		listenTo(control);
	}

	public void addOption(String item, Component componentToEnable) {
		addToControl(item);

		if (componentToEnable != null) {
			// Only the first dependent component gets a top inset of 5, because the map stays
			// empty until the put below runs.
			a(
				componentToEnable,
				0, gridIndex++, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.HORIZONTAL,
				new Insets((componentMap.size() == 0) ? 5 : 0, 25, 0, 0),
				GridBagDefaults.constraints.NORTHWEST,
				1.0, 1.0);

			// The key is the new option's index: after a third option is added the count is 3, so
			// the key is 2.
			componentMap.put(new Integer(getOptionCount() - 1), componentToEnable);
		}
	}

	public boolean isChecked(Object item) {
		if( control instanceof ChoiceControl ) {
			return ((ChoiceControl) control).getSelectedIndex() == ((Integer) item).intValue();
		} else if( control instanceof ListControl ) {
			// Selection is matched by label text, so two options with the same label are checked
			// together.
			String itemAsString = ((ListControl) control).getItems()[((Integer) item).intValue()].toString();

			Object[] selectedItems = ((ListControl) control).getSelectedObjects();

			boolean result = false;

			for( int i = 0; i < selectedItems.length; i++ ) {
				if( selectedItems[i].toString().equals( itemAsString ) ) {
					result = true;
					break;
				}
			}

			return result;
		} else {
			return false;
		}
	}

	private void addToControl(String item) {
		if( control instanceof ChoiceControl ) {
			((ChoiceControl) control).addItem(item);
		} else if( control instanceof ListControl ) {
			((ListControl) control).addItem( item );
		}
	}

	private int getOptionCount() {
		if( control instanceof ChoiceControl ) {
			return ((ChoiceControl) control).getItemCount();
		} else if( control instanceof ListControl ) {
			return ((ListControl) control).getItemCount();
		} else {
			return 0;
		}
	}

	private String getOption(int index) {
		if( control instanceof ChoiceControl ) {
			return ((ChoiceControl) control).getItem(index);
		} else {
			return ((ListControl) control).getItems()[index];
		}
	}

	public void removeOption( String itemName ) {
		// The first option with this label is the one removed.
		int index = 0;
		while( index < getOptionCount() && !getOption(index).equals( itemName ) ) {
			index++;
		}

		if( control instanceof ChoiceControl ) {
			((ChoiceControl) control).removeItem(itemName);
		} else if( control instanceof ListControl ) {
			((ListControl) control).removeItem( itemName );
		}

		// Keys are option indexes: the removed option's component goes, and the later keys move
		// down by one.
		Component removed = (Component) componentMap.remove( index );
		if( removed != null ) {
			this.remove( removed );
		}
		// The count has already dropped by one, so i runs up to the old last index. Removing index
		// 1 of three options moves key 2 to key 1.
		for( int i = index + 1; i <= getOptionCount(); i++ ) {
			Object component = componentMap.remove( i );
			if( component != null ) {
				componentMap.put( i - 1, component );
			}
		}
	}
}
