/*
 * Implements both controller callbacks with empty bodies, so either press leaves the actor
 * unchanged.
 */
package game.controller;

import game.Actor;

public class PlayerActorController implements ActorController {
    public void decidePressed(Actor actor) {

    }

    public void cancelPressed(Actor actor) {

    }
}
