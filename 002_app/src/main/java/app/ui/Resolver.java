/*
 * Single-method callback that maps a name-value entry and an action string to an int.
 */
package app.ui;

/**
 * <p>Title: Resolver</p>
 */

public interface Resolver
{
  int resolve(NameValueEntry model, String action);
}
