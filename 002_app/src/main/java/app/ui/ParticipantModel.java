package app.ui;

/**
 * The model of an XPDL participant (the element Participant); ElementTypeNames registers its class name under the element's name.
 */
public class ParticipantModel {
}
