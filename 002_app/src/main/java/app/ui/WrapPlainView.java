/*
 * Lays out, wraps and paints plain document text in which marked ranges (runs) are drawn as
 * something other than their raw characters. Token runs are drawn as resolved text with an
 * optional icon, and span runs open or close a font change. calculateBreakPosition decides where
 * each visual line ends. It measures plain text with the host's metrics and measures tokens by
 * their rendered width. rectangleFor and viewToModel replay that same line walk from the view
 * start to map offsets to pixels and back, and paintText draws runs in line order. paint must run
 * first, because it stores the colours that the draw methods read while the superclass paints.
 */
package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.WrappedPlainView;

/**
 * Wrapped plain view that measures and paints token runs with their rendered text and icons.
 */
class WrapPlainView extends WrappedPlainView {
   /**
    * Supplies the component, the run lookup (runAt, runsBetween), the font metrics, the width
    * measurement and the token context that every layout and paint step here relies on.
    */
   final WrapContext host;

   /**
    * Set by paint before super.paint and read by drawSelectedText while that call runs; null until
    * the first paint.
    */
   private Color selectionColor;
   /**
    * Set by paint and used by drawUnselectedText when no selection is active.
    */
   private Color foregroundColor;




   public WrapPlainView(WrapContext host, Element e) {
      super(e);
      this.host = host;
   }




   /**
    * Captures the colours for this pass before delegating, because the superclass paints each line
    * through drawSelectedText and drawUnselectedText. Disabled components use the disabled text
    * colour. The selected-text colour is used only when the caret shows its selection and a
    * highlighter exists; otherwise selected text keeps the foreground colour.
    */
   public void paint(Graphics g, Shape allocation) {
      JTextComponent tcomp = (JTextComponent)getContainer();
      foregroundColor = tcomp.isEnabled() ?
                          tcomp.getForeground() : tcomp.getDisabledTextColor();
      Caret caret = tcomp.getCaret();
      selectionColor = (caret.isSelectionVisible() &&
                        tcomp.getHighlighter() != null) ?
                          tcomp.getSelectedTextColor() : foregroundColor;
      super.paint(g, allocation);
   }




   /**
    * Called by the superclass for each visual line starting at p0. A component of width 0 gets no
    * wrapping: the whole range p0..p1 is one line.
    */
   protected int calculateBreakPosition(int p0, int p1) {
      if (host.component.getWidth() == 0) {
         return p1;
      }
      return breakPositionFor(p0, p1);
   }

   /**
    * Uses a fresh cache map, so nothing resolved here is shared with other calls.
    */
   private int breakPositionFor(int p0, int p1) {
      return computeBreakPosition(p0, p1, new HashMap());
   }




   /**
    * Lets a caller that walks many lines pass one map through every call. The same map reaches
    * TokenStyles.resolve for each token met during that walk.
    */
   final int breakPositionWithCache(int p0, int p1, Map cache) {
      if (host.component.getWidth() == 0) {
         return p1;
      }
      return computeBreakPosition(p0, p1, cache);
   }




