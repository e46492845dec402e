package unnamed;

/**
 * A button that can join a SelectionGroup.
 */
public interface GroupableButton {
}
