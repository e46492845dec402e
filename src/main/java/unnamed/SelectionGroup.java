/*
 * Common way to add a GroupableButton to an AWT or a Swing button group.
 */
package unnamed;

public interface SelectionGroup {
	public void addToGroup(GroupableButton button);
}
