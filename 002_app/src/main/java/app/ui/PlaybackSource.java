package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

/**
 * A sound that a PlaybackController plays: it tells its listeners (PROP_PLAYING) when it starts
 * and when it stops playing.
 */
public class PlaybackSource implements LineListener {

    public static final String PROP_PLAYING = "PROP_PLAYING";

    private final Clip clip;
    /**
     * Listeners are told of changes to PROP_PLAYING only. PropertyChangeSupport drops an event
     * whose old and new values are equal.
     */
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
    private boolean playing;

    /** The sound of the clip (opened with its data). */
    public PlaybackSource(Clip clip) {
        // The sound registers itself as the clip's line listener so that it sees the clip's START
        // and STOP.
        this.clip = clip;
        clip.addLineListener(this);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Plays the sound from its start. */
    public void play() {
        // Rewinding first makes a replay start from the beginning rather than where the clip last
        // stopped.
        clip.setFramePosition(0);
        clip.start();
    }

    public void update(LineEvent event) {
        // Other line events, such as OPEN and CLOSE, leave the playing state as it is.
        if (event.getType() == LineEvent.Type.START) {
            setPlaying(true);
        } else if (event.getType() == LineEvent.Type.STOP) {
            setPlaying(false);
        }
    }

    private void setPlaying(boolean now) {
        boolean was = playing;
        // The field is set before the event fires, so listeners that call isPlaying see the new
        // state.
        playing = now;
        changes.firePropertyChange(PROP_PLAYING, was, now);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
    }
}
