package unnamed;

import java.awt.Panel;

/**
 * The installer's step panel, which holds the controls; DependentComponentPanel revalidates it.
 */
public class InstallPanel extends Panel {
}
