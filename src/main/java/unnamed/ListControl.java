package unnamed;

/**
 * A list control of which any options can be selected.
 */
public interface ListControl extends SelectableControl {
	public void addItem(String item);
	public void removeItem(String item);
	public int getItemCount();
	public String[] getItems();
	/**
	 * On java.awt.List these are the selected item strings.
	 */
	public Object[] getSelectedObjects();
}
