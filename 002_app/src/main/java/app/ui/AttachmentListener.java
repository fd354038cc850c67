package app.ui;

/**
 * Told that the requirement it was attached to changed its id (RequirementIdManager.addAttachment).
 */
public interface AttachmentListener {

    /**
     * Carries no argument, so the listener must look up the new id.
     */
    void onChanged();
}
