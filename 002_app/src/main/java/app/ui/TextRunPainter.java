/*
 * Text renderer that hands measuring and drawing to static helpers of its owning HighlightedLabel.
 * handleTextRun adds each run to the label's highlighter before the inherited handling.
 */
package app.ui;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

class TextRunPainter extends TextRenderer
{
	private final HighlightedLabel owner;

	TextRunPainter(HighlightedLabel highlightedLabel)
	{
		owner = highlightedLabel;
	}

	public int measureWidth()
	{
		return HighlightedLabel.textWidth(owner);
	}

	@Override
	public void paintText(Graphics2D g2d, String content, double x, double y) {
		// The casts truncate, so x = 3.7 draws at 3. When the label tracks length, it then
		// advances by the content's character count.
		HighlightedLabel.drawText(owner, g2d, content, (int) x, (int) y, content);
		if (HighlightedLabel.tracksLength(owner))
			HighlightedLabel.advance(owner, content.length());
	}

	@Override
	public boolean handleText(String content, FontMetrics fontMetrics, double x, double y) {
		return super.handleText(content, fontMetrics, x, y);
	}

	@Override
	public boolean handleTextRun(String label, FontMetrics fontMetrics, double x, double y, String content, Graphics2D g2D) {
		HighlightedLabel.highlighter(owner).addRun(content, x, y, fontMetrics, label, null, g2D);
		return super.handleTextRun(label, fontMetrics, x, y, content, g2D);
	}
}
