package app.ui;

import javax.swing.JMenu;

import com.vp.plugin.action.VPContextActionController;

/**
 * A display option of one kind of shape (ArtifactDisplayOptionProvider): its name and the key of
 * its preference, the shapes it applies to, the value a shape has and the diagram's value it
 * follows (an OptionHolder), and the menu that sets it.
 */
interface OptionProvider {

    /** The shape whose settings the menu shows. */
    DiagramElement getDefaultSettings();

    JMenu createMenu(String name, String option, String key);

    /**
     * Also the property name OptionHolder reads from the diagram.
     */
    String getName();

    int getOptionValue(OptionHolder holder);

    /**
     * OptionHolder uses this when the diagram has no Integer property under getName().
     */
    int getDefaultOptionValue();

    int getCurrentOption(DiagramElement element);

    void addOptionItem(MenuNode menuNode, OptionType optionType, String option, Class classObject);

    void setOption(DiagramElement element, int newOption);

    String getPreferenceKey();

    boolean isSupported(DiagramElement element);

    void buildMenuItems(JMenu menu, Localizer loc, int option, VPContextActionController vp, String key, int optionValue);
}
