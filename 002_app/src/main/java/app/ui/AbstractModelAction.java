/*
 * Abstract ModelAction subtype that adds no members and inherits everything unchanged.
 */
package app.ui;

public abstract class AbstractModelAction extends ModelAction {
}
