/*
 * Lays out check boxes or radio buttons, each with an optional dependent component that is shown
 * or enabled while it is selected. componentMap keys are the controls themselves, which isChecked
 * reads directly. In single-row orientation, dependent components go in rows below the row of
 * controls.
 */
package unnamed;

import java.awt.Component;
import java.awt.Insets;

public class ToggleButtonPanel extends DependentComponentPanel {

	// 0: items side by side in one row; otherwise one item per row.
	private int orientation;
	// The one filler of a single row, moved to the row's end at each refresh.
	private GridBagPanel filler = new GridBagPanel();

	public ToggleButtonPanel(int orientation, int mode) {
		super(mode);
		this.orientation = orientation;

		// A single row keeps row 0 for the controls, so dependents start at 1. With one item per
		// row, rows start at 0.
		gridIndex = (orientation == 0) ? 1 : 0;
	}

	public void addItem(SelectableControl item, boolean useBullet, Component componentToEnable) {
		if (orientation == 0) {
			// The column is the current component count. The first item gets a left inset of 2 and
			// later ones get 5, and a bullet item is passed anchor WEST while others get EAST.
			a(
				(Component) item,
				getComponentCount(), 0, 1, 1, GridBagDefaults.constraints.NONE,
				new Insets(0, (getComponentCount() == 0) ? 2 : 5, 0, 0),
				useBullet ? GridBagDefaults.constraints.WEST : GridBagDefaults.constraints.EAST,
				0.0, 0.0);
		} else {
			a(
				(Component) item,
				0, gridIndex++, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.HORIZONTAL,
				new Insets(0, 2, 0, 0),
				GridBagDefaults.constraints.WEST,
				1.0, 0.0);
		}

		if (componentToEnable != null) {
			a(
				componentToEnable,
				0, gridIndex++, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.HORIZONTAL,
				new Insets(0, 25, 0, 0),
				GridBagDefaults.constraints.NORTHWEST,
				1.0, 1.0);

			componentMap.put(item, componentToEnable);
		}

		listenTo(item);
	}

	public void removeItem( SelectableControl item ) {
		this.remove( (Component)item );

		Component c = (Component)componentMap.get( item );

		if( c != null ) {
			this.remove( c );
		}
	}

	public boolean isChecked( Object item ) {
		if (item instanceof CheckBoxControl) {
			return ((CheckBoxControl) item).isSelected();
		} else if (item instanceof RadioButtonControl) {
			return ((RadioButtonControl) item).isSelected();
		}

		return false;
	}

	public void refresh() {
		// Dependent states are updated before the filler is placed.
		super.refresh();

		if( orientation == 0 ) {
			// Filler that takes up the rest of the row.
			a(
				filler,
				getComponentCount(), 0, GridBagDefaults.constraints.REMAINDER, 1, GridBagDefaults.constraints.HORIZONTAL,
				new Insets(0, 0, 0, 0),
				GridBagDefaults.constraints.WEST,
				1.0, 0.0 );
		}
	}
}
