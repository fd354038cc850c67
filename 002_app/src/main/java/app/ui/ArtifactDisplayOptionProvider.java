/*
 * Adapts the artifact display setting of ArchiMate artifact models to the generic option-provider
 * interface. Menu creation, defaults and editability checks are forwarded to the owning
 * ArtifactDisplayOptions through its static helpers. The option is an int: 1 follows the diagram,
 * 2 shows the artifact as a box and 3 as a symbol, with 2 as the default. Callers are expected to
 * check isSupported before getCurrentOption or setOption, since both cast the element to
 * ArchiMateArtifactModel.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

import javax.swing.JMenu;

class ArtifactDisplayOptionProvider implements OptionProvider {

    private final ArtifactDisplayOptions menuOwner;

    ArtifactDisplayOptionProvider(ArtifactDisplayOptions owner) {
        this.menuOwner = owner;
    }

    public DiagramElement getDefaultSettings() {
        return ArtifactDisplayOptions.getDefaultSettings(menuOwner);
    }

    public JMenu createMenu(String name, String option, String key) {
        return ArtifactDisplayOptions.createMenu(menuOwner, name, option, key);
    }

    public String getName() {
        return "artifactDisplayOption";
    }

    public int getOptionValue(OptionHolder holder) {
        return holder.getValue();
    }

    public int getDefaultOptionValue() {
        return 2;
    }

    public int getCurrentOption(DiagramElement element) {
        return ((ArchiMateArtifactModel) element).getDisplayOption();
    }

    public void addOptionItem(MenuNode menuNode, OptionType optionType, String option, Class classObject) {
        ArtifactDisplayOptions.addOptionItem(menuOwner, menuNode, optionType, option, classObject);
    }

    /**
     * When the owner reports that it is not editable, the change is ignored and the model keeps
     * its old value.
     */
    public void setOption(DiagramElement element, int newOption) {
        if (ArtifactDisplayOptions.isEditable(menuOwner)) {
            ((ArchiMateArtifactModel) element).setDisplayOption(newOption);
        }
    }

    public String getPreferenceKey() {
        return "showOption";
    }

    public boolean isSupported(DiagramElement element) {
        return (element instanceof ArchiMateArtifactModel);
    }

    /**
     * optionValue is the setting that the Follow Diagram entry resolves to, and that entry's label
     * names it: with optionValue 3 the first item reads the translated "Follow Diagram (Show as
     * Symbol)". The three items are added in value order 1, 2, 3, and option is passed unchanged
     * to each item factory.
     */
    public void buildMenuItems(JMenu menu, Localizer loc, int option, VPContextActionController vp, String key, int optionValue) {
        String currentItem = null;
        final String showAsBox = "Show as Box";
        final String showAsSymbol = "Show as Symbol";

        // 2 = show as box, 3 = show as symbol
        if (optionValue == 2) {
            currentItem = showAsBox;
        } else if (optionValue == 3) {
            currentItem = showAsSymbol;
        }
        String text = new StringBuffer(loc.translate("Follow Diagram")).append(" (").append(loc.translate(currentItem)).append(')').toString();
        menu.add(ArtifactDisplayOptions.createFollowDiagramItem(menuOwner, option, 1, text, null, vp, key, "ArtifactDisplayOptionFollowDiagram"));
        menu.add(ArtifactDisplayOptions.createShowAsBoxItem(menuOwner, option, 2, showAsBox, null, vp, key, "ArtifactDisplayOptionShowAsBox"));
        menu.add(ArtifactDisplayOptions.createShowAsSymbolItem(menuOwner, option, 3, showAsSymbol, null, vp, key, "ArtifactDisplayOptionShowAsSymbol"));
    }
}
