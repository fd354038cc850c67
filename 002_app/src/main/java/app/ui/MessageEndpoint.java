package app.ui;

/** The model of a participant a message can start or end at (an actor or a lifeline of an interaction). */
public interface MessageEndpoint {

    /** The participant's model element (a model element stands for itself). */
    ModelElement2 getElement();
}
