package app.ui;

/** ModelNameSync's options for what ActorManager.applyUpdate does with the pending actor ids. */
public class ActorUpdateFlags extends UpdateOptions {
}
