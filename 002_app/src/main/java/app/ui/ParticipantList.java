package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The participants (pools and lanes) of a task or sub-process besides the one it is drawn in: its
 * secondary participants, which the RACI chart can include (RaciDiagramAction).
 */
public class ParticipantList {

    private final List<ModelElement2> participants = new ArrayList<ModelElement2>();

    public void add(ModelElement2 participant) {
        // A participant equal to one already held is not added again.
        if (!participants.contains(participant)) {
            participants.add(participant);
        }
    }

    public void remove(ModelElement2 participant) {
        // Removes the first equal participant; nothing happens where none is held.
        participants.remove(participant);
    }

    /** The participants; null where there are none. */
    public ModelElement2[] getParticipants() {
        // Callers must check for null, because no empty array is returned. Each call returns a new
        // array.
        return participants.isEmpty() ? null : participants.toArray(new ModelElement2[participants.size()]);
    }
}
