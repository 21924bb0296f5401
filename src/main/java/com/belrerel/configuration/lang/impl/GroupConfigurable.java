package com.belrerel.configuration.lang.impl;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.swing.widget.GroupConfigurableUI;
import com.belrerel.configuration.lang.ConfigurableChangedListener;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.util.List;

/** A non-value configurable that holds a number of GUIConfigurables and which will display the GUIConfigurables
 *  as a group in the GUI. The group has its own label.
 * 
 *  @see GUIConfigurable
 *
 */
public class GroupConfigurable implements GUIConfigurable
{
    /**
     * When the varargs constructor receives an array, that array is kept and getConfigurables
     * returns it, so later changes to it show up in the group and in a UI built afterwards.
     */
    private final GUIConfigurable[] configurables;
    private final String label; 
    
    
    
    
	/** Creates a new GroupConfigurable with the given label and sub-GUIConfigurables.
	 * 
	 * @param label the group label
	 * @param configurables the sub-GUIConfigurables.
	 */
    public GroupConfigurable(final String label, final GUIConfigurable... configurables)
    {
        this.configurables = configurables;
        this.label = label;
    }
    
    
    
	/** Creates a new GroupConfigurable with a name and a list of sub-GUIConfigurables.
	 * 
	 * @param label the group label
	 * @param configurables the list of sub-GUIConfigurables.
	 * @throws AssertionException if the list is null
	 */
    public GroupConfigurable(final String label, final List<? extends GUIConfigurable> configurables)
    {
    	// The list variant copies into a new array, so later changes to the list do not affect the
    	// group.
    	Assertion.assertNotNull(configurables);
        this.configurables = configurables.toArray(new GUIConfigurable[configurables.size()]);
        this.label = label;
    }
    
    
    
    
    
    
    /** Returns the reference to the array that is used to store the complete list of the Configurables
     * 
     * @return the reference to the array that is used to store the complete list of the Configurables
     */
    public GUIConfigurable[] getConfigurables()
    {
        return this.configurables;
    }


    
    
    
    
    public String getLabelText()
    {
        return this.label;
    }

	public String getToolTipText()
	{
		// No tooltip; the group UI uses only the label, as its border title.
		return null;
	}

	public boolean isConfigurable()
	{
		// The group holds no value, so it is not itself an editable entry.
		return false;
	}
	
	
	
	public String getGUIValueString()
	{
		// No value of its own. The string setter below ignores its input and always reports no
		// change.
		return null;
	}


	public boolean setGUIValueString(final String newValue)
	{
		return false;
	}
	
	
	public void checkValue(final String newValue) throws Exception
	{
		
	}

	
	
	
	
	/**
	 * Forwards to every member, so one call on the group notifies the listeners of all grouped
	 * configurables.
	 */
	public void notifyChangedListener()
	{
        for(GUIConfigurable configurable : this.configurables)
		{
		    configurable.notifyChangedListener();
		}
	}


	/**
	 * Listeners have to be registered on the members, since this one is dropped.
	 */
	public void addChangedListener(final ConfigurableChangedListener listener)
	{
		//the listener will never be called
	}


	public boolean removeChangedListener(final ConfigurableChangedListener listener)
	{
		return false;
	}
	

	
	
	
	
	public ConfigurableUI createConfigurableUI()
	{
		// Each call builds a new panel with fresh sub-UIs for all members.
		return new GroupConfigurableUI(this);
	}
}
