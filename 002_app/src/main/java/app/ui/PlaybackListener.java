/*
 * A property listener for playback sources. When a source reports PROP_PLAYING and is no longer
 * playing, it starts the controller's next pending item.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PlaybackListener implements PropertyChangeListener {
   private final PlaybackController player;

   PlaybackListener(PlaybackController player) {
      this.player = player;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      if("PROP_PLAYING".equals(evt.getPropertyName())) {
         if(!((PlaybackSource)evt.getSource()).isPlaying()) {
            // Exceptions from playNext are swallowed, and the loop tries again while items remain
            // pending. It returns after the first call that succeeds.
            while(this.player.hasPending()) {
               try {
                  this.player.playNext();
                  return;
               } catch (Exception e) {
               }
            }
         }

      }
   }
}
