package app.ui;

import java.util.LinkedList;

/**
 * Plays sounds one after another: the sounds queued wait until the one playing stops
 * (PlaybackListener moves the queue along); play starts the queue (BackgroundWorker runs it off
 * the calling thread).
 */
public class PlaybackController {

    /**
     * Sounds still to play, oldest first; guarded by this.
     */
    private final LinkedList<PlaybackSource> pending = new LinkedList<PlaybackSource>();
    private final PlaybackListener listener = new PlaybackListener(this);
    /**
     * The sound started last; null until the first playNext.
     */
    private PlaybackSource current;

    /** Queues the sound; it plays after those queued before it. */
    public synchronized void enqueue(PlaybackSource source) {
        pending.add(source);
    }

    public synchronized boolean hasPending() {
        return !pending.isEmpty();
    }

    /** Starts the queue, unless a sound is playing (the queue then goes on when it stops). */
    public void play() throws Exception {
        // Only the check is locked. playNext takes the lock again itself.
        synchronized (this) {
            if (current != null && current.isPlaying()) {
                return;
            }
        }
        playNext();
    }

    /** Plays the next sound of the queue. */
    public void playNext() throws Exception {
        PlaybackSource next;
        synchronized (this) {
            // An empty queue makes this a no-op; current stays as it was.
            if (pending.isEmpty()) {
                return;
            }
            next = pending.removeFirst();
            // The listener is taken off the previous sound, so that sound's later events no longer
            // move the queue along.
            if (current != null) {
                current.removePropertyChangeListener(listener);
            }
            current = next;
        }
        // The listener is added before the sound starts so that its START and STOP reach the
        // controller. play runs outside the lock, so the listener's calls back into this
        // controller can take it.
        next.addPropertyChangeListener(listener);
        next.play();
    }
}
