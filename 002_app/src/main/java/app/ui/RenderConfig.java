package app.ui;

/**
 * The report that renderers are made for (RendererOptions.createRenderer). The renderers of the
 * report take no setting of it.
 */
public class RenderConfig {
}
