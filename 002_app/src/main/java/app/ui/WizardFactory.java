/*
 * Supplies a PropertyWizard; CmpFieldWizardFactory implements it with a fixed layout.
 */
package app.ui;

public interface WizardFactory {

    public PropertyWizard createWizard();
}
