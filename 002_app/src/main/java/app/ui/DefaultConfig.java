/*
 * Concrete ConfigBase with no additions, taking all behaviour from the superclass.
 */
package app.ui;

public class DefaultConfig extends ConfigBase {
}
