package de.bratenix.leadscan;

import com.getcapacitor.BridgeActivity;

/**
 * Haupt-Activity der App.
 * Capacitor übernimmt die komplette Verwaltung des WebViews –
 * diese Klasse muss nicht weiter angepasst werden.
 */
public class MainActivity extends BridgeActivity {}
