package app.ui;

/**
 * The Options dialog as its panel pages (AbstractOptionsPanel) see it: the controls of a page
 * (OptionRadioButton, OptionCheckBox) tell it when the user changes an option.
 */
public interface Editor {

    /** The user changed an option shown on the page. */
    void optionChanged(AbstractOptionsPanel page);
}
