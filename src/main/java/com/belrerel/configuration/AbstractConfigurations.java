/*
 * Holds two fixed lists for a Configurations implementation: every configurable, and the subset
 * offered for editing, which the final getters return exactly as stored.
 */
package com.belrerel.configuration;

import com.belrerel.configuration.lang.BaseConfigurable;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractConfigurations implements Configurations {
    private final List<BaseConfigurable> configurables;
    private final List<GUIConfigurable> editableConfigurables;

    protected AbstractConfigurations(BaseConfigurable... configurables) {
        // Arrays.asList wraps the varargs array, so the resulting list has a fixed size.
        this(Arrays.asList(configurables));
    }
    
    protected AbstractConfigurations(List<BaseConfigurable> configurables) {
        // The editable list starts as a separate ArrayList holding every configurable, so adding
        // to or removing from one list does not change the other.
        this(configurables, new ArrayList(configurables));
    }

    protected AbstractConfigurations(
            List<BaseConfigurable> configurables, 
            List<GUIConfigurable> editableConfigurables) {
        this.configurables = configurables;
        this.editableConfigurables = editableConfigurables;
    }

    @Override
    public final List<BaseConfigurable> getAllConstants() {
        return this.configurables;
    }
    @Override
    public final List<GUIConfigurable> getAllConstantsForEditing() {
        return this.editableConfigurables;
    }
}
