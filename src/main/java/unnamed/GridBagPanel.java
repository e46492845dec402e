package unnamed;

import com.zerog.ui.gui.liteweight.ZGGridBagContainer;

/**
 * The host's lightweight grid-bag container, under the name the panels use.
 */
public class GridBagPanel extends ZGGridBagContainer {
}
