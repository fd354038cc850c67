package app.ui;

public class PropertyDefaultsLoader extends DefaultsLoaderBase {
    @Override
    public void loadSettings(SettingsRegistry registry) {
        // Registers the six option groups in this fixed order.
        registry.add(AppSettings.getInstance().getDisplayOption());
        registry.add(AppSettings.getInstance().getFormatOption());
        registry.add(AppSettings.getInstance().getStyleOption());
        registry.add(AppSettings.getInstance().getLayoutOption());
        registry.add(AppSettings.getInstance().getAlignmentOption());
        registry.add(AppSettings.getInstance().getSpacingOption());
    }

}
