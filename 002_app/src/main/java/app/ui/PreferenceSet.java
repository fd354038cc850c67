package app.ui;

/**
 * The preferences an options item holds (OptionsItem.getPreferences()).
 */
public interface PreferenceSet {
}
