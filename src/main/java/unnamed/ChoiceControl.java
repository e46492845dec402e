package unnamed;

/**
 * A drop-down control of which one option is selected.
 */
public interface ChoiceControl extends SelectableControl {
	public void addItem(String item);
	public void removeItem(String item);
	public int getItemCount();
	public String getItem(int index);
	/**
	 * In SelectableChoice, as in java.awt.Choice, this is -1 when nothing is selected.
	 */
	public int getSelectedIndex();
}
