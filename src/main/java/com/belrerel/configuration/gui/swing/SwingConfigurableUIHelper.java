/*
 * Turns a list of editable configurables into grid rows on a parent laid out by GridBagLayout and
 * records the widgets it made. A widget either spans the whole row, or sits in column 1 beside a
 * trailing-aligned label in column 0 that carries the configurable's label and tooltip text. The
 * row index advances only for configurables that produce a widget.
 */
package com.belrerel.configuration.gui.swing;

import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SwingConfigurableUIHelper {
	private static final Log log = LogFactory.getLog(SwingConfigurableUIHelper.class);
	private static final boolean IS_TRACE = log.isTraceEnabled();
	
	private SwingConfigurableUIHelper() {
        super();
    }
	
	/**
	 * Adds a row to <var>parent</var> for each configurable that provides a UI.
	 * 
	 * @return the number of rows added
	 */
	public static int createConfigurationUI(
			List<GUIConfigurable> configurables, 
			List<ConfigurableUI> configurableUIs, 
			JComponent parent) {

		Insets rightSpacingLabelInsets = new Insets(2, 5, 2, 0);
	    Insets rightSpacingWidgetInsets = new Insets(2, 10, 2, 5);
	    Insets spaceInsets = new Insets(2, 5, 2, 5);
    
	    // pos is both the next grid row and the count of rows added; three configurables where the
	    // second yields no widget give rows 0 and 1 and a return of 2.
	    int pos = 0;
        for (GUIConfigurable configurable : configurables) {
        	ConfigurableUI widget = configurable.createConfigurableUI();
        	

        	if (IS_TRACE) {
        		log.trace("configurable: " + configurable);
        		log.trace("widget: " + widget);
        	}
        	
        	// A null widget adds no row, leaves no gap and is not recorded in configurableUIs.
        	if (widget == null) continue;
        	
        	if (widget.isSpanWholeRow()) {
            	GridBagConstraints g = new GridBagConstraints();
            	g.gridx = 0;
            	g.gridy = pos;
            	g.weightx = 1;
            	g.insets = spaceInsets;
            	g.gridwidth = GridBagConstraints.REMAINDER;
            	g.fill = GridBagConstraints.HORIZONTAL;
        		parent.add(widget.getWidget(), g);
        	} else {
        		JLabel l = new JLabel();
        		l.setHorizontalAlignment(JLabel.TRAILING);
        		l.setText(configurable.getLabelText());
        		l.setToolTipText(configurable.getToolTipText());
        		GridBagConstraints g2 = new GridBagConstraints();
        		g2.gridx = 0;
        		g2.gridy = pos;
        		// Label weight 0 against widget weight 1 sends all extra width to the widget
        		// column.
        		g2.weightx = 0;
        		g2.insets = rightSpacingLabelInsets;
        		g2.fill = GridBagConstraints.HORIZONTAL;
        		GridBagConstraints g3 = new GridBagConstraints();
        		g3.gridx = 1;
        		g3.gridy = pos;
        		g3.weightx = 1;
        		g3.insets = rightSpacingWidgetInsets;
        		g3.fill = GridBagConstraints.HORIZONTAL;
        		parent.add(l, g2);
        		parent.add(widget.getWidget(), g3);
            }
        	
        	// configurableUIs grows in row order, one entry per added row.
        	configurableUIs.add(widget);
        	++pos;
        }
        
        return pos;
	}
}
