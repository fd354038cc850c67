/*
 * Contract for an options page that exposes its title, settings, preferences and visibility.
 */
package app.ui;

public abstract interface OptionsItem
{
  public abstract String getTitle();

  public abstract ZachmanCell getSettings();

  public abstract PreferenceSet getPreferences();

  public abstract boolean isVisible();
}
