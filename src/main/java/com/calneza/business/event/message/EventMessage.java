/*
 * Carries one event through EventBus. what is an integer code chosen by the sender, such as 6 or
 * 43 from AccountManager, and obj is an optional payload that stays null unless set.
 */
package com.calneza.business.event.message;

public class EventMessage {

    private int what;
    private Object obj;

    public int getWhat() {
        return what;
    }

    public Object getObj() {
        return obj;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
