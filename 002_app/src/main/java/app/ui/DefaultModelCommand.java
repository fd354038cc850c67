/*
 * A ModelCommand subclass that declares no members of its own.
 */
package app.ui;

public class DefaultModelCommand extends ModelCommand {
}
