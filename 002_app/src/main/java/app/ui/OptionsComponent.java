package app.ui;

/**
 * A page of options in an options dialog: it checks and takes the values shown (validateOptions,
 * false while one cannot be taken) and names itself by its panel id.
 */
public interface OptionsComponent {

    /**
     * False while a shown value cannot be taken. OptionsDialog.show keeps its dialog open then.
     */
    boolean validateOptions();

    String getPanelId();
}
