/*
 * Shared string key constants; as interface fields they are implicitly public static final.
 */
package app.ui;

public interface SequenceCollaborationKeys {

    String  sequenceActorKey =   "SequenceActorToCollaborationActor";
    String  sequenceObjectKey =   "SequenceObjectToCollaborationObject";
    String  sequenceMessageKey =  "SequenceMessageToCollaborationMessage";
}
