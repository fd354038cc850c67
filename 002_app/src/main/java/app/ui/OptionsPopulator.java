package app.ui;

/**
 * Fills an options container with the pages of options it shows (DefaultOptionsPopulator: the
 * pages of the Options dialog).
 */
public abstract class OptionsPopulator {

    /**
     * Adds the options pages to the specified container.
     *
     * @param container the container receiving the pages
     */
    public abstract void populate(OptionContainer container);
}
