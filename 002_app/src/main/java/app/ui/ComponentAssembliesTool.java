/*
 * A Zachman-framework cell tool bound to the framework's component-assemblies cell. It supplies
 * four icon paths and a localized title and description.
 */
package app.ui;

public class ComponentAssembliesTool extends ZachmanCellTool {
    @Override
    protected ZachmanCell getCell(ZachmanFramework framework) {
        return framework.getComponentAssemblies();
    }

    @Override
    protected void setCell(ZachmanFramework framework, ZachmanCell zachmanCell) {
        framework.setComponentAssemblies(zachmanCell);
    }

    @Override
    protected String smallWhiteIconPath() {
        return "icons/VPUML/diagram/zachmanframework/small/ComponentAssembliesSmallWhite.png";
    }

    @Override
    protected String smallIconPath() {
        return "icons/VPUML/diagram/zachmanframework/small/ComponentAssembliesSmall.png";
    }

    @Override
    protected String whiteIconPath() {
        return "icons/VPUML/diagram/zachmanframework/ComponentAssembliesWhite.png";
    }

    @Override
    protected String iconPath() {
        return "icons/VPUML/diagram/zachmanframework/ComponentAssemblies.png";
    }

    public ComponentAssembliesTool() {
        // The description holds a newline, so the translated text has two lines.
        Localizer localization = Localizer.getInstance();
        this.setTitle(localization.translate("Organization Configuration"));
        this.setDescription(localization
                .translate("Component Role\nComponent Work"));
    }
}
