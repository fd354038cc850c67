/*
 * Keeps nicknames in step when a relationship end's name changes. It reacts only to "name" events
 * while syncing is enabled and the old name is non-empty. It then rebuilds the element's nickname
 * and, separately, its actor's nickname, each only when the sync rules say an update is needed.
 * Before each change it records an undoable change, but only if the undo manager exists, is active
 * and is not busy.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NicknameSyncListener implements PropertyChangeListener {
  private final RelationshipEnd2 element;
  private final NicknameSync owner;

  private NicknameSyncListener(NicknameSync owner,
                                   RelationshipEnd2 element) {
    this.owner = owner;
    this.element = element;
  }

  public void propertyChange(PropertyChangeEvent event) {
    if("name".equals(event.getPropertyName())
       && NicknameSync.isSyncEnabled(this.owner)) {
      String oldValue = (String)event.getOldValue();

      if(oldValue != null && oldValue.length() > 0) {
        String currentNickname = element.getNickname();
        String updatedNickname = NicknameSync.composeNickname(this.owner, oldValue, element);

        if(NicknameSync.shouldUpdate(this.owner, currentNickname, updatedNickname)) {
          UndoManager manager = UndoManager.getInstance();

          if(manager != null && manager.isActive() && !manager.isBusy())
            manager.record(new UndoableChange(element));
          element.setNickname(NicknameSync.buildNickname(this.owner, element));
        }

        // The actor is used without a null check, so getActor() must return an actor here.
        med actor = element.getActor();
        String compositeOldName = NicknameSync.buildOldNickname(this.owner, element, oldValue);
        String currentActorNickname = actor.getNickname();

        if(NicknameSync.shouldUpdate(this.owner, compositeOldName, currentActorNickname)) {
          UndoManager manager = UndoManager.getInstance();

          if(manager != null && manager.isActive() && !manager.isBusy())
            manager.record(new UndoableChange(actor));
          actor.setNickname(NicknameSync.buildNickname(this.owner, actor));
        }
      }
    }
  }

  /*synthetic*/ NicknameSyncListener(NicknameSync owner, RelationshipEnd2 element, AccessToken token) {
    // The token is ignored; this constructor only forwards to the private one so code outside the
    // class can create the listener.
    this(owner, element);
  }

}
