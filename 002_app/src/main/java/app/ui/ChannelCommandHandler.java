package app.ui;

/**
 * A named command handled on a command channel: it says its name, its help text, subscribes to its
 * channel on setup and answers each command through the given publisher.
 */
public interface ChannelCommandHandler {

    String getName();

    String getHelpText(CommandChannel publisher);

    void setup(CommandChannel subscriber, String channel);

    /**
     * Replies go through the publisher passed here, not through the subscriber given to setup.
     */
    void handleCommand(DeploymentPublisher publisher, String command, String chtxt);
}
