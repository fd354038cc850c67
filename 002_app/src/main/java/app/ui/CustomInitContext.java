package app.ui;

/**
 * What a link holder's own initialization (AssociationEndHolder.initCustom) is given besides the
 * model element and the attribute creators.
 */
public interface CustomInitContext {
}
