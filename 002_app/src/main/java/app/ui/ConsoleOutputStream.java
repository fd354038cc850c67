/*
 * Byte stream that keeps everything written to it in its buffer and also shows array writes in a
 * text area inside its own window. One instance, titled "Console", is created on the first
 * getInstance call.
 */
package app.ui;

import java.io.ByteArrayOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ConsoleOutputStream
extends ByteArrayOutputStream
{
	private JFrame frame = new JFrame();
	JTextArea textArea = new JTextArea();
	private static ConsoleOutputStream instance = null;

	/**
	 * Creates the instance, and its window, on first call and returns it.
	 */
	public static synchronized ConsoleOutputStream getInstance() 
{
	if (instance == null)
		instance = new ConsoleOutputStream("Console");
	return instance;
}

	private ConsoleOutputStream(String title) 
{
	super();
	// The title is also the first text shown in the area.
	textArea.append(title);
	frame.setTitle(title);
	frame.getContentPane().add("Center", new JScrollPane(textArea));
	frame.setBounds( 100, 100, 300, 600);
	frame.show();
}

	public void appendText(String text) 
{
	textArea.append(text);
}

	public synchronized void write(byte[] buf, int off, int len) 
{
	super.write(buf, off, len);
	// Decodes the written slice with the platform default charset before appending it to the
	// window.
	appendText(new String(buf, off, len));
}

	public synchronized void write(int b) 
{
	// Single-byte writes are only buffered and do not appear in the text area.
	super.write(b);
}

}
