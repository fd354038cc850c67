package app.ui;

/**
 * 用户选项注册器。
 */
public class SettingsRegistrar extends SettingsBase {
	@Override
	public void registerSettings(SettingsSink sink) {
		sink.register(AppSettings.instance().setting1());
		sink.register(AppSettings.instance().setting2());
		sink.register(AppSettings.instance().setting3());
		sink.register(AppSettings.instance().setting4());
		sink.register(AppSettings.instance().setting5());
		sink.register(AppSettings.instance().setting6());
		sink.register(AppSettings.instance().setting7());
		sink.register(AppSettings.instance().setting8());
		sink.register(AppSettings.instance().setting9());
		sink.register(AppSettings.instance().setting10());
		sink.register(AppSettings.instance().setting11());
		sink.register(AppSettings.instance().setting12());
		sink.register(AppSettings.instance().setting13());
	}
}
