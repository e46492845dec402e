package unnamed;

/**
 * A control that holds a path, which the user can type or choose.
 */
public interface FileChooserControl {
}
