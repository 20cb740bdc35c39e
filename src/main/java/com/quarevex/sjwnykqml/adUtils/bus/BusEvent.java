package com.quarevex.sjwnykqml.adUtils.bus;

/**
 * Base class of the events that IBusListener receives.
 */
public class BusEvent {
}
