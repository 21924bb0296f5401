/*
 * Opens the three kinds of window around a ConfigurationPanel and works them through their buttons
 * and keys. It covers tab selection by set, Cancel throwing away edits, Ok refusing to close on a
 * rejected input, and Ok storing valid input and closing. It also checks a modal dialog that saves
 * to disk, and the deprecated window in both frame and dialog form, which applies and closes on
 * Escape. createSets gives each test fresh sets in a temporary folder.
 */
package com.belrerel.configuration.gui.swing;

import static com.belrerel.configuration.TestParts.button;
import static com.belrerel.configuration.TestParts.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.belrerel.configuration.TestParts.PropertySet;
import com.belrerel.configuration.lang.impl.IntegerConfigurableImpl;
import com.belrerel.configuration.lang.impl.StringConfigurableImpl;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.Timer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The frame, the modal dialog and the deprecated window around a ConfigurationPanel; skipped without a display. */
public class ConfigurationWindowsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private StringConfigurableImpl name;
	private PropertySet general;
	private PropertySet limits;

	@Before
	public void createSets() {
		// assumeFalse marks the test as skipped rather than failed when there is no display.
		assumeFalse("windows need a display", GraphicsEnvironment.isHeadless());
		name = new StringConfigurableImpl("name", "guest", "Name", null);
		general = new PropertySet(new File(folder.getRoot(), "general.properties"), "General", name);
		limits = new PropertySet(new File(folder.getRoot(), "limits.properties"), "Limits",
				new StringConfigurableImpl("host", "localhost", "Host", null),
				new IntegerConfigurableImpl("port", 80, "Port", null));
	}

	@Test
	public void frameSelectsTabsAndCancelOrOkClosesIt() {
		ConfigurationJFrame frame = new ConfigurationJFrame(general, limits);
		JTabbedPane tabs = find(frame, JTabbedPane.class).get(0);
		frame.selectConfiguration(limits);
		assertEquals(1, tabs.getSelectedIndex());
		// Selecting a set the frame does not hold leaves the selection at index 1.
		frame.selectConfiguration(new PropertySet(new File(folder.getRoot(), "other"), "Other"));
		assertEquals(1, tabs.getSelectedIndex());

		frame.pack();
		find(frame, JTextField.class).get(0).setText("admin");
		button(frame, "Cancel").doClick();
		// isDisplayable is false once the window has been disposed.
		assertFalse(frame.isDisplayable());
		assertEquals("guest", name.get());

		frame = new ConfigurationJFrame(general, limits);
		frame.pack();
		find(frame, JTextField.class).get(0).setText("admin");
		find(frame, JFormattedTextField.class).get(0).setText("abc");
		// Ok on a rejected input shows an error dialog. Every 50 ms this timer, running on the
		// event thread, disposes any JDialog that is showing, so the click can carry on and the
		// test does not stay waiting on the error dialog.
		Timer closeErrorDialog = new Timer(50, e -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					window.dispose();
				}
			}
		});
		closeErrorDialog.start();
		button(frame, "Ok").doClick();
		closeErrorDialog.stop();
		assertTrue("a rejected input keeps the frame open", frame.isDisplayable());
		// name still holds "guest" even though its field said "admin", because Ok stores nothing
		// while any input fails its check.
		assertEquals("guest", name.get());

		// With a valid port, Ok stores both fields and closes the frame.
		find(frame, JFormattedTextField.class).get(0).setText("8080");
		button(frame, "Ok").doClick();
		assertFalse(frame.isDisplayable());
		assertEquals("admin", name.get());
	}

	@Test
	public void dialogWithAnOwnerStoresSavesAndClosesOnOk() {
		JFrame owner = new JFrame();
		ConfigurationJDialog dialog = new ConfigurationJDialog(owner, general);
		assertTrue(dialog.isModal());
		dialog.pack();
		find(dialog, JTextField.class).get(0).setText("admin");
		button(dialog, "Ok").doClick();

		assertFalse(dialog.isDisplayable());
		assertEquals("admin", name.get());
		// The value is reset in memory and then loaded back from the file, which proves that Ok
		// also saved it to disk.
		name.set("guest");
		general.load();
		assertEquals("admin", name.get());
		owner.dispose();
	}

	@Test
	public void deprecatedWindowAppliesAndEscapeClosesIt() {
		for (boolean asFrame : new boolean[] {true, false}) {
			ConfigurationWindow configurationWindow = new ConfigurationWindow(asFrame, general);
			Window window = configurationWindow.getWindow();
			// getWindow returns a subclass of JFrame or JDialog depending on the flag, so the test
			// compares that subclass's superclass.
			assertEquals(asFrame ? JFrame.class : JDialog.class, window.getClass().getSuperclass());
			window.pack();
			find(window, JTextField.class).get(0).setText("frame " + asFrame);
			configurationWindow.apply();
			assertEquals("frame " + asFrame, name.get());

			((RootPaneContainer) window).getRootPane()
					.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)).actionPerformed(null);
			// Escape was fired directly through the root pane's key binding with a null event, and
			// the window must now be disposed.
			assertFalse(window.isDisplayable());
		}
	}
}
