package app.ui;

/**
 * The help topic a message refers to, by its id.
 */
public class HelpTarget {

    private final String topicId;

    public HelpTarget(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String toString() {
        // The id alone, so wherever this is shown as text the id is what appears.
        return topicId;
    }
}
