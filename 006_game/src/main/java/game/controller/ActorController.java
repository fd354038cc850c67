/*
 * Declares two input callbacks, each receiving the actor that a decide or cancel press applies to.
 */
package game.controller;

import game.Actor;

public interface ActorController {
    void decidePressed(Actor actor);
    void cancelPressed(Actor actor);
}
