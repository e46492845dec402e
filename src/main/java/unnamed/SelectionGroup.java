package unnamed;

/**
 * Lets callers group buttons without knowing whether AWT or Swing backs them.
 */
public abstract interface SelectionGroup {
	public void addToGroup(GroupableButton button);
}
