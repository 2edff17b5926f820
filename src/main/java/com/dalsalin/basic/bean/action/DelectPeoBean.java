/*
 * Event carrying a deletion flag that starts true; post() broadcasts it.
 */
package com.dalsalin.basic.bean.action;

public class DelectPeoBean extends BaseActive {

    boolean isDel = true;

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }
}
