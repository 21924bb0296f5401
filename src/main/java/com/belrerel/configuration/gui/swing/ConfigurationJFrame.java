/*
 * Non-modal top-level frame hosting a ConfigurationPanel, with its inherited dispose serving as
 * the DisposableWindow the panel closes.
 */
package com.belrerel.configuration.gui.swing;

import com.belrerel.configuration.Configurations;
import com.belrerel.configuration.gui.DisposableWindow;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;

public class ConfigurationJFrame extends JFrame implements DisposableWindow, com.belrerel.configuration.gui.ConfigurationWindow {

    private static final long serialVersionUID = 1L;

    private ConfigurationPanel panel;

	public ConfigurationJFrame(Configurations... configurations) {
		this.panel = new ConfigurationPanel(this, configurations);

		initialize(configurations);
	}

	private void initialize(Configurations... configurations) {
		// Closing the frame disposes it rather than exiting the application.
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        
        this.setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);
        
        // The 400 by 500 size applies only once the caller packs the frame.
        this.setPreferredSize(new Dimension(400, 500));
	}
    
    @Override
    public void selectConfiguration(Configurations configurations) {
    	panel.selectConfiguration(configurations);
    }
}
