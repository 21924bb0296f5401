/* Stand-in for the maker's com.belrerel.commons library, which no registry serves: only the members
 * that this project calls. */
package com.belrerel.commons.gui.action;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Disposes its window when fired. It may be made while the window is still being constructed, so
 *  the constructor only keeps the window.
 */
public class DisposeDialogAction implements ActionListener
{
	private final Window window;
	
	
	public DisposeDialogAction(final Window window)
	{
		this.window = window;
	}
	
	
	public void actionPerformed(final ActionEvent event)
	{
		this.window.dispose();
	}
}
