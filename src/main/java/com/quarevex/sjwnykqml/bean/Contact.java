package com.quarevex.sjwnykqml.bean;

/**
 * One row of ContactAdapter: a name and its row type, a section letter or a contact.
 */
public class Contact {
    private String mName;
    private int mType;

    public Contact(String name, int type) {
        this.mName = name;
        this.mType = type;
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }
}
