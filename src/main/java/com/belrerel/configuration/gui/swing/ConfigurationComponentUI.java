/*
 * Builds the form for a single Configurations: one grid row per editable configurable that yields
 * a widget, followed by a filler cell taking leftover height. The collected widgets are driven as
 * a group. reset refills them, checkInput reports the first failing check in an error dialog, and
 * apply passes the caller's shared update list to every widget before saving.
 */
package com.belrerel.configuration.gui.swing;

import com.belrerel.configuration.Configurations;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.ConfigurableUIHelper;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConfigurationComponentUI extends JPanel {

    private static final long serialVersionUID = 1L;

    private static final Log log = LogFactory.getLog(ConfigurationComponentUI.class);
	private static final boolean IS_TRACE = log.isTraceEnabled();
    
    private final Configurations configurations;
    private final List<ConfigurableUI> configurableUIs;

    public ConfigurationComponentUI(Configurations configurations) {
        // Layout is null here and replaced by a GridBagLayout just below; the second argument
        // turns on double buffering.
        super(null, true);

        this.setBorder(BorderFactory.createEmptyBorder(5, 3, 5, 3));
        this.setAlignmentY(Component.TOP_ALIGNMENT);
        this.setLayout(new GridBagLayout());

        this.configurations = configurations;
        
        List<GUIConfigurable> configs = configurations.getAllConstantsForEditing();
        configurableUIs = new ArrayList<ConfigurableUI>(configs.size() + 5);
        // The returned row count is also the first free grid row, which is why the filler is
        // placed at exactly that gridy.
        int spanningRowIdx = SwingConfigurableUIHelper.createConfigurationUI(configs, configurableUIs, this);
        
        // filler panel below the last row keeps the rows packed at the top
        JPanel panel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weighty = 1.0;
        constraints.weightx = 1.0;
        constraints.gridy = spanningRowIdx;
        add(panel, constraints);
        
		// Widgets are reset once they are all built, so the form opens showing the original
		// values.
		this.reset();
    }

    public void reset() {
    	ConfigurableUIHelper.resetConfigurationsUIs(configurableUIs);
    }

    public boolean checkInput() {
		try {
	    	ConfigurableUIHelper.checkConfigurationsUIsInputs(configurableUIs);
		} catch (final Exception ex) {
			// The first widget whose check throws ends the loop, so only that message is shown and
			// later widgets go unchecked.
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", 
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		return true;
	}
    
    public boolean apply(List<GUIConfigurable> updatedValues) {
    	ConfigurableUIHelper.setConfigurationsValueFromUIs(configurableUIs, updatedValues);

    	// Saving runs only after every widget has been handed the update list, and its result
    	// becomes the return value.
    	return configurations.save();
    }
    
    public Configurations getConfigurations() {
		return configurations;
	}
}
