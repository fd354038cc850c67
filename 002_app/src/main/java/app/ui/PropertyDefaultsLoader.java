/*
 * Registers six option objects from the application context into the settings registry, always in
 * the order display, format, style, layout, alignment, spacing.
 */
package app.ui;

public class PropertyDefaultsLoader extends DefaultsLoaderBase {
    @Override
    public void loadSettings(SettingsRegistry registry) {
        registry.add(AppContext.getInstance().getDisplayOption());
        registry.add(AppContext.getInstance().getFormatOption());
        registry.add(AppContext.getInstance().getStyleOption());
        registry.add(AppContext.getInstance().getLayoutOption());
        registry.add(AppContext.getInstance().getAlignmentOption());
        registry.add(AppContext.getInstance().getSpacingOption());
    }

}
