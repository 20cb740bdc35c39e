package com.quarevex.sjwnykqml.bean;

import java.io.Serializable;

/**
 * Battery state read from the sticky ACTION_BATTERY_CHANGED broadcast: level in percent, status
 * and health as BatteryManager constants, temperature in tenths of a degree, voltage in mV.
 */
public class BatteryInfo implements Serializable {
    public int level;
    public int status;
    public int health;
    public int temperature;
    public int voltage;
}
