/*
 * Plain holder that DeviceManager fills on a background thread and Gson turns into JSON; every
 * value is stored as a string. CPU and battery fields are public and set directly. Memory and
 * storage fields sit behind getters and setters, and Gson still writes them because it serializes
 * fields, not accessors.
 */
package com.calneza.common.device;

public class DeviceInfo {

    // CPUInfo
    public String cores;
    /**
     * Holds the lowest min and highest max core clock in kHz, joined by a comma.
     */
    public String clockSpeed;
    public String clusters;
    public String machine;
    public String abi;
    public String cpu;

    //DeviceInfo
    public String battery;
    /**
     * Holds "1" or "0" as written by DeviceManager.
     */
    public String isCharging;

    //MemoryInfo
    private String totalMemory;
    private String freeMemory;
    private String usedMemory;

    public String getFreeMemory() {
        return freeMemory;
    }

    public String getFreeStore() {
        return freeStore;
    }

    public String getTotalMemory() {
        return totalMemory;
    }

    public String getTotalStore() {
        return totalStore;
    }

    public String getUsedMemory() {
        return usedMemory;
    }

    public String getUsedStore() {
        return usedStore;
    }

    //StorageInfo
    private String totalStore;
    private String freeStore;
    private String usedStore;

    public void setFreeMemory(String freeMemory) {
        this.freeMemory = freeMemory;
    }

    public void setFreeStore(String freeStore) {
        this.freeStore = freeStore;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }

    public void setTotalStore(String totalStore) {
        this.totalStore = totalStore;
    }

    public void setUsedMemory(String usedMemory) {
        this.usedMemory = usedMemory;
    }

    public void setUsedStore(String usedStore) {
        this.usedStore = usedStore;
    }

    @Override
    public String toString() {
        // Prints only the CPU fields; battery, memory and storage values are left out.
        return "DeviceCPUInfo{" +
                "cores='" + cores + '\'' +
                ", clockSpeed='" + clockSpeed + '\'' +
                ", clusters='" + clusters + '\'' +
                ", machine='" + machine + '\'' +
                ", abi='" + abi + '\'' +
                ", cpu='" + cpu + '\'' +
                '}';
    }

}
