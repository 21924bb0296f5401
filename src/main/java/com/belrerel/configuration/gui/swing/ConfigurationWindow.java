/*
 * Wraps either a frame or a modal dialog around a ConfigurationPanel and exposes that window for
 * the caller to pack and show. The private subclasses CFrame and CDialog add the DisposableWindow
 * type the panel requires and bind Escape to a DisposeDialogAction on their root pane. The
 * frame-or-dialog choice is made once in the constructor and the final window field keeps it.
 */
package com.belrerel.configuration.gui.swing;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.commons.gui.action.DisposeDialogAction;
import com.belrerel.configuration.Configurations;
import com.belrerel.configuration.gui.DisposableWindow;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

@Deprecated
public class ConfigurationWindow {

	private static final long serialVersionUID = 1L;

	private final java.awt.Window window;
	private final ConfigurationPanel panel;

	public ConfigurationWindow(Configurations... configurations) {
		// Without the flag the window is built as a modal dialog.
		this(false, configurations);
	}
	
	public ConfigurationWindow(boolean asFrame, Configurations... configurations) {
        Assertion.assertNotNull(configurations, "");
        Assertion.assertTrue(configurations.length > 0, "There must be 1 or more configurations");

        if (asFrame) {
        	javax.swing.JFrame frame = new CFrame();
        	frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        	this.window = frame;
        } else {
            javax.swing.JDialog dialog = new CDialog();
        	dialog.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
        	dialog.setModal(true);
        	this.window = dialog;
        }

        window.setLayout(new BorderLayout());
        // Both CFrame and CDialog implement DisposableWindow, which is what lets this cast succeed
        // for either branch.
        panel = new ConfigurationPanel((DisposableWindow) window, configurations);
        window.add(panel, BorderLayout.CENTER);

        // Preferred size only matters once the caller packs the window returned by getWindow.
        window.setPreferredSize(new Dimension(400, 500));
	}

	/**
	 * The constructor neither packs nor shows the window, so callers do both through this
	 * accessor.
	 */
	public Window getWindow() {
		return window;
	}

	public void apply() {
		// The panel's validity result is not passed on; this method returns nothing either way.
		panel.apply();
	}

	private static class CFrame extends JFrame implements DisposableWindow {

		private static final long serialVersionUID = 1L;

		public CFrame() throws HeadlessException {
			super();
		}

		public CFrame(GraphicsConfiguration gc) {
			super(gc);
		}

		public CFrame(String title, GraphicsConfiguration gc) {
			super(title, gc);
		}

		public CFrame(String title) throws HeadlessException {
			super(title);
		}

		// Escape disposes the window
		@Override
		protected JRootPane createRootPane() {
			// createRootPane runs during the JFrame constructor, so the Escape binding exists
			// before any content is added.
			JRootPane root = super.createRootPane();
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			ActionListener dispatchClosing = new DisposeDialogAction(this);
			root.registerKeyboardAction(dispatchClosing, stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			return root;
		}
	}

	private static class CDialog extends javax.swing.JDialog implements
			DisposableWindow {
		private static final long serialVersionUID = 1L;

		/**
		 * This no-argument form is the one the enclosing class uses, giving an ownerless dialog.
		 */
		public CDialog() {
		}

		/**
		 * This and the remaining constructors only forward to the matching JDialog constructors.
		 */
		public CDialog(
				java.awt.Dialog owner, boolean modal) {
			super(owner, modal);
		}

		public CDialog(
				java.awt.Dialog owner,
				java.lang.String title, boolean modal,
				GraphicsConfiguration gc) {
			super(owner, title, modal, gc);
		}

		public CDialog(
				java.awt.Dialog owner,
				java.lang.String title, boolean modal) {
			super(owner, title, modal);
		}

		public CDialog(
				java.awt.Dialog owner,
				java.lang.String title) {
			super(owner, title);
		}

		public CDialog(
				java.awt.Dialog owner) {
			super(owner);
		}

		public CDialog(java.awt.Frame owner, boolean modal) {
			super(owner, modal);
		}

		public CDialog(
				java.awt.Frame owner,
				java.lang.String title, boolean modal,
				GraphicsConfiguration gc) {
			super(owner, title, modal, gc);
		}

		public CDialog(
				java.awt.Frame owner,
				java.lang.String title, boolean modal) {
			super(owner, title, modal);
		}

		public CDialog(
				java.awt.Frame owner,
				java.lang.String title) {
			super(owner, title);
		}

		public CDialog(
				java.awt.Frame owner) {
			super(owner);
		}

		public CDialog(java.awt.Window owner,
				java.awt.Dialog.ModalityType modalityType) {
			super(owner, modalityType);
		}

		public CDialog(
				java.awt.Window owner,
				java.lang.String title,
				java.awt.Dialog.ModalityType modalityType, GraphicsConfiguration gc) {
			super(owner, title, modalityType, gc);
		}

		public CDialog(
				java.awt.Window owner,
				java.lang.String title,
				java.awt.Dialog.ModalityType modalityType) {
			super(owner, title, modalityType);
		}

		public CDialog(
				java.awt.Window owner,
				java.lang.String title) {
			super(owner, title);
		}

		public CDialog(
				java.awt.Window owner) {
			super(owner);
		}

		// Escape disposes the dialog
		@Override
		protected JRootPane createRootPane() {
			// As in CFrame, this runs during the JDialog constructor, so Escape is bound before
			// the dialog is shown.
			JRootPane rp = super.createRootPane();
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			ActionListener actionListener = new DisposeDialogAction(this);
			rp.registerKeyboardAction(actionListener, stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			return rp;
		}
	}
}
