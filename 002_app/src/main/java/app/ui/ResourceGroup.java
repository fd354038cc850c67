package app.ui;

/**
 * The resources a process source defines for its instances (GroupSet.getResourceGroup).
 */
public class ResourceGroup {
}
