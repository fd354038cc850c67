package app.installer.shortcut;

/**
 * The licence key kept in the installer settings, as stored; null when there is none. It is
 * carried into the edition file unchanged and never checked here.
 */
public class License {
	private final String key;

	/**
	 * This is built only from the settings, and the key may be null.
	 */
	License(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