   /**
    * Returns the offset where the line starting at p0 ends. When the range holds a hard line
    * break, runs and words are measured up to it. Otherwise the text is measured word by word. If
    * neither path returns, the superclass break is used.
    */
   private int computeBreakPosition(int p0, int p1, Map cache) {
      final boolean debug = false;
      if (debug) {
         DebugLog.log("------------------ debug calculateBreakPosition ----------------");
         DebugLog.log(">> calculate (1): " + p0 + "-" + p1 + ", " + host.rangeStart + ", " + host.rangeEnd + ", " + host.component.getText().length());
      }
      
      // The highlight style is chosen when the render context asks for it, so widths measured here
      // match the style that paintText draws with.
      RenderContext2 renderContext = host.component.renderContext();
      String styleKey = TokenStyles.NORMAL;
      if (renderContext != null && renderContext.usesAltStyle(host.component)) {
         styleKey = TokenStyles.HIGHLIGHT;
      }

      // BP stays -1 when the range has no line break or the text cannot be read. It is also passed
      // as the fallback break into the width checks below.
      int BP = -1;

      try {
         String CHUNK = getDocument().getText(p0, p1 - p0);

         // The three searches overlap. For "ab\r\ncd", CR is 2, NL is 3 and LF is 2.
         int CR = CHUNK.indexOf("\r\n");
         int NL = CHUNK.indexOf("\n");
         int LF = CHUNK.indexOf("\r");

         if (debug) DebugLog.log(">> calculate (1a): " + CR + ", " + NL + ", " + LF);

         // The earliest separator wins, and "\r\n" is preferred on a tie with "\r". For "ab\r\ncd"
         // at p0 = 10, CR = 2 gives BP = 14, just past the pair. A lone "\n" at index 3 gives BP =
         // 14 as well, via NL + 1.
         if (CR != -1 || NL != -1 || LF != -1) {
            if (CR == -1) CR = Integer.MAX_VALUE;
            if (NL == -1) NL = Integer.MAX_VALUE;
            if (LF == -1) LF = Integer.MAX_VALUE;
            if (CR <= NL && CR <= LF) {
               BP = p0 + CR + 2;
            } else if (NL <= LF) {
               BP = p0 + NL + 1;
            } else {
               BP = p0 + LF + 1;
            }
         }
      } catch (Exception e) {
      }

      // Line-break path: tokens and words before BP are measured, and a break is taken earlier
      // when the line overflows the view width.
      if (BP > -1) {
         try {
            FontMetrics fMetrics = host.fontMetrics();
            TextRun[] spans = host.runsBetween(p0, p1);
            int sCount = spans == null ? 0 : spans.length;

            // A run that begins inside the range but ends past p1 is appended, so its rendered
            // width still counts against this line.
            TextRun rightEdgeRun = host.runAt(p1);
            if (rightEdgeRun != null && p1 < rightEdgeRun.end) {
               TextRun[] updatedSpans = new TextRun[sCount + 1];
               if (sCount > 0) {
                  System.arraycopy(spans, 0, updatedSpans, 0, sCount);
               }
               updatedSpans[sCount] = rightEdgeRun;
               spans = updatedSpans;
               sCount++;
            }

            Document doc = getDocument();
            int w = getWidth();

            if (debug) DebugLog.log(">> calculate (2): " + w + ", " + getDocument().getText(p0, p1 - p0).replace('\0', '~') + ", " + sCount);

            int ww = 0;   // running width
            int ew = p1;  // edge width
            int sp = p0;  // start pos

            // Each pass measures the plain text from sp up to the run, then the run's rendered
            // width, and stops at the first point where the width w is exceeded.
            for (int j = 0; j < sCount; j++) {
               TextRun sr = spans[j];
               
               // Runs that start before the current position are skipped, because their text has
               // already been passed.
               if (sr.start < sp) {
                  continue;  // skip runs starting before the current position
               }
               
               // A final run starting exactly at p1 belongs to the next line and is not measured
               // here.
               if (j == sCount - 1 && sr.start == ew) {
                  break;  // ignore last token if it starts at the edge of the range
               }
               
               String md = doc.getText(sp, sr.start - sp);
               int mw = host.widthOf(fMetrics, md);
               ww += mw;

               // The plain text before the run overflowed, so that chunk's width is taken back and
               // the text is re-measured one whitespace-separated word at a time.
               if (ww > w) { // ie this middle chunk went over right edge
                  ww -= mw;
                  String thisWord = "";
                  for (int x = sp; x < sr.start; x++) {
                     char c = doc.getText(x, 1).charAt(0);
                     // A word is closed at whitespace or at the chunk's last character. thisWord
                     // restarts with the whitespace character itself, so each later word carries
                     // its leading separator.
                     if (Character.isWhitespace(c) || x == sr.start - 1) { // last char
                        String lastWord = thisWord;
                        
                        if (x == sr.start - 1) { // last char
                           lastWord += c;
                        }
                        
                        ww += host.widthOf(fMetrics, lastWord);
                        
                        if (ww > w) {
                           // smallest of the word start and the line break position
                           int minP = Math.min(x - lastWord.length() + 1, BP);
                           // Even the first word is too wide, so characters are taken off its end
                           // until it fits. With w = 50, ww = 62 and 5-pixel characters of an
                           // 8-character word, y = 7, 6 and 5 give 57, 52 and 47, and the method
                           // returns sp + 5.
                           if (minP == p0) { // we are beyond right edge on 1st word, so split - chop last few chars off
                              int xw = ww;
                              for (int y = lastWord.length() - 1; y > 0; y--) {
                                 xw -= host.widthOf(fMetrics, String.valueOf(lastWord.charAt(y)));
                                 if (xw < w) {
                                    if (debug) DebugLog.log(">> calculate (2): " + sp + y);
                                    return sp + y;
                                 }
                              }
                              if (debug) DebugLog.log(">> calculate (3): " + sr.start);
                              return sr.start;
                           } else {
                              if (debug) DebugLog.log(">> calculate (4): " + minP);
                              return minP;
                           }
                        }
                        thisWord = "";
                     }
                     thisWord += c;
                  }
               }

               // The plain text fits, but the hard line break comes before this run, so the line
               // ends at the break and the run moves to the next line.
               if (BP < sr.start) {
                  if (debug) DebugLog.log(">> calculate (5): " + BP);
                  return BP;  // pipe in \r\n break position into results
               }

               // add the rendered width of the token
               try {
                  // A token adds its icon width plus the width of its resolved text, not its raw
                  // characters. It adds nothing while the component is not showing or when
                  // resolution fails.
                  if (host.component.isShowing()) {
                     RenderedToken renderedToken = TokenStyles.resolve(sr, styleKey,
                        host.component.styleSheet(),
                        host.tokenContext,
                        host.component.editorKit().documentOwner(),
                        renderContext,
                        cache);
                     if (renderedToken != null) {
                        if (renderedToken.icon != null) {
                           ww += renderedToken.icon.getIconWidth();
                        }
                        ww += host.widthOf(fMetrics, renderedToken.text);
                     }
                  }
               } catch (Exception e) {
                  DebugLog.log(e);
               }

               // An overflowing token moves to the next line, unless it starts the line. Keeping
               // it when it starts at p0 means every line still advances.
               if (ww > w && sr.start > p0) {
                  if (debug) DebugLog.log(">> calculate (6): " + sr.start);
                  return sr.start;
               }

               // Run ends are treated as the offset of their last character, so measuring resumes
               // one past it.
               sp = sr.end + 1;
            }

            // Plain text after the last run, up to p1, is measured the same way, with extra
            // handling for a trailing word wider than the whole view.
            if (sp < ew) {
               String m2d = doc.getText(sp, ew - sp);
               int m2w = host.widthOf(fMetrics, m2d);
               ww += m2w;
               if (ww > w) {
                  ww -= m2w;
                  String m2Word = "";
                  for (int x = sp; x < ew; x++) {
                     String t2c = doc.getText(x, 1);
                     if (Character.isWhitespace(t2c.charAt(0)) || x == ew - 1) {
                        String lastWord = m2Word;
                        if (!Character.isWhitespace(t2c.charAt(0)) && x == ew - 1) {
                           lastWord += t2c;
                        }

                        ww += host.widthOf(fMetrics, lastWord);
                        if (ww > w) {
                           // smallest of the word start and the line break position
                           int minP = Math.min(x - lastWord.length() + 1, BP);
                           if (minP == p0) { // we are beyond right edge on 1st word, so split - chop last few chars off
                              int xw = ww;
                              for (int y = lastWord.length() - 1; y > 0; y--) {
                                 xw -= host.widthOf(fMetrics, String.valueOf(lastWord.charAt(y)));
                                 if (xw < w) {
                                    if (debug) DebugLog.log(">> calculate (7): " + (sp + y) + ", " + lastWord.substring(0, y).replace('\0', '~'));
                                    return sp + y;
                                 }
                              }
                              if (debug) DebugLog.log(">> calculate (8): " + ew);
                              return ew;
                           } else {
                              // The last word alone may already be wider than the box;
                              // check for this below and if so try and split the last word
                              if (host.widthOf(fMetrics, lastWord) > w) {
                                 // A hard break already comes before this word, so the line ends
                                 // there and the word starts the next line.
                                 if (BP > -1 && BP < x) { // could be one token \r\n another token very huge non-breaking word (>w)
                                    if (debug) DebugLog.log(">> calculate (7.b.0): " + BP + ", " + x + ", " + lastWord.replace('\0', '~'));
                                    return BP; // [edge case]
                                 }

                                 if (debug) DebugLog.log(">> calculate (7.b.1): " + minP + ", " + p0 + ", " + x + ", " + BP + ", " + (x - lastWord.length() + 1) + ", " + lastWord.replace('\0', '~'));
                                 // Text precedes the word on this line, so the break is placed at
                                 // the word's start and the next line begins with it.
                                 if (lastWord.length() < x - sp) {
                                    if (debug) DebugLog.log(">> calculate (7.b.2): " + (x - lastWord.length() + 1));
                                    return x - lastWord.length() + 1; // [edge case]
                                 }

                                 int xw = ww;
                                 for (int y = lastWord.length() - 1; y > 0; y--) {
                                    xw -= host.widthOf(fMetrics, String.valueOf(lastWord.charAt(y)));
                                    if (xw < w) {
                                       if (debug) DebugLog.log(">> calculate (7.b.3): " + (sp + y) + ", " + lastWord.substring(0, y).replace('\0', '~'));
                                       return sp + y; // [edge case]
                                    }
                                 }
                              }
                              if (debug) DebugLog.log(">> calculate (9): " + minP + ", " + ww + ", " + lastWord.replace('\0', '~') + ", " + p0 + ", " + w + ", " + x + ", " + sp + ", " + sCount + ", " + BP);
                              // The word fits on a line by itself, so the break goes at its start,
                              // or at BP when the line break comes first.
                              return minP;
                           }
                        }
                        m2Word = "";
                     }
                     m2Word += t2c;
                  }
               }
            }
         }
         catch (Exception e) {
            DebugLog.log(e);
         }
      }

      // Reached only when the measuring above did not return, for example when everything fits or
      // a read failed: the line then ends at the hard break.
      if (BP > -1) {
         if (debug) DebugLog.log(">> calculate (10): " + BP);
         return BP;
      } else { // no line break in the range: measure word by word
         try {
            FontMetrics fm = host.fontMetrics();

            Document doc = getDocument();
            int w = getWidth();
            int ww = 0;   // running width
            int sp = p0;  // start pos
            int current = 0; // cursor

            TextRun[] spans = host.runsBetween(p0, p1);
            int sCount = spans == null ? 0 : spans.length;
            int sCurrent = 0;

            String t = doc.getText(p0, p1 - p0);
            int c1;
            // The first word ends at the first whitespace or NUL character, or at the range end.
            for (c1 = 0; c1 < (p1 - p0) && !Character.isWhitespace(t.charAt(c1)) && '\0' != t.charAt(c1); c1++) {
            }
            current = c1;
            String wd = doc.getText(p0, current);
            ww += host.widthOf(fm, wd);
            // The advance below caps c1 at p1 - p0 and the next step starts one past it, so
            // current eventually exceeds p1 - p0 and the loop ends.
            while (current > -1 && current <= p1 - p0) {
               int st = sCurrent;
               // sCurrent moves to the first run that ends after the current word end. The runs
               // skipped from st up to sCurrent are the ones the last word advance passed over.
               for (int j = sCurrent; j < sCount; j++) {
                  TextRun sr = spans[j];
                  if (sr.end > current + p0) {
                     sCurrent = j;
                     break;
                  }
               }

               if (st < sCurrent) {
                  for (int j = st; j < sCurrent; j++) {
                     TextRun sr = spans[j];
                     if (sp < sr.start) {
                        String m2d = doc.getText(sp, sr.start - sp);
                        ww += host.widthOf(fm, m2d);
                        if (ww > w) {
                           // Nothing has been consumed yet, so the superclass's own break rule is
                           // used instead of returning p0.
                           if (current == 0) {
                              // single long word / edge case
                              if (debug) DebugLog.log(">> calculate (11)");
                              return super.calculateBreakPosition(p0, p1);
                           }
                           if (debug) DebugLog.log(">> calculate (12): " + current + p0);
                           return current + p0;
                        }
                     }

                     try {
                        if (host.component.isShowing()) {
                           RenderedToken renderedToken = TokenStyles.resolve(sr, styleKey,
                              host.component.styleSheet(),
                              host.tokenContext,
                              host.component.editorKit().documentOwner(),
                              renderContext,
                              cache);
                           if (renderedToken != null) {
                              if (renderedToken.icon != null) {
                                 ww += renderedToken.icon.getIconWidth();
                              }
                              ww += host.widthOf(fm, renderedToken.text);
                           }
                        }
                     } catch (Exception e) {
                        DebugLog.log(e);
                     }

                     // An overflowing token breaks the line at its start, unless it starts the
                     // line; in that case the superclass decides.
                     if (ww > w) {
                        if (sr.start == p0) {
                           // single long word / edge case
                           if (debug) DebugLog.log(">> calculate (13)");
                           return super.calculateBreakPosition(p0, p1);
                        }
                        if (debug) DebugLog.log(">> calculate (14): " + sr.start);
                        return sr.start;
                     }

                     sp = sr.end + 1;
                  }
               }

               // Starts one past the previous word end, so the separator just crossed is included
               // in the next word.
               for (c1 = current + 1; c1 < (p1 - p0) && !Character.isWhitespace(t.charAt(c1)) && '\0' != t.charAt(c1); c1++) {
               }

               current = c1;

               // Only prefixes ending before the document end are measured, so getText is not
               // asked to read past the document.
               if (p0 + current < doc.getLength()) {
                  wd = doc.getText(p0, current);
                  ww += host.widthOf(fm, wd);
               }
            }
         }
         catch (Exception e) {
            DebugLog.log(e);
         }
      }

      if (debug) DebugLog.log(">> calculate (15)");
      // Used when neither path returned a break and as the fallback after caught read errors.
      return super.calculateBreakPosition(p0, p1);
   }




