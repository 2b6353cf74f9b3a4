/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenvador.zhiboapp.settingManager;

public final class UnusedSettingsMarker {}
