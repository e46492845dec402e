package unnamed;

import com.zerog.ia.installer.Installer;

import java.io.File;

/**
 * Loads the registry of installed software from its XML file. The system property
 * unnamed.registry gives the file, by default installed-registry.xml in the user's home folder.
 */
public final class RegistryLoader {

	private static final RegistryLoader instance = new RegistryLoader();

	private InstallRegistry registry;

	public static RegistryLoader getInstance() {
		return instance;
	}

	/**
	 * The arguments are ignored; the installer and uninstaller load the same file.
	 */
	public void openForInstaller(Installer installer, boolean isPreInstallAction) {
		load();
	}

	public void openForUninstaller(boolean isUninstaller) {
		load();
	}

	public InstallRegistry getRegistry() {
		// This is null until one of the open methods has run.
		return registry;
	}

	private void load() {
		// The property is read at each load, so setting it before a refresh redirects that
		// refresh.
		File file = new File(System.getProperty("unnamed.registry",
			new File(System.getProperty("user.home"), "installed-registry.xml").getPath()));
		try {
			registry = new InstallRegistry(file);
		} catch (Exception e) {
			// Only a parse or read failure lands here; a missing file gives an empty registry.
			throw new IllegalStateException("Cannot read the registry " + file, e);
		}
	}
}
