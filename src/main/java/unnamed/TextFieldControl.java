/*
 * A field's text, colours, font and Enter listener; AwtTextField meets it through
 * java.awt.TextField's own methods.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;

public interface TextFieldControl {
	public void setText(String text);
	public String getText();
	public void addActionListener(ActionListener listener);
	public Color getBackground();
	public void setBackground(Color color);
	public Font getFont();
	public void setFont(Font font);
	public Color getForeground();
	public void setForeground(Color color);
}
