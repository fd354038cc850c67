package app.ui;

/** Told each line a started process writes (ProcessCommand, JavaProcess). */
public interface ProcessOutputListener {

    void outputLine(String line);
}
