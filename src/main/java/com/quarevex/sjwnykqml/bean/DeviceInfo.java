package com.quarevex.sjwnykqml.bean;

/**
 * A device: its type name (空调, 电视 …), its brand name and the icon resource of its type.
 */
public class DeviceInfo {
    private String typeName;
    private String brandName;
    private int resourceId;

    public DeviceInfo(String typeName, String brandName, int resourceId) {
        this.typeName = typeName;
        this.brandName = brandName;
        this.resourceId = resourceId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getResourceId() {
        return resourceId;
    }
}
