/*
 * Serializable holder for a single polling_interval int. The fixed serialVersionUID keeps
 * serialized instances readable as long as the fields stay the same.
 */
package com.calneza.bss.polling.bean;

import java.io.Serializable;

public class PollingConfigInfo implements Serializable
{
    private static final long serialVersionUID = -4686889336101657043L;
    private int polling_interval;

    public int getPolling_interval()
    {
        return polling_interval;
    }

    public void setPolling_interval(int interval)
    {
        polling_interval = interval;
    }
}
