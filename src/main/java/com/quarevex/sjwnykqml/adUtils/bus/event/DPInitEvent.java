package com.quarevex.sjwnykqml.adUtils.bus.event;

import com.quarevex.sjwnykqml.adUtils.bus.BusEvent;

/**
 * Bus event that reports whether DP init succeeded, through the public isSuccess flag.
 */
public class DPInitEvent extends BusEvent {

    public boolean isSuccess;

    public DPInitEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}
