package com.quarevex.sjwnykqml.adUtils.bus;

/**
 * Implemented by anything that receives events posted through the bus.
 */
public interface IBusListener {
    void onBusEvent(BusEvent event);
}
