/*
 * Supplies a tab bar with each tab's title and its selected and unselected icon values through
 * CustomTabEntity; all three are final and set once.
 */
package com.dorvoro.order.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a tab bar: its title and, for the main tabs, the icons when selected and not.
 */
public class TabBean implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    /**
     * Title-only tabs pass 0 for both icon values.
     */
    public TabBean(String title) {
        this(title, 0, 0);
    }

    /**
     * Values are stored as given, with no null or range checks.
     */
    public TabBean(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
