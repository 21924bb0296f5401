/*
 * Builds the tabbed settings view plus its button row, one ConfigurationComponentUI per
 * Configurations wrapped in a scroll pane. selectConfiguration depends on that wrapping to find a
 * tab by the Configurations it shows. Apply validates every form before any form writes values,
 * and notifies listeners of the collected updates only after all forms have written and saved. The
 * button actions are inner classes reaching the enclosing panel's apply and its owning window.
 */
package com.belrerel.configuration.gui.swing;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.configuration.Configurations;
import com.belrerel.configuration.gui.DisposableWindow;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * One tab per Configurations, with Ok, Cancel and Apply buttons below. Cancel, and Ok once every
 * input passes its check, close the window through DisposableWindow.
 */
public class ConfigurationPanel extends JPanel {

	private static final Log log = LogFactory.getLog(ConfigurationPanel.class);
	private static final boolean IS_TRACE = log.isTraceEnabled();
	
    private static final long serialVersionUID = 1L;
	
	private final DisposableWindow window;
	private final JTabbedPane tab;
	
	private List<ConfigurationComponentUI> configurableComponentUIs;
	
	public ConfigurationPanel(DisposableWindow window, Configurations... configurations) {
        Assertion.assertNotNull(configurations, "");
        Assertion.assertTrue(configurations.length > 0, "There must be 1 or more configurations");

        this.window = window;
        this.setLayout(new BorderLayout());
        
        tab = new JTabbedPane();
        add(tab, BorderLayout.CENTER);

        // The extra 5 slots are only spare initial capacity; the list ends with one entry per tab.
        configurableComponentUIs = new ArrayList<ConfigurationComponentUI>(configurations.length + 5);
        for (Configurations config : configurations) {
        	ConfigurationComponentUI component = new ConfigurationComponentUI(config);
            String title = config.getTitle();
            
            JScrollPane scrollContent = new JScrollPane();
            scrollContent.setBorder(null);
            scrollContent.setViewportView(component);
			// Tabs follow argument order, so a tab's index matches its form's index in
			// configurableComponentUIs.
			tab.add(title, scrollContent);
        	
			configurableComponentUIs.add(component);
        }

        add(new SouthPanel(), BorderLayout.SOUTH);
	}
	
	/**
	 * Every tab is checked before any tab is applied. A single invalid tab stops the whole apply,
	 * and its own error dialog has already been shown; then apply returns false.
	 */
	public boolean apply() {
		boolean valid = true;
		for (ConfigurationComponentUI ui : configurableComponentUIs) {
			// Each failing check shows its own dialog; breaking here leaves later tabs unchecked,
			// so at most one dialog appears per apply.
			valid = ui.checkInput();
			if (!valid)
				break;
		}
		
		if (valid) {
			// One list is shared by every tab so all updates can be announced in a single pass
			// afterwards; 20 per tab is only an initial capacity.
			List<GUIConfigurable> updatedValues = new ArrayList<GUIConfigurable>(configurableComponentUIs.size() * 20);
			for (ConfigurationComponentUI ui : configurableComponentUIs) {
				ui.apply(updatedValues);
			}
			
			for (GUIConfigurable update : updatedValues) {
				if (IS_TRACE)
					log.trace("Notifying listener: " + update);
				// Notification runs after every tab has written its values and called save, in the
				// order the updates were collected.
				update.notifyChangedListener();
			}
		}
		return valid;
	}
	
	public void selectConfiguration(Configurations configurations) {
		// A null argument, like a Configurations with no tab, leaves the current selection
		// unchanged.
		if (configurations == null) return;
		
		Component[] comps = tab.getComponents();
		for (int i = 0, length = comps.length; i < length; ++i) {
			// Each tab added in the constructor is a JScrollPane whose view is a
			// ConfigurationComponentUI, which is what makes both casts hold.
			JScrollPane pane = (JScrollPane) comps[i];
			ConfigurationComponentUI comp = (ConfigurationComponentUI) pane.getViewport().getView();
			// Matching uses equals on the Configurations, and the first matching tab is selected.
			if (configurations.equals(comp.getConfigurations())) {
				tab.setSelectedComponent(pane);
				break;
			}
		}
	}
	
	private class SouthPanel extends JPanel {
        private static final long serialVersionUID = 1L;

        public SouthPanel() {
        	setLayout(new GridBagLayout());

        	Insets buttonInsets = new Insets(5, 10, 5, 10);
        	
            // thin etched line acting as a separator above the buttons
            JLabel l = new JLabel();
            GridBagConstraints g = new GridBagConstraints();
            g.weightx = 1.0;
            g.gridx = 0;
            g.gridy = 0;
            g.fill = GridBagConstraints.HORIZONTAL;
            g.gridwidth = GridBagConstraints.REMAINDER;
            g.insets = new Insets(5, 0, 5, 0);
            l.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            // Zero preferred width with horizontal fill and full weight stretches the line across
            // the panel while keeping it 2 pixels tall.
            l.setPreferredSize(new Dimension(0, 2));
            add(l, g);

            g = new GridBagConstraints();
            g.insets = buttonInsets;
            g.gridy = 1;
            g.gridx = 0;
            g.fill = GridBagConstraints.HORIZONTAL;
            g.gridwidth = GridBagConstraints.REMAINDER;
            // The button row sits in grid row 1 under the separator and fills the width, leaving
            // the FlowLayout inside to push buttons to the trailing edge.
            g.anchor = GridBagConstraints.EAST;
            add(new ButtonPanel(), g);
        	
        }
    }
	
	private class ButtonPanel extends JPanel {

		private static final long serialVersionUID = 1L;

		private final JButton applyButton;
	    private final JButton okButton;
	    private final JButton cancelButton;

		public ButtonPanel() {
	    	// Trailing alignment places the buttons at the end of the row in the order Ok, Cancel,
	    	// Apply with 5-pixel gaps.
	    	setLayout(new FlowLayout(FlowLayout.TRAILING, 5, 5));
	    	
	    	okButton = new JButton(new OkAction());
	    	cancelButton = new JButton(new CancelAction());
	    	applyButton = new JButton(new ApplyAction());
	    	
	    	add(okButton);
	    	add(cancelButton);
	    	add(applyButton);
	    }
	}
	
	private class CancelAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public CancelAction() {
			super("Cancel", new ImageIcon(
					ClassLoader.getSystemResource("com/belrerel/configuration/gui/images/stop.png")));
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			// Cancel disposes without applying, so unapplied edits are dropped while values saved
			// by an earlier Apply remain.
			window.dispose();
		}
	}
	
	private class ApplyAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public ApplyAction() {
			super("Apply", new ImageIcon(
					ClassLoader.getSystemResource("com/belrerel/configuration/gui/images/tick.png")));
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			// Apply keeps the window open whatever the outcome; a failed check has already shown
			// its error.
			apply();
		}
	}
	
	private class OkAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public OkAction() {
			super("Ok", new ImageIcon(
					ClassLoader.getSystemResource("com/belrerel/configuration/gui/images/thumb_up.png")));
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			if (apply())
				window.dispose();
		}
	}
}
