/*
 * Builds a titled panel for a GroupConfigurable and manages the UIs of its sub-configurables. The
 * constructor wraps the group's configurables in a list and hands it, together with an empty UI
 * list and the panel, to SwingConfigurableUIHelper.createConfigurationUI to build the children.
 * reset, setConfigurableValue and checkInput then forward to ConfigurableUIHelper over that UI
 * list. The caller's list of changed configurables is passed straight through, and the group adds
 * nothing to it itself, since GroupConfigurable holds no value of its own.
 */
package com.belrerel.configuration.gui.swing.widget;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.ConfigurableUIHelper;
import com.belrerel.configuration.gui.swing.SwingConfigurableUIHelper;
import com.belrerel.configuration.lang.GUIConfigurable;
import com.belrerel.configuration.lang.impl.GroupConfigurable;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class GroupConfigurableUI implements ConfigurableUI 
{
    private final GroupConfigurable configurable;
    private final JPanel group;
    private List<GUIConfigurable> configurables;
    /**
     * Filled during construction; reset, setConfigurableValue and checkInput all work over it.
     */
    private List<ConfigurableUI> configurableUIs;
    
    
    
    
    
    public GroupConfigurableUI(final GroupConfigurable configurable)
    {
        // Guards the label and configurable lookups that follow, which would otherwise fail on
        // null.
        Assertion.assertNotNull(configurable, "configurable parameter must not be null!");
        this.configurable = configurable;
        
        this.group = new JPanel();
        // The group's label becomes the border title; GroupConfigurable returns a null tooltip, so
        // none is set on the panel.
        this.group.setBorder(BorderFactory.createTitledBorder(configurable.getLabelText()));
        this.group.setLayout(new GridBagLayout());
        
        // Arrays.asList returns a fixed-size view backed by the array that getConfigurables
        // returns, so a change to an element in either one shows up in the other.
        this.configurables = Arrays.asList(configurable.getConfigurables());
        
        //create array with enough capacity because we don't want to resize the array later
        this.configurableUIs = new ArrayList<ConfigurableUI>(this.configurables.size() + 5);

        //delegate UI creating to SwingConfigurableUIHelper
        SwingConfigurableUIHelper.createConfigurationUI(this.configurables, this.configurableUIs, this.group);
    }

    
    
    

    public void reset() 
    {
        ConfigurableUIHelper.resetConfigurationsUIs(this.configurableUIs);
    }

    
    public void setConfigurableValue(final List<GUIConfigurable> changedConfigurables)
    {
        // The group's own configurable is never added to the list here.
        ConfigurableUIHelper.setConfigurationsValueFromUIs(this.configurableUIs, changedConfigurables);
    }

    
    public JComponent getWidget()
    {
        return this.group;
    }

	
	public boolean isSpanWholeRow()
	{
		//the group panel takes the whole row
		return true;
	}
	

	
	public void checkInput() throws Exception
	{
		//delegate to the helper for all sub-UIs
		ConfigurableUIHelper.checkConfigurationsUIsInputs(this.configurableUIs);
	}
}
