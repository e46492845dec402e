package unnamed;

import java.awt.ComponentOrientation;
import java.util.Locale;

/**
 * The installer's locale, which is the default locale.
 */
public final class LocaleManager {

	private static final LocaleManager instance = new LocaleManager();

	public static LocaleManager getInstance() {
		return instance;
	}

	/**
	 * The text to show in this locale. The labels come already in it, so the text is unchanged.
	 */
	public String localizeText(String text) {
		return text;
	}

	public ComponentOrientation getOrientation() {
		// This is read at each call, so a changed default locale takes effect. A right-to-left
		// language such as Arabic gives RIGHT_TO_LEFT.
		return ComponentOrientation.getOrientation(Locale.getDefault());
	}
}
