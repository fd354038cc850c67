/*
 * Handles channel commands named EXPORT_IMPORT_XPDL. The first character of the command decides
 * whether the registered viewer adds or removes its selection, and the channel text is then
 * published back in every case.
 */
package app.ui;

public class ExportImportCommand implements ChannelCommandHandler {

    private static final char ADD_CODE = 'a';
    private static final char REMOVE_CODE = 'b';

    public static final String EXPORT_IMPORT_XPDL = "EXPORT_IMPORT_XPDL";
    
    public String getName() {
        return EXPORT_IMPORT_XPDL;
    }

    public String getHelpText(CommandChannel publisher) {
        publisher.describe();
        return null;
    }

    public void setup(CommandChannel subscriber, String channel) {
        subscriber.subscribe();
    }

    public void handleCommand(DeploymentPublisher publisher, String command, String chtxt) {
        // An empty command throws here before anything is published; codes other than 'a' and 'b'
        // only publish.
        char code = command.charAt(0);
        XpdlViewer viewer = ViewerRegistry.getInstance().getViewer();
        switch(code) {
          case ADD_CODE:
              viewer.addSelection();
              break;
          case REMOVE_CODE:
              viewer.removeSelection();
              break;
          default:
              break;
        }
        publisher.publish(chtxt, null);
    }
}
