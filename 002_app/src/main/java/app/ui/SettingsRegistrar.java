/*
 * Registers thirteen settings, each fetched from the shared AppContext instance, with the given
 * sink, one register call per setting.
 */
package app.ui;

/**
 * 用户选项注册器。
 */
public class SettingsRegistrar extends SettingsBase {
	@Override
	public void registerSettings(SettingsSink sink) {
		// Calls run in a fixed order, so the sink receives setting1 first and setting13 last.
		sink.register(AppContext.instance().setting1());
		sink.register(AppContext.instance().setting2());
		sink.register(AppContext.instance().setting3());
		sink.register(AppContext.instance().setting4());
		sink.register(AppContext.instance().setting5());
		sink.register(AppContext.instance().setting6());
		sink.register(AppContext.instance().setting7());
		sink.register(AppContext.instance().setting8());
		sink.register(AppContext.instance().setting9());
		sink.register(AppContext.instance().setting10());
		sink.register(AppContext.instance().setting11());
		sink.register(AppContext.instance().setting12());
		sink.register(AppContext.instance().setting13());
	}
}
