/*
 * Holds one search option's selection flags and display data. setSelection marks the item changed,
 * and reset clears every flag along with the changed and expanded state. Both need selections set
 * first, which isInitialized reports.
 */
package com.fenvador.zhiboapp.ui.base;

public abstract class BaseSearchItem {
    public boolean[] selections;
    public String title;
    public boolean expanded;
    public String keyword;
    public char charGrid[][];
    public String textGrid[][];
    public boolean hasChanges;

    public void reset() {
        for (int i = 0; i < selections.length; i++) {
            selections[i] = false;
        }
        hasChanges = false;
        expanded = false;
    }

    public boolean isInitialized() {
        return selections != null;
    }

    public void setSelection(int index, boolean value) {
        selections[index] = value;
        hasChanges = true;
    }

    abstract public void prepareItems();
}