   /**
    * Moves the caret so that a token run counts as a single step. Chains of adjacent span markers
    * are crossed in one move, and up or down moves follow the wrapped lines computed by
    * breakPositionWithCache. Every case not handled here goes to the superclass.
    */
   public int getNextVisualPositionFrom(int pos, Position.Bias b, Shape a,
         int direction, Position.Bias[] biasRet) throws BadLocationException {
      // One map serves every break and rectangle computed for this single caret move.
      HashMap cache = new HashMap();
      if (direction == SwingConstants.EAST) {
         // The view's end offset is returned unchanged once pos is at or beyond it.
         if (pos >= getEndOffset()) {
            return getEndOffset();
         }

         TextRun span = host.runAt(pos);
         int result = -1;
         if (span != null) {
            // Starting on a span marker, the walk follows adjacent markers and stops after the
            // first plain token, so one step passes the markers and the token together.
            if (span.isSpan) {
               for ( ; ; ) {
                  TextRun nextSpan = host.runAt(1 + span.end);
                  if (nextSpan == null) {
                     // No run follows the chain, so the caret goes two past the last marker's end.
                     result = span.end + 1 + 1; // 1st edge-off is like span end, 2nd is like regular token end
                     break;
                  } else if (!nextSpan.isSpan) {
                     result = nextSpan.end + 1;
                     break;
                  } else {
                     span = nextSpan;  // chain
                  }
               }
            } else {
               // A plain token is stepped over as one unit, landing one past its last character.
               result = span.end + 1;
            }
         }

         if (result > -1) {
            if (result < getEndOffset()) {
               // A closing span marker at the landing point is skipped too, so the caret does not
               // stop between a token and its closing marker.
               TextRun s2 = host.runAt(result);
               if (s2 != null && s2.isEnd) {
                  result = s2.end + 1;
               }
            }

            // Clamped so the result never exceeds the length of the host text.
            return Math.min(result, host.text().length());
         } else if (pos < getEndOffset()) {
            // check if moving right and next run is end
            TextRun s2 = host.runAt(pos + 1);
            // Without a run at pos, only a closing marker at pos + 1 ending two offsets before the
            // view end is jumped; other cases fall through to the superclass.
            if (s2 != null && s2.isEnd && (s2.end + 1 == getEndOffset() - 1)) {
               return s2.end + 1;
            }
         }
      }

      // Moving left mirrors the east case: the run before the caret and any span markers chained
      // before it are crossed in one step.
      if (direction == SwingConstants.WEST && pos > 0) {
         TextRun span = host.runAt(pos - 1);

         if (span != null) {
            // note span mightn't exactly match start of range ie range 4->... with a 0 index
            TextRun span1 = span;
            int result = -1;

            // The walk goes back through adjacent span markers. A plain token before them stops
            // it, and the caret lands just after that token.
            for ( ; ; ) {
               TextRun nextSpan = host.runAt(span.start - 1);
               if (nextSpan == null) {
                  // When a span marker ends right before pos and nothing precedes it, the caret
                  // goes one before the marker. With the marker at 0 this gives -1, which the else
                  // branch below maps to 0.
                  if (pos - 1 == span.end && span.isSpan) {
                     result = span.start - 1;
                  } else if (pos - 1 == span1.end && span1 != span && span1.isSpan) {
                     result = span.start - 1;
                  } else {
                     result = span.start;
                  }
                  break;
               } else if (!nextSpan.isSpan) {
                  result = nextSpan.end + 1;
                  break;
               } else {
                  span = nextSpan;  // chain
               }
            }

            if (result > -1) {
               // An opening span marker just before the landing point pulls the caret back to that
               // marker's start.
               if (result > 0) {
                  TextRun s3 = host.runAt(result - 1);
                  if (s3 != null && s3.isSpan && !s3.isEnd) {
                     result = s3.start;
                  }
               }

               return result;
            } else {
               return 0;
            }
         } else if (pos > 1) {
            // With no run right before pos, an opening marker two places back is still crossed.
            TextRun s2 = host.runAt(pos - 2);
            if (s2 != null && s2.isSpan && !s2.isEnd) {
               return s2.start;
            }
         }
      }

      // Up and down keep the caret near its current x coordinate by comparing rectangles along the
      // neighbouring visual line.
      if (direction == SwingConstants.SOUTH || direction == SwingConstants.NORTH) {
         int ps = 0;
         int pe = 0;
         int current = breakPositionWithCache(getStartOffset(), getEndOffset(), cache);
         // With lines starting at 0, 20 and 40 and pos 25, the loop leaves pe = 20 (this line's
         // start), ps = 0 (the previous line's start) and current = 40 (the next line's start). On
         // the first line ps and pe are both 0.
         while (current <= pos) {
            ps = pe;
            pe = current;
            current = breakPositionWithCache(current, getEndOffset(), cache);
         }

         Rectangle r = (Rectangle)rectangleFor(pos, a, Position.Bias.Forward, cache);

         if (direction == SwingConstants.SOUTH) {
            int next = breakPositionWithCache(current, getEndOffset(), cache);
            // No further line exists, so the caret stays where it is.
            if (next == current) {
               return pos;
            }
            // Returns the last position on the next line whose x is not past the caret's x; if
            // none passes it, the line's last offset.
            for (int tempPos = current; tempPos < next; tempPos++) {
               Rectangle n = (Rectangle)rectangleFor(tempPos, a, Position.Bias.Forward, cache);
               if (n.x > r.x) {
                  return tempPos - 1;
               }
            }
            return next - 1;
         } else { // UP
            // Equal values mean the caret is on the first line, so there is no line above.
            if (pe == ps) {
               return pos;
            }
            for (int tempPos = ps; tempPos < pe; tempPos++) {
               Rectangle n = (Rectangle)rectangleFor(tempPos, a, Position.Bias.Forward, cache);
               if (n.x >= r.x) {
                  // If the matching spot falls in a run, the caret goes after the run rather than
                  // inside it.
                  TextRun span = host.runAt(tempPos);
                  if (span != null) {
                     return span.end + 1;
                  }
                  return tempPos;
               }
            }
            return pe - 1;
         }
      }

      return super.getNextVisualPositionFrom(pos, b, a, direction, biasRet);
   }




