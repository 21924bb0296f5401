/*
 * Modal dialog that hosts a ConfigurationPanel; its inherited dispose satisfies DisposableWindow,
 * which the panel's Ok and Cancel actions call to close it.
 */
package com.belrerel.configuration.gui.swing;

import com.belrerel.configuration.Configurations;
import com.belrerel.configuration.gui.DisposableWindow;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JDialog;

public class ConfigurationJDialog extends JDialog implements DisposableWindow, com.belrerel.configuration.gui.ConfigurationWindow {

    private static final long serialVersionUID = 1L;

    private final ConfigurationPanel panel;
    
    public ConfigurationJDialog(Window window, Configurations... configurations) {
        super(window);
        // The panel must exist before initialize runs, because initialize adds it to the dialog.
        panel = new ConfigurationPanel(this, configurations);
        
        initialize(configurations);
    }

    /**
     * With no owner given, Swing assigns the dialog a shared hidden frame as owner.
     */
    public ConfigurationJDialog(Configurations... configurations) {
    	panel = new ConfigurationPanel(this, configurations);
        
        initialize(configurations);
	}

    private void initialize(Configurations... configurations) {
    	this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
        // Being modal, showing the dialog blocks the calling code until the dialog closes.
        setModal(true);

        this.setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);

        // The preferred size takes effect only when the caller packs the dialog.
        this.setPreferredSize(new Dimension(400, 500));
        
    }
    
    @Override
    public void selectConfiguration(Configurations configurations) {
    	panel.selectConfiguration(configurations);
    }

}
