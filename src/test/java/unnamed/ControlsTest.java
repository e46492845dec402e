/*
 * Checks the panels and selection groups with real AWT and Swing components and no window: each
 * test dispatches events straight to the control instead of clicking. ToggleButtonPanel is checked
 * in both its show/hide and enable/disable forms, the two groups for one-at-a-time selection and
 * for taking only their own kind of button, and ChoiceListPanel once over a Choice and once over a
 * List through one shared helper.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import org.junit.Test;

public class ControlsTest {

	/** Dispatches the control's ItemEvent, as a click does after the state has changed. */
	private static void change(Object control, boolean state) {
		((Component) control).dispatchEvent(new ItemEvent((ItemSelectable) control, ItemEvent.ITEM_STATE_CHANGED,
			"item", state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	/**
	 * Sets the state before sending the event, in the order a click gives, so a listener that
	 * reads the box sees the new state.
	 */
	private static void setChecked(SelectableCheckbox box, boolean state) {
		box.setSelected(state);
		change(box, state);
	}

	@Test
	public void toggleModeOneShowsAndHidesAndForwardsTheChange() {
		ToggleButtonPanel panel = new ToggleButtonPanel(1, 1);
		SelectableCheckbox first = new SelectableCheckbox("first");
		SelectableCheckbox second = new SelectableCheckbox("second");
		TextField firstField = new TextField();
		TextField secondField = new TextField();
		panel.addItem(first, true, firstField);
		panel.addItem(second, true, secondField);
		panel.refresh();
		// After refresh with no box checked, the field is hidden.
		assertFalse(firstField.isVisible());
		List<ItemEvent> events = new ArrayList<>();
		panel.addChangeListener(events::add);

		setChecked(first, true);
		assertTrue(firstField.isVisible());
		assertFalse(secondField.isVisible());
		// The panel forwards the change with itself, not the checkbox, as source.
		assertSame(panel, events.get(0).getSource());

		// Removing an item takes both its box and its field out of the panel and leaves the other
		// pair in place.
		panel.removeItem(first);
		assertNull(first.getParent());
		assertNull(firstField.getParent());
		assertSame(panel, secondField.getParent());
	}

	@Test
	public void toggleOtherModesEnableAndDisable() {
		ToggleButtonPanel panel = new ToggleButtonPanel(0, 2);
		SelectableCheckbox box = new SelectableCheckbox("box");
		TextField field = new TextField();
		panel.addItem(box, false, field);
		panel.refresh();
		panel.refresh();
		// The count stays at 3 after the second refresh, so refresh can be repeated without adding
		// components again.
		assertEquals(3, panel.getComponentCount());
		// In this panel the unchecked box's field starts shown but disabled, and checking the box
		// toggles only its enabled state.
		assertFalse(field.isEnabled());
		assertTrue(field.isVisible());
		setChecked(box, true);
		assertTrue(field.isEnabled());
		setChecked(box, false);
		assertFalse(field.isEnabled());
	}

	@Test
	public void groupsSelectOneAtATimeAndTakeOnlyTheirOwnToolkit() {
		AwtCheckboxGroup awtGroup = new AwtCheckboxGroup();
		SwingButtonGroup swingGroup = new SwingButtonGroup();
		SelectableCheckbox awtA = new SelectableCheckbox("a");
		SelectableCheckbox awtB = new SelectableCheckbox("b");
		SelectableRadioButton swingA = new SelectableRadioButton("a");
		SelectableRadioButton swingB = new SelectableRadioButton("b");
		// Each of the four buttons is offered to both groups; each group takes only its own
		// toolkit's two buttons, so the Swing group counts 2.
		for (GroupableButton button : new GroupableButton[] { awtA, awtB, swingA, swingB }) {
			awtGroup.addToGroup(button);
			swingGroup.addToGroup(button);
		}
		assertEquals(2, swingGroup.getButtonCount());
		assertSame(awtGroup, awtB.getCheckboxGroup());

		// Selecting b after a deselects a in each group.
		awtA.setSelected(true);
		awtB.setSelected(true);
		assertFalse(awtA.isSelected());
		assertSame(awtB, awtGroup.getSelectedCheckbox());
		swingA.setSelected(true);
		swingB.setSelected(true);
		assertFalse(swingA.isSelected());
		assertTrue(swingB.isSelected());
	}

	/**
	 * select and count are passed in as functions because SelectableControl declares neither.
	 */
	private static void checkChoiceList(SelectableControl control, IntConsumer select, IntSupplier count) {
		ChoiceListPanel panel = new ChoiceListPanel(control, 2);
		TextField a = new TextField();
		TextField b = new TextField();
		panel.addOption("a", a);
		panel.addOption("b", b);
		// An option may have no field.
		panel.addOption("c", null);
		// Selecting index 1 (option b) enables only b's field and disables a's.
		select.accept(1);
		change(control, true);
		assertFalse(a.isEnabled());
		assertTrue(b.isEnabled());
		select.accept(0);
		change(control, true);
		assertTrue(a.isEnabled());
		assertFalse(b.isEnabled());

		// After a is removed, 2 options remain and b moves to index 0, so selecting 0 now enables
		// b.
		panel.removeOption("a");
		assertEquals(2, count.getAsInt());
		assertNull(a.getParent());
		select.accept(0);
		change(control, true);
		assertTrue(b.isEnabled());
	}

	@Test
	public void choiceListPanelOnChoice() {
		SelectableChoice choice = new SelectableChoice();
		checkChoiceList(choice, choice::select, choice::getItemCount);
	}

	@Test
	public void choiceListPanelOnList() {
		SelectableList list = new SelectableList();
		checkChoiceList(list, list::select, list::getItemCount);
	}
}