   /**
    * Draws p0..p1 from x along baseline y: plain text, then each run in order. Span markers change
    * the painter's font, and tokens are drawn as an icon plus coloured, underlined resolved text.
    * Returns the x after the last thing drawn.
    */
   private int paintText(Graphics g, int x, int y, int p0, int p1, boolean selected)
         throws BadLocationException {
      Map cache = new HashMap();
      // A one-character selection on a focused component is widened to the run's end, so a
      // selected token is painted as a whole.
      if (selected && p1 == p0 + 1 && host.component.hasFocus()) {
         TextRun run = host.runAt(p0);
         if (run != null) {
            p1 = run.end;
         }
      }

      RenderContext2 renderContext = host.component.renderContext();
      String styleKey = TokenStyles.NORMAL;
      if (renderContext != null && renderContext.usesAltStyle(host.component)) {
         styleKey = TokenStyles.HIGHLIGHT;
      }

      Document doc = getDocument();
      int sp = p0;
      TextRun span = host.runAt(p0);
      // A run that started before p0 and covers it is not drawn as raw text here; plain drawing
      // resumes after its end.
      if (span != null && span.start < p0) {
         sp = span.end + 1;
      }

      TextRun[] spans = host.runsBetween(p0, p1);
      int sCount = spans == null ? 0 : spans.length;

      // The painter tracks span begin and end on g; fm is re-read after each change so widths
      // follow the current font. release runs in the finally block even when a read fails.
      SpanPainter painter = new SpanPainter(host.text(),
         new FontSource(host.baseFont()), p0, p1, g, selected);
      try {
         FontMetrics fm = g.getFontMetrics();

         if (sCount > 0) {
            // top of the text line, used to place icons
            int iconBase = y - (fm.getHeight() - fm.getDescent() - fm.getLeading());

            Color blue = Color.BLUE;
            Color gray = Color.GRAY;
            Color red = Color.RED;

            // When selected, the token colours are blended with the selection colour already on g.
            if (selected) {
               // colour blend selected versions
               blue = SpanPainter.mix(Color.BLUE, g.getColor());
               gray = SpanPainter.mix(Color.GRAY, g.getColor());
               red = SpanPainter.mix(Color.RED, g.getColor());
            }

            for (int i = 0; i < sCount; i++) {
               TextRun sr = spans[i];
               String md = doc.getText(sp, sr.start - sp);

               // plain text
               g.drawString(host.displayText(md), x, y);
               x += host.widthOf(fm, md);
               // The run's own characters are never drawn; only its rendered form is.
               sp = sr.end + 1;

               // span start / end
               if (sr.isSpan && sr.isEnd) {
                  painter.end();
                  fm = g.getFontMetrics();
               } else if (sr.isSpan) {
                  painter.begin(sr);
                  fm = g.getFontMetrics();
               } else {
                  // colour
                  Color oldC = g.getColor();

                  // The previous colour is restored in the finally block, so the next plain text
                  // keeps the caller's colour.
                  try {
                     if (host.component.isShowing()) {
                        RenderedToken renderedToken = TokenStyles.resolve(sr, styleKey,
                           host.component.styleSheet(),
                           host.tokenContext,
                           host.component.editorKit().documentOwner(),
                           renderContext,
                           cache);
                        if (renderedToken != null) {
                           if (renderedToken.icon != null) {
                              int iy = iconBase;
                              int iconh = renderedToken.icon.getIconHeight();
                              // Centres the icon against the font height. A 10-pixel icon in a
                              // 16-pixel line moves down 3; a 20-pixel icon moves up 2.
                              if (fm.getHeight() > iconh)  {
                                 iy += (fm.getHeight() - iconh) / 2;
                              } else if (fm.getHeight() < iconh) {
                                 iy -= (iconh - fm.getHeight()) / 2;
                              }

                              g.drawImage(renderedToken.icon.getImage(), x, iy, null);
                              int sw = renderedToken.icon.getIconWidth();
                              x += sw;
                           }

                           if (renderedToken.text.length() > 0) {
                              String text = renderedToken.text;

                              boolean underlineOnly = false;

                              // StepContainer tokens in step mode keep the current colour and get
                              // no underline.
                              if ("StepContainer".equals(renderedToken.type) && renderContext != null && renderContext.isStepMode(host.component)) {
                                 underlineOnly = true;
                              }

                              if (!underlineOnly) {
                                 // Resolved tokens are blue, or gray when disabled, and unresolved
                                 // ones are red. The underline is drawn one pixel below the
                                 // baseline across the text width.
                                 if (renderedToken.resolved) {
                                    if (renderedToken.disabled) {
                                       g.setColor(gray);
                                    } else {
                                       g.setColor(blue);
                                    }
                                 } else {
                                    g.setColor(red);
                                 }
                              }

                              g.drawString(host.displayText(text), x, y);
                              int sx = x;
                              int sw = host.widthOf(fm, text);

                              x += sw;

                              if (!underlineOnly) {
                                 g.drawLine(sx, y + 1, x - 1, y + 1);
                              }
                           }
                        }
                     }
                  } finally {
                     g.setColor(oldC);
                  }
               }
            }
         }

         // Draws the plain text after the last run, up to p1.
         if (p1 > sp) {
            // final part (up to 1st wrapping edge)
            String m3d = doc.getText(sp, p1 - sp);
            g.drawString(host.displayText(m3d), x, y);
            x += host.widthOf(fm, m3d);
         }
      }
      finally {
         painter.release();
      }

      // return new x at end
      return x;
   }




