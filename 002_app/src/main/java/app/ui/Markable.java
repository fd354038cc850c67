/*
 * Declares no methods, so implementing it adds only the type and no behaviour.
 */
package app.ui;

public interface Markable
{
}
