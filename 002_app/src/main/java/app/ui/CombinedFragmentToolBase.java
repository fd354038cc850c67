package app.ui;

/**
 * The base of the tools that make combined fragments on an interaction diagram (FragmentTool).
 */
public abstract class CombinedFragmentToolBase {
}
