// Stand-in for CityPickerView (com.lljjcoder), not served by any registry: only the members this app calls.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
