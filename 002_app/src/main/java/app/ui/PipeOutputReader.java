/*
 * Reads text lines from a pipe connected to a given output stream and appends each line to a text
 * area. run blocks on the pipe, and each line is handed to the Swing event thread for display.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class PipeOutputReader
  implements Runnable
{
  JTextArea outputArea;
  BufferedReader reader;
  final OutputConsole owner;

  public PipeOutputReader(OutputConsole owner, JTextArea outputArea, PipedOutputStream stream)
  {
      super();
      this.owner = owner;
      this.outputArea = outputArea;
      try
      {
          // Connects to the writer's stream, so bytes written there can be read here.
          PipedInputStream inputStream = new PipedInputStream(stream);
          this.reader = new BufferedReader(new InputStreamReader(inputStream));
      }
      catch (IOException e)
      {
      }
  }

  public void run()
  {
      Object line = null;
      try
      {
          while ((line = this.reader.readLine()) != null)
          {
              // readLine drops the line terminator, so a newline is added back.
              final String text = (String)line + "\n";
              SwingUtilities.invokeLater(new Runnable()
              {
                  public void run()
                  {
                      PipeOutputReader.this.outputArea.replaceSelection(text);
                      // Moving the caret to the end of the document makes the next
                      // replaceSelection append and keeps the newest text in view.
                      PipeOutputReader.this.outputArea.setCaretPosition(PipeOutputReader.this.outputArea.getDocument().getLength());
                  }
              });
          }
      }
      catch (IOException e)
      {
      }
  }
}