   /**
    * Uses the colour captured in paint, or the component's highlight colour (white if none) before
    * any paint has stored one, and paints with selected = true.
    */
   protected int drawSelectedText(Graphics g, int x, int y, int p0, int p1) throws BadLocationException {
      if (selectionColor == null) {
         Color c = host.component.highlighting().color();
         if (c == null) {
            c = Color.white;
         }
         g.setColor(c);
      } else {
         g.setColor(selectionColor);
      }

      return paintText(g, x, y, p0, p1, true);
   }




   protected int drawUnselectedText(Graphics g, int x, int y, int p0, int p1)
         throws BadLocationException {
      boolean selected = false;
      // While the component's selection is active, unselected ranges are also drawn in the
      // highlight colour and treated as selected, which blends the token colours.
      if (host.component.selection().isActive(host.component)) {
         // colour selection with highlight out of focus
         Color c = host.component.highlighting().color();
         if (c == null) {
            c = Color.white;
         }
         g.setColor(c);
         selected = true;
      } else {
         g.setColor(foregroundColor);
      }

      return paintText(g, x, y, p0, p1, selected);
   }




   /**
    * Maps a point to an offset. The visual line index comes from fy and the base line height.
    * Break positions are then walked to that line, and rectangleFor is compared position by
    * position against fx. If anything fails, the superclass decides.
    */
   public int viewToModel(float fx, float fy, Shape a, Position.Bias[] bias) {

      Map cache = new HashMap();
      RenderContext2 renderContext = host.component.renderContext();
      String styleKey = TokenStyles.NORMAL;
      if (renderContext != null && renderContext.usesAltStyle(host.component)) {
         styleKey = TokenStyles.HIGHLIGHT;
      }

      // The painter over the whole text supplies a Graphics whose font follows span markers; both
      // are released in the finally block.
      SpanPainter painter = new SpanPainter(host.text(),
         new FontSource(host.baseFont()), 0, host.text().length(), host.component);
      Graphics g = painter.graphics();
      FontMetrics fm = g.getFontMetrics();
      // Every line is assumed to have the base font height. With fy = 40 and height 16, n = 2, the
      // third visual line.
      int n = (int)(fy / fm.getHeight());

      try {
         int ps = getStartOffset();
         int pe = getEndOffset();
         // Each call advances ps to the start of the next visual line, so after n calls ps starts
         // line n.
         for (int line = 0; line < n; line++) {
            ps = breakPositionWithCache(ps, pe, cache);
         }

         pe = breakPositionWithCache(ps, pe, cache);
         try {
            Rectangle r0 = null;
            for (int pos = ps; pos < pe; pos++) {
               Rectangle r1 = (Rectangle)rectangleFor(pos, a, Position.Bias.Forward, cache);
               // The first position whose left edge lies right of the click decides the result.
               if (r1.x > fx) {
                  TextRun span = host.runAt(pos);
                  // With no run here, or a run starting here, the click belongs to the character
                  // before pos.
                  if (span == null || span.start == pos) {
                     // no token here, or the token starts at this position
                     return pos - 1;
                  }

                  // The host's run and metrics caches are cleared before the token under the click
                  // is resolved.
                  host.flushRuns(); // refresh span etc
                  host.flushMetrics();
                  if (!span.isSpan) {
                     if (pos == span.start || r0 == null) {
                        return span.start;
                     } else {
                        // clicking in the right part of the token's last character puts the caret
                        // after the token, otherwise before it
                        int xpos = (r1.x - r0.x) / 2; // half-char width
                        try {
                           if (host.component.isShowing()) {
                              RenderedToken renderedToken = TokenStyles.resolve(span, styleKey,
                                 host.component.styleSheet(),
                                 host.tokenContext,
                                 host.component.editorKit().documentOwner(),
                                 renderContext,
                                 cache);
                              if (renderedToken != null && renderedToken.text.length() > 0) {
                                 xpos = host.widthOf(fm, String.valueOf(renderedToken.text.charAt(renderedToken.text.length() - 1)));
                              }
                           }
                        } catch (Exception e) {
                           DebugLog.log(e);
                        }

                        if (fx > r1.x - xpos) {
                           return span.end + 1;
                        } else {
                           return span.start;
                        }
                     }
                  } else {
                     // pass through spans
                     if (span.isEnd) {
                        painter.end();
                        fm = g.getFontMetrics();
                     } else {
                        painter.begin(span);
                        fm = g.getFontMetrics();
                     }
                  }
               }
               r0 = r1;
            }

            // A click right of every position on the line returns the line's last offset.
            return pe - 1;
         }
         catch (Exception e) {
            DebugLog.log(e);
         }
      }
      finally {
         painter.release();
         g.dispose();
      }

      return super.viewToModel(fx, fy, a, bias);
   }




   /**
    * Uses a fresh cache for this single lookup.
    */
   public Shape modelToView(int pos, Shape a, Position.Bias b) throws BadLocationException {
      return rectangleFor(pos, a, b, new HashMap());
   }




   /**
    * Computes pos's rectangle by replaying layout from the document start. Each run before pos is
    * placed on its visual line using the same break positions, plain text widths and rendered
    * token widths as the wrapper. The rectangle is then offset by the component insets.
    */
   private Shape rectangleFor(int pos, Shape a, Position.Bias b, Map cache) throws BadLocationException {

      RenderContext2 renderContext = host.component.renderContext();
      String styleKey = TokenStyles.NORMAL;
      if (renderContext != null && renderContext.usesAltStyle(host.component)) {
         styleKey = TokenStyles.HIGHLIGHT;
      }

      // Runs are gathered from offset 0, so span markers opened earlier on still set the font used
      // at pos.
      TextRun[] spans = host.runsBetween(0, pos);
      int sCount = spans == null ? 0 : spans.length;

      // A run covering pos is appended so the rectangle can use its rendered width.
      TextRun leftEdgeRun = host.runAt(pos);
      if (leftEdgeRun != null && pos < leftEdgeRun.end) {
         TextRun[] updatedSpans = new TextRun[sCount + 1];
         if (sCount > 0) {
            System.arraycopy(spans, 0, updatedSpans, 0, sCount);
         }
         updatedSpans[sCount] = leftEdgeRun;
         spans = updatedSpans;
         sCount++;
      }

      Document doc = getDocument();
      int ps = 0;
      int x = 0;  // pixel position
      int yy = 0; // pixel position
      int sW = 0;
      int ew = getEndOffset();

      // pos1 is always the end of the visual line being filled, and ps is where measuring resumes
      // on it.
      int pos1 = breakPositionWithCache(getStartOffset(), ew, cache);

      SpanPainter painter = new SpanPainter(host.text(),
         new FontSource(host.baseFont()), 0, pos, host.component);
      Graphics g = painter.graphics();
      FontMetrics fm = g.getFontMetrics();

      try {
         for (int i = 0; i < sCount; i++) {
            TextRun sr = spans[i];
            // A plain token starting exactly at pos is skipped when it is last: the caret sits
            // before it, so its width is not added. A span marker at pos is still applied, so the
            // font at pos is right.
            if (i < sCount - 1 || sr.start != pos || sr.isSpan) {

               // advance to the line containing the run start
               while (pos1 <= sr.start) {
                  x = 0;
                  yy += fm.getHeight();

                  ps = pos1;
                  pos1 = breakPositionWithCache(pos1, ew, cache);
               }

               if (ps < sr.start) {
                  String m2 = doc.getText(ps, sr.start - ps);
                  int mw = host.widthOf(fm, m2);
                  x += mw;
               }

               int sw = 0;
               if (sr.isSpan && sr.isEnd) {
                  painter.end();
                  fm = g.getFontMetrics();
               } else if (sr.isSpan) {
                  painter.begin(sr);
                  fm = g.getFontMetrics();
               } else {
                  // width of the rendered token
                  try {
                     if (host.component.isShowing()) {
                        RenderedToken renderedToken = TokenStyles.resolve(sr, styleKey,
                           host.component.styleSheet(),
                           host.tokenContext,
                           host.component.editorKit().documentOwner(),
                           renderContext,
                           cache);
                        if (renderedToken != null) {
                           if (renderedToken.icon != null) {
                              sw += renderedToken.icon.getIconWidth();
                           }
                           sw += host.widthOf(fm, renderedToken.text);

                           // For the last run the rectangle width is the token's width at its
                           // start, or 1 pixel inside it.
                           if (i == sCount - 1) {
                              if (pos == sr.start) {
                                 // position at the token start: use the token width
                                 sW = sw;
                              } else {
                                 // position inside the token
                                 sW = 1;
                              }
                           }
                        }
                     }
                  } catch (Exception e) {
                     DebugLog.log(e);
                  }
               }

               // A token ending before the line break stays on the line. Otherwise it was wrapped,
               // so it starts the next line at x = 0 and x becomes its width.
               if (pos1 > sr.end) {
                  x += sw;
               } else {
                  x = sw;
                  yy += fm.getHeight();

                  pos1 = breakPositionWithCache(pos1, ew, cache);
               }

               ps = sr.end + 1;
            }
         }

         // pos lies after every processed run (ps equals pos when no runs remain), so the
         // remaining plain text decides x and the width comes from the character at pos.
         if (pos >= ps) {  // == if no more spans
            if (pos1 <= pos) {
               int lastPos1 = -1; // stop if the break position does not advance
               // lastPos1 stops the walk if the break position stops advancing, so a non-advancing
               // break cannot loop forever.
               while (pos1 <= pos && pos1 > lastPos1) {
                  lastPos1 = pos1;
                  ps = pos1;
                  yy += fm.getHeight();
                  pos1 = breakPositionWithCache(pos1, ew, cache);
                  Thread.yield();
               }

               if (pos > ps) {
                  String m2 = doc.getText(ps, pos - ps);
                  x = host.widthOf(fm, m2);
               } else {
                  x = 0;
               }
            } else {
               if (pos > ps) {
                  String m2 = doc.getText(ps, pos - ps);
                  x += host.widthOf(fm, m2);
               }
            }

            String m2 = doc.getText(pos, 1);
            sW = host.widthOf(fm, m2);
         }
      } finally {
         painter.release();
         g.dispose();
      }

      // Width is at least 1 pixel, so the caret rectangle is never empty; its height follows the
      // font current at pos.
      Rectangle r = new Rectangle(x, yy, Math.max(1, sW), fm.getHeight());

      // honour container insets
      Insets insets = host.component.getInsets();
      if (insets != null) {
         r.x += insets.left;
         r.y += insets.top;
      }

      return r;
   }




   /**
    * Covers a range by uniting the rectangles of its two end positions.
    */
   public Shape modelToView(int p0, Position.Bias b0, int p1, Position.Bias b1, Shape a)
         throws BadLocationException {
      Rectangle r0 = (Rectangle)modelToView(p0, a, b0);
      Rectangle r1 = (Rectangle)modelToView(p1, a, b0);

      return r0.union(r1);
   }




   /**
    * Delegates unchanged; the superclass routes each line's ranges to drawSelectedText and
    * drawUnselectedText above.
    */
   protected void drawLine(int p0, int p1, Graphics g, int x, int y) {
      super.drawLine(p0, p1, g, x, y);
   }


}
